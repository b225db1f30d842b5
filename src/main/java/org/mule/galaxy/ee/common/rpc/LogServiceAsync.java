/*
 * Asynchronous twin of LogService, whose Void callbacks only signal completion or failure.
 */
package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface LogServiceAsync {
  void listen(String serverId, AsyncCallback<Void> callback);
  
  void unlisten(String serverId, AsyncCallback<Void> callback);
}
