/*
 * Asynchronous twin of StatisticsService, where the set of strings arrives through the callback.
 */
package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Set;

public interface StatisticsServiceAsync {
  
  void list(String serverId, AsyncCallback<Set<String>> callback);

}
