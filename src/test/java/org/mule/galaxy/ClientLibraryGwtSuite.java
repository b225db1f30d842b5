package org.mule.galaxy;

import com.google.gwt.junit.tools.GWTTestSuite;

import junit.framework.Test;

import org.mule.galaxy.ee.common.rpc.RpcContractsGwtTest;
import org.mule.galaxy.ee.common.ui.CommonUiGwtTest;
import org.mule.galaxy.ee.web.client.WebClientGwtTest;

/**
 * Runs the GWT tests together, so that their module is compiled once for all of them.
 */
public class ClientLibraryGwtSuite extends GWTTestSuite {

  public static Test suite() {
    GWTTestSuite suite = new GWTTestSuite("GWT tests of the client library");
    suite.addTestSuite(RpcContractsGwtTest.class);
    suite.addTestSuite(CommonUiGwtTest.class);
    suite.addTestSuite(WebClientGwtTest.class);
    return suite;
  }
}
