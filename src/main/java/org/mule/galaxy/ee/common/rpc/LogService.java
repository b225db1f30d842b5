/*
 * Synchronous GWT RPC contract with two calls, listen and unlisten, each keyed by a server id.
 */
package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.RemoteService;

public interface LogService extends RemoteService {
  void listen(String serverId);
  
  void unlisten(String serverId);
}
