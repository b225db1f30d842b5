/*
 * Asynchronous GWT RPC interface for secure shell use per server. It assigns a named command
 * profile to a server, manages the set of profiles, reads and saves each server's details,
 * validates details, and runs a command line. The command's result type is nested in
 * SecureShellService.
 */
package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.mule.galaxy.ee.common.dto.CommandProfile;
import org.mule.galaxy.ee.common.dto.SecureShellDetails;

public interface SecureShellServiceAsync {
  void getAssignedProfile(String serverId, AsyncCallback<String> callback);

  void setAssignedProfile(String serverId, String profileName, AsyncCallback<Void> callback);

  void getProfiles(AsyncCallback<List<CommandProfile>> callback);

  void getProfile(String profileName, AsyncCallback<CommandProfile> callback);

  void saveProfile(CommandProfile profile, AsyncCallback<Void> callback);

  void deleteProfile(String profileName, AsyncCallback<Void> callback);

  void getDetails(String serverId, AsyncCallback<SecureShellDetails> callback);

  void saveDetails(String serverId, SecureShellDetails details, AsyncCallback<Void> callback);

  /**
   * Takes the details alone, with no server id, unlike saveDetails.
   */
  void validate(SecureShellDetails details, AsyncCallback<Void> callback);

  /**
   * The result arrives as SecureShellService.Result, a type nested in the synchronous interface.
   */
  void execute(String serverId, String commandLine, AsyncCallback<SecureShellService.Result> callback);
  
}
