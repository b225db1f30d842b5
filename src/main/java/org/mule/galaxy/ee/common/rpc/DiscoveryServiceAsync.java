/*
 * Asynchronous twin of DiscoveryService that makes the same paged call, with the page or the
 * failure handed to the callback.
 */
package org.mule.galaxy.ee.common.rpc;

import com.extjs.gxt.ui.client.data.PagingLoadResult;
import com.google.gwt.user.client.rpc.AsyncCallback;

import org.mule.galaxy.ee.common.dto.AbstractServer;

public interface DiscoveryServiceAsync {
  void getDiscoveredServers(int offset, int limit, AsyncCallback<PagingLoadResult<? extends AbstractServer>> callback);
}
