package org.mule.galaxy.ee.web.rpc;

import java.io.Serializable;

/**
 * Serializable workspace data, read and saved through EnterpriseServiceAsync; it has no members of
 * its own.
 */
public class RemoteWorkspace implements Serializable {
}
