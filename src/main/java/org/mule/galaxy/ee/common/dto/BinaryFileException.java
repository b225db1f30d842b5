/*
 * Checked exception with an optional message and no state of its own.
 */
package org.mule.galaxy.ee.common.dto;

public class BinaryFileException extends Exception {

  public BinaryFileException() {
  }

  public BinaryFileException(String message) {
    super(message);
  }
}
