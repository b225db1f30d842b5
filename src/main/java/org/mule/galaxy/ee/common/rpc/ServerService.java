package org.mule.galaxy.ee.common.rpc;

import com.extjs.gxt.ui.client.data.PagingLoadResult;
import com.google.gwt.user.client.rpc.RemoteService;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mule.galaxy.ee.common.dto.AbstractServer;
import org.mule.galaxy.ee.common.dto.Deployment;
import org.mule.galaxy.ee.common.dto.GroupConsolePermissions;
import org.mule.galaxy.ee.common.dto.MemoryPool;
import org.mule.galaxy.ee.common.dto.PairingException;
import org.mule.galaxy.ee.common.dto.ServerGroup;
import org.mule.galaxy.ee.common.dto.ServerGroupsAndPermissions;
import org.mule.galaxy.ee.common.dto.ServerHealthPortletInfo;
import org.mule.galaxy.ee.common.dto.ServerTypeDestination;
import org.mule.galaxy.web.client.RPCException;
import org.mule.galaxy.web.rpc.ItemNotFoundException;

/**
 * T is the concrete server DTO. Paging, lookup and save are typed by it, while
 * getServerOverviewPortlet returns the base AbstractServer.
 */
public interface ServerService<T extends AbstractServer> extends RemoteService {
  
  /**
   * Pages over all servers. The overload below restricts the page to one group.
   */
  PagingLoadResult<T> getServers(int offset, int limit) throws RPCException;
  
  PagingLoadResult<T> getServers(String groupId, int offset, int limit) throws RPCException;
  
  /**
   * ItemNotFoundException lets callers tell an unknown serverId from other RPC failures.
   */
  T getServer(String serverId) throws ItemNotFoundException, RPCException;
  
  PagingLoadResult<T> getDiscoveredServers(int offset, int limit) throws RPCException;
  
  /**
   * Single registration by ip and port, with port passed as a String. PairingException is declared
   * apart from other failures.
   */
  String register(String ip, String port, List<String> serverIds) throws RPCException, ItemNotFoundException, PairingException;

  /**
   * Batch form of register. It returns a map of String to Exception, so problems can be reported
   * per entry instead of as one thrown error.
   */
  Map<String, Exception> register(Map<String, String> configuredServers, List<String> serverIds) throws RPCException, 
    ItemNotFoundException, PairingException;
  
  void saveServer(T server) throws RPCException;
  
  /**
   * Fetches groups and permissions in one call rather than two round trips.
   */
  ServerGroupsAndPermissions getServerGroupsAndPermissions() throws RPCException;
  GroupConsolePermissions getPermissions(String groupId) throws RPCException, ItemNotFoundException;
  
  void savePermissions(GroupConsolePermissions permissions) throws RPCException, ItemNotFoundException;
  
  /**
   * limit caps how many suggestions come back for query.
   */
  List<? extends ServerTypeDestination> suggestServers(String query, int limit) throws RPCException;
  
  List<MemoryPool> getMemoryPools(String serverId) throws RPCException;
  
  /**
   * Returns nothing, so the caller gets no sign of what the server did with the advice.
   */
  void adviseGarbageCollection(String serverId) throws RPCException;
  
  void adviseFinalization(String serverId) throws RPCException;
  
  List<String> getJmxDomains(String serverId) throws RPCException;
  
  Set<String> getMBeansForDomain(String serverId, String domain) throws RPCException;
  
  Map<String, String> getJmxAttributes(String serverId, String mbeanName) throws RPCException;
  
  /**
   * TODO: this is wrong naming!  Should be prefixed with 'portlet_'
   */
  AbstractServer getServerOverviewPortlet(String serverId) throws RPCException;
  
  /**
   * TODO: this is wrong naming!  Should be prefixed with 'portlet_'
   */
  ServerHealthPortletInfo getServerHealthPortlet(List<String> serverIds, int offset, int limit) throws RPCException;
  
  /**
   * TODO: this is wrong naming!  Should be prefixed with 'portlet_'
   */
  PagingLoadResult<Deployment> getDeploymentPortlet(List<String> serverIds, int offset, int limit) throws RPCException;
  
  /**
   * TODO: this is wrong naming!  Should be prefixed with 'portlet_'
   */
  PagingLoadResult<Deployment> getServerDeploymentPortlet(String serverId, int offset, int limit) throws RPCException;

  /**
   * List the server groups of all the servers in the registry. A bool may be passed to indicate that the
   * method should also return all the permissions for each group found.
   */
  List<ServerGroup> getServerGroups(boolean addPermissions) throws RPCException;

  //Deletes a group if it is type custom and returns true, otherwise false.
  boolean deleteServerGroup(String id) throws RPCException;

  /**
   * Save a new server group to the server registry and return it's ID. If the group is already present in the
   * server registry just update the information and return it's ID.
   */
  String saveServerGroup(ServerGroup group) throws ItemNotFoundException, RPCException;
}
