package org.mule.galaxy.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.mule.galaxy.ee.common.rpc.StatisticsService;
import org.mule.galaxy.web.client.RPCException;

/**
 * The server side of the round trip test: knows the statistics of server-1 only.
 */
public class StatisticsServiceImpl extends RemoteServiceServlet implements StatisticsService {

  public Set<String> list(String serverId) throws RPCException {
    if (!"server-1".equals(serverId)) {
      throw new RPCException("Unknown server " + serverId);
    }
    return new TreeSet<String>(Arrays.asList("cpu", "memory"));
  }
}
