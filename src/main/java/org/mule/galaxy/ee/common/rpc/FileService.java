/*
 * Synchronous GWT RPC contract for files on the server picked by serverId. It covers paged listing
 * under a path, lookup of one file, reading contents, making directories, and deleting one path or
 * a list of paths.
 */
package org.mule.galaxy.ee.common.rpc;

import com.google.gwt.user.client.rpc.RemoteService;

import java.util.List;

import org.mule.galaxy.ee.common.dto.BinaryFileException;
import org.mule.galaxy.ee.common.dto.File;
import org.mule.galaxy.web.client.RPCException;

public interface FileService extends RemoteService {
  List<File> listFiles(String serverId, String path, int offset, int limit) throws RPCException;
  
  File getFile(String serverId, String path) throws RPCException;
  
  /**
   * Only this method declares BinaryFileException as well as RPCException, so its callers need a
   * separate handling path for it.
   */
  String getFileContents(String serverId, String path, boolean forceText) 
    throws BinaryFileException, RPCException;
  
  void mkdir(String serverId, String path) throws RPCException;
  
  void deleteFile(String serverId, String path) throws RPCException;
  
  void deleteFiles(String serverId, List<String> list) throws RPCException;
}
