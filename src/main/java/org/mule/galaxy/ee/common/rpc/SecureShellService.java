/*
 * GWT RPC contract whose methods each declare RPCException. AsyncMirrorTest requires a matching
 * SecureShellServiceAsync with the same methods, each returning void and taking an extra trailing
 * AsyncCallback typed by the boxed return type. Profiles are addressed by name and shell details
 * by server id.
 */
package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.RemoteService;

import java.io.Serializable;
import java.util.List;

import org.mule.galaxy.ee.common.dto.CommandProfile;
import org.mule.galaxy.ee.common.dto.SecureShellDetails;
import org.mule.galaxy.web.client.RPCException;

/**
 * Command profiles, a server's secure shell details, and running a command on that server.
 */
public interface SecureShellService extends RemoteService {
  String getAssignedProfile(String serverId) throws RPCException;

  void setAssignedProfile(String serverId, String profileName) throws RPCException;

  List<CommandProfile> getProfiles() throws RPCException;

  CommandProfile getProfile(String profileName) throws RPCException;

  void saveProfile(CommandProfile profile) throws RPCException;

  void deleteProfile(String profileName) throws RPCException;

  SecureShellDetails getDetails(String serverId) throws RPCException;

  void saveDetails(String serverId, SecureShellDetails details) throws RPCException;

  void validate(SecureShellDetails details) throws RPCException;

  /**
   * Runs a command line on the server with the given id and returns its outcome as a Result, which
   * must stay Serializable to cross the RPC boundary.
   */
  Result execute(String serverId, String commandLine) throws RPCException;

  /**
   * The outcome of one execute call.
   */
  class Result implements Serializable {
  }
}
