/*
 * GWT tests of the RPC contracts, run in the compiled ClientLibraryTest module. One test checks
 * that GWT.create of each service interface yields an object of its async interface. The other
 * calls StatisticsService.list through a proxy bound to the module's statistics path, expecting
 * two names for server-1 and then an RPCException for server-2; the second call is made inside the
 * first callback, so the two run in that order.
 */
package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.rpc.ServiceDefTarget;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.mule.galaxy.ee.common.dto.AbstractServer;
import org.mule.galaxy.ee.web.rpc.EnterpriseService;
import org.mule.galaxy.ee.web.rpc.EnterpriseServiceAsync;
import org.mule.galaxy.web.client.RPCException;

public class RpcContractsGwtTest extends GWTTestCase {

  /**
   * The concrete server DTO that an application declares.
   */
  public static class Server extends AbstractServer {
  }

  @Override
  public String getModuleName() {
    return "org.mule.galaxy.ClientLibraryTest";
  }

  public void testEachServiceCreatesItsAsyncTwin() {
    assertTrue(GWT.create(DiscoveryService.class) instanceof DiscoveryServiceAsync);
    assertTrue(GWT.create(FileService.class) instanceof FileServiceAsync);
    assertTrue(GWT.create(LogService.class) instanceof LogServiceAsync);
    assertTrue(GWT.create(SecureShellService.class) instanceof SecureShellServiceAsync);
    assertTrue(GWT.create(ServerService.class) instanceof ServerServiceAsync);
    assertTrue(GWT.create(SettingsService.class) instanceof SettingsServiceAsync);
    assertTrue(GWT.create(StatisticsService.class) instanceof StatisticsServiceAsync);
    assertTrue(GWT.create(EnterpriseService.class) instanceof EnterpriseServiceAsync);
  }

  public void testStatisticsRoundTripAndFailure() {
    final StatisticsServiceAsync service = GWT.create(StatisticsService.class);
    ((ServiceDefTarget) service).setServiceEntryPoint(GWT.getModuleBaseURL() + "statistics");
    // The test waits up to 20 seconds for finishTest and fails otherwise; only the expected
    // server-2 failure calls finishTest.
    delayTestFinish(20000);
    service.list("server-1", new AsyncCallback<Set<String>>() {
      public void onFailure(Throwable caught) {
        fail(caught.toString());
      }

      public void onSuccess(Set<String> names) {
        // Set equality ignores the order in which the server returns the names.
        assertEquals(new TreeSet<String>(Arrays.asList("cpu", "memory")), names);
        service.list("server-2", new AsyncCallback<Set<String>>() {
          public void onFailure(Throwable caught) {
            // The checked exception must cross the RPC boundary with its type and message intact.
            assertTrue(caught instanceof RPCException);
            assertEquals("Unknown server server-2", caught.getMessage());
            finishTest();
          }

          public void onSuccess(Set<String> unexpected) {
            fail("server-2 gave " + unexpected);
          }
        });
      }
    });
  }
}
