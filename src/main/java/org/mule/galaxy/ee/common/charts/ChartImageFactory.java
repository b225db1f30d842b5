package org.mule.galaxy.ee.common.charts;

import org.mule.galaxy.ee.common.dto.ChartDefinition;

/**
 * Supplied by the application: builds the chart image of a definition for one server. It may
 * throw IllegalArgumentException for a definition it cannot chart.
 */
public interface ChartImageFactory {
  AbstractChartImage createChartImage(ChartDefinition cd, String serverId);
}
