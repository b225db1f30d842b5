/*
 * Every call is scoped by a SettingsService.Category: read one key, read all of the category's
 * pairs as a map, or write one key. The Void callback of setProperty only signals completion.
 */
package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Map;

/**
 * GWT Async interface for remote settings RPC service.
 *
 */
public interface SettingsServiceAsync {

  void getProperty(SettingsService.Category category, String key, AsyncCallback<String> callback);

  void getProperties(SettingsService.Category category, AsyncCallback<Map<String, String>> callback);

  void setProperty(SettingsService.Category category, String key, String value, AsyncCallback<Void> callback);

}
