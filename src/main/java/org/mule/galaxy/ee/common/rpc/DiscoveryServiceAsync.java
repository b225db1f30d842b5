package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.mule.galaxy.ee.common.dto.AbstractServer;

/**
 * Client-side counterpart of DiscoveryService. Each method mirrors a service method, with a
 * trailing callback instead of a return value.
 */
public interface DiscoveryServiceAsync {
  void getDiscoveredServers(int offset, int limit, AsyncCallback<List<? extends AbstractServer>> callback);
}
