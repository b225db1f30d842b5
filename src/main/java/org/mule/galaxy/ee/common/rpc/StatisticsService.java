/*
 * Synchronous GWT RPC contract that returns a set of strings for one server id, or throws
 * RPCException on failure.
 */
package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.RemoteService;

import java.util.Set;

import org.mule.galaxy.web.client.RPCException;

public interface StatisticsService extends RemoteService {

  Set<String> list(String serverId) throws RPCException;
  
}
