/*
 * Serializable bean holding one ServerTypeDestination; BeanModelTag lets GXT's BeanModelLookup
 * wrap it, so grid columns and chart renderers read its properties by name.
 */
package org.mule.galaxy.ee.common.dto;

import com.extjs.gxt.ui.client.data.BeanModelTag;

import java.io.Serializable;

public class ChartDefinition implements Serializable, BeanModelTag {

  private ServerTypeDestination serverTypeDestination;

  public ServerTypeDestination getServerTypeDestination() {
    return serverTypeDestination;
  }

  public void setServerTypeDestination(ServerTypeDestination serverTypeDestination) {
    this.serverTypeDestination = serverTypeDestination;
  }
}
