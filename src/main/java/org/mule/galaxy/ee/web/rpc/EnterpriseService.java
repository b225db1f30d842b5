/*
 * Declares the GWT RPC contract for listing, fetching by path and saving remote workspaces, and
 * for reading license information without declaring RPCException.
 */
package org.mule.galaxy.ee.web.rpc;

import com.google.gwt.user.client.rpc.RemoteService;

import java.util.Collection;

import org.mule.galaxy.web.client.RPCException;

public interface EnterpriseService extends RemoteService {

    Collection<RemoteWorkspace> getRemoteWorkspaces() throws RPCException;

    RemoteWorkspace getRemoteWorkspace(String path) throws RPCException;
    
    void saveRemoteWorkspace(RemoteWorkspace rw) throws RPCException;

    LicenseInfo getLicenseInfo();

}
