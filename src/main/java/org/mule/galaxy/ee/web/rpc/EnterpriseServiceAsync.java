/*
 * Async twin of EnterpriseService: each method returns void and hands the service method's result,
 * boxed, to its AsyncCallback, which AsyncMirrorTest checks.
 */
package org.mule.galaxy.ee.web.rpc;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Collection;

public interface EnterpriseServiceAsync {

    void getRemoteWorkspaces(AsyncCallback<Collection<RemoteWorkspace>> callback);

    void getRemoteWorkspace(String path, AsyncCallback<RemoteWorkspace> callback);

    /**
     * A Void callback gets null on success.
     */
    void saveRemoteWorkspace(RemoteWorkspace rw, AsyncCallback<Void> callback);

    void getLicenseInfo(AsyncCallback<LicenseInfo> callback);

}
