/*
 * Each method mirrors FileService, with the result moved into a trailing callback. GWT pairs the
 * two interfaces by method name and parameter order, so a change to one must be made to the other.
 */
package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.mule.galaxy.ee.common.dto.File;

public interface FileServiceAsync {
  void listFiles(String serverId, String path, int offset, int limit, AsyncCallback<List<File>> callback);

  void getFile(String serverId, String path, AsyncCallback<File> callback);

  void getFileContents(String serverId, String path, boolean forceText, AsyncCallback<String> callback);

  /**
   * A raw AsyncCallback with no result type: the callback only reports completion or failure.
   */
  void mkdir(String serverId, String path, AsyncCallback callback);

  void deleteFile(String serverId, String path, AsyncCallback callback);

  void deleteFiles(String serverId, List<String> list, AsyncCallback callback);
}
