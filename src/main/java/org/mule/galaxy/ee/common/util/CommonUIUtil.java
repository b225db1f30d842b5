package org.mule.galaxy.ee.common.util;

import static org.mule.galaxy.ee.common.ui.ByteConversionRenderer.ONE_GB;
import static org.mule.galaxy.ee.common.ui.ByteConversionRenderer.ONE_KB;
import static org.mule.galaxy.ee.common.ui.ByteConversionRenderer.ONE_MB;

import com.google.gwt.i18n.client.DateTimeFormat;

import java.util.Date;

/**
 * Display formats shared by the grid renderers.
 */
public class CommonUIUtil {

  private static final DateTimeFormat TIMESTAMP_FORMAT = DateTimeFormat.getFormat("yyyy-MM-dd HH:mm:ss");

  /**
   * The count in whole units of the largest of GB, MB and KB that it holds at least once, else in
   * bytes: 3221225472 gives "3 GB", 1023 gives "1023 bytes".
   */
  public static String byteCountToDisplaySize(long size) {
    if (size >= ONE_GB) {
      return size / ONE_GB + " GB";
    } else if (size >= ONE_MB) {
      return size / ONE_MB + " MB";
    } else if (size >= ONE_KB) {
      return size / ONE_KB + " KB";
    }
    return size + " bytes";
  }

  /**
   * Milliseconds since the epoch as "yyyy-MM-dd HH:mm:ss" in the browser's time zone.
   */
  public static String timestampToDisplaySize(long timestamp) {
    return TIMESTAMP_FORMAT.format(new Date(timestamp));
  }
}
