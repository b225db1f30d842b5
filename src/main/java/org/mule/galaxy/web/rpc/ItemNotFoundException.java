/*
 * Checked exception with an optional message and no state of its own.
 */
package org.mule.galaxy.web.rpc;

public class ItemNotFoundException extends Exception {

  public ItemNotFoundException() {
  }

  public ItemNotFoundException(String message) {
    super(message);
  }
}
