/*
 * Synchronous GWT RPC contract that returns one page of discovered servers, where offset and limit
 * pick the page and failures surface as RPCException.
 */
package org.mule.galaxy.ee.common.rpc;

import com.extjs.gxt.ui.client.data.PagingLoadResult;
import com.google.gwt.user.client.rpc.RemoteService;

import org.mule.galaxy.ee.common.dto.AbstractServer;
import org.mule.galaxy.web.client.RPCException;

public interface DiscoveryService extends RemoteService {
  PagingLoadResult<? extends AbstractServer> getDiscoveredServers(int offset, int limit) throws RPCException;
}
