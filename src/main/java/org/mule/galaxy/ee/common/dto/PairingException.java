package org.mule.galaxy.ee.common.dto;

/**
 * Checked exception with an optional message and no state of its own.
 */
public class PairingException extends Exception {

  public PairingException() {
  }

  public PairingException(String message) {
    super(message);
  }
}
