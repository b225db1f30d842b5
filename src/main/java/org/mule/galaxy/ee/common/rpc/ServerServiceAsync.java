/*
 * Asynchronous GWT RPC interface for ServerService, generic in the server DTO type T so that each
 * server kind gets typed results. It covers paged listing of all servers or one group's servers,
 * lookup, discovery, registration, saving, and management of groups and permissions. It also
 * covers server suggestions, JVM memory pools with GC and finalization advice, JMX browsing and
 * portlet data. Each method mirrors a ServerService method with the result moved into a trailing
 * callback. GWT matches the two by name and parameters, so both must change together.
 */
package org.mule.galaxy.ee.common.rpc;

import com.extjs.gxt.ui.client.data.PagingLoadResult;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mule.galaxy.ee.common.dto.AbstractServer;
import org.mule.galaxy.ee.common.dto.Deployment;
import org.mule.galaxy.ee.common.dto.GroupConsolePermissions;
import org.mule.galaxy.ee.common.dto.MemoryPool;
import org.mule.galaxy.ee.common.dto.ServerGroup;
import org.mule.galaxy.ee.common.dto.ServerGroupsAndPermissions;
import org.mule.galaxy.ee.common.dto.ServerHealthPortletInfo;
import org.mule.galaxy.ee.common.dto.ServerTypeDestination;

public interface ServerServiceAsync<T extends AbstractServer> {
  void getServers(int offset, int limit, AsyncCallback<PagingLoadResult<T>> callback);
  
  /**
   * This overload adds a group id in front of the paging arguments; the version above pages over
   * all servers.
   */
  void getServers(String groupId, int offset, int limit, AsyncCallback<PagingLoadResult<T>> callback);

  void getServer(String serverId, AsyncCallback<T> callback);
  
  void getDiscoveredServers(int offset, int limit, AsyncCallback<PagingLoadResult<T>> callback);
  
  void register(String ip, String port, List<String> serverIds, AsyncCallback<String> callback);

  /**
   * Batch form of register, whose callback gets a Map<String, Exception> instead of the single
   * String of the other overload.
   */
  void register(Map<String, String> configuredServers,
                List<String> serverIds,
                AsyncCallback<Map<String, Exception>> callback);
  
  /**
   * A raw callback, since saveServer returns nothing, so it only reports completion or failure.
   */
  void saveServer(T server, AsyncCallback callback);
  
  void getServerGroupsAndPermissions(AsyncCallback<ServerGroupsAndPermissions> callback);

  void getPermissions(String groupId, AsyncCallback<GroupConsolePermissions> callback);

  void savePermissions(GroupConsolePermissions permissions, AsyncCallback callback);

  /**
   * The wildcard result type must match ServerService exactly for GWT to pair the two methods.
   */
  void suggestServers(String query, int limit, AsyncCallback<List<? extends ServerTypeDestination>> callback);

  void getMemoryPools(String serverId, AsyncCallback<List<MemoryPool>> callback);

  void adviseGarbageCollection(String serverId, AsyncCallback<Void> callback);
  
  void adviseFinalization(String serverId, AsyncCallback<Void> callback);

  void getJmxDomains(String serverId, AsyncCallback<List<String>> callback);

  void getMBeansForDomain(String serverId, String domain, AsyncCallback<Set<String>> callback);

  void getJmxAttributes(String serverId, String mbeanName, AsyncCallback<Map<String, String>> callback);

  /**
   * The callback is typed to AbstractServer rather than T, as in ServerService.
   */
  void getServerOverviewPortlet(String serverId, AsyncCallback<AbstractServer> callback);
  
  void getServerHealthPortlet(List<String> serverIds, int offset, int limit, AsyncCallback<ServerHealthPortletInfo> callback);
  
  void getDeploymentPortlet(List<String> serverIds, int offset, int limit, AsyncCallback<PagingLoadResult<Deployment>> callback);
  
  void getServerDeploymentPortlet(String serverId, int offset, int limit, AsyncCallback<PagingLoadResult<Deployment>> callback);

  void getServerGroups(boolean addPermissions, AsyncCallback<List<ServerGroup>> callback);

  void deleteServerGroup(String id, AsyncCallback<Boolean> callback);

  /**
   * Here the callback parameter is named asyncCallback; the name is free, but it must stay the
   * last parameter.
   */
  void saveServerGroup(ServerGroup group, AsyncCallback<String> asyncCallback);
}
