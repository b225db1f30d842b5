package org.mule.galaxy.ee.common.charts;

import com.google.gwt.user.client.ui.Image;

/**
 * A chart drawn as an image; the application's ChartImageFactory supplies the concrete class.
 */
public abstract class AbstractChartImage extends Image {

  /**
   * Draws the chart as a sparkline of the given size in pixels.
   */
  public abstract void sparkline(int width, int height);
}
