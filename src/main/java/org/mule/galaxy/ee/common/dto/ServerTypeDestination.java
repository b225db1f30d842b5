/*
 * Serializable bean holding only an id string, which the chart tests read to label each chart.
 */
package org.mule.galaxy.ee.common.dto;

import java.io.Serializable;

public class ServerTypeDestination implements Serializable {

  private String id;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
}
