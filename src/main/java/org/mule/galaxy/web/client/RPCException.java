package org.mule.galaxy.web.client;

/**
 * Checked exception each RPC method declares; tests expect its message to reach onFailure.
 */
public class RPCException extends Exception {

  public RPCException() {
  }

  public RPCException(String message) {
    super(message);
  }
}
