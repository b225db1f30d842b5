package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.RemoteService;

import java.util.Map;

import org.mule.galaxy.web.client.RPCException;

/**
 * GWT RPC contract for settings, stored as string properties by category and key.
 */
public interface SettingsService extends RemoteService {

  String getProperty(Category category, String key) throws RPCException;

  Map<String, String> getProperties(Category category) throws RPCException;

  void setProperty(Category category, String key, String value) throws RPCException;

  enum Category {
  }
}
