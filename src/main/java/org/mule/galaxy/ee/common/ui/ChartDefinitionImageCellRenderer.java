package org.mule.galaxy.ee.common.ui;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.util.Format;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;

import org.mule.galaxy.ee.common.charts.AbstractChartImage;
import org.mule.galaxy.ee.common.charts.ChartImageFactory;
import org.mule.galaxy.ee.common.dto.ChartDefinition;

/**
 * Cell Renderer rendering a chart based on the chart definition held by the row's bean.
 * The chart is provided using a ChartImageFactory.
 */

public class ChartDefinitionImageCellRenderer implements GridCellRenderer<BeanModel> {

    protected ChartImageFactory chartFactory = null;
    protected static final int DEFAULT_HEIGHT = 30 ;
    protected int height ;
    
    /**
     * Holds the image from the most recent render call and is overwritten on every row.
     */
    protected AbstractChartImage image = null ;
    private String serverId;
    
    /**
     * Creates a renderer for charts. Makes use of a chart factory to provide the chart based on the chart definition in the cell.
     * @param chartFactory factory used to provide the actual chart associated with the chart definition
     * @param serverId serverId
     */
    public ChartDefinitionImageCellRenderer(ChartImageFactory chartFactory, String serverId)
    {
        this(chartFactory, serverId, DEFAULT_HEIGHT) ;
    }

    /**
     * Creates a renderer for charts. Makes use of a chart factory to provide the chart based on the chart definition in the cell.
     * The chart will take the full width and the default height DEFAULT_HEIGHT
     * @param chartFactory factory used to provide the actual chart associated with the chart definition
     */
    public ChartDefinitionImageCellRenderer(ChartImageFactory chartFactory)
    {
        this(chartFactory, null, DEFAULT_HEIGHT) ;
    }

    /**
     * Creates a renderer for charts. Makes use of a chart factory to provide the chart based on the chart definition in the cell.
     * The chart will take the full width and fixed height
     * @param chartFactory factory used to provide the actual chart associated with the chart definition
     * @param defaultHeight default height for rendered chart
     */
    public ChartDefinitionImageCellRenderer(ChartImageFactory chartFactory, int defaultHeight)
    {
        this(chartFactory, null, defaultHeight);
    }
    
    /**
     * Creates a renderer for charts. Makes use of a chart factory to provide the chart based on the chart definition in the cell.
     * @param chartFactory factory used to provide the actual chart associated with the chart definition
     */
    public ChartDefinitionImageCellRenderer(ChartImageFactory chartFactory, String serverId, int defaultHeight)
    {
        this.chartFactory = chartFactory;
        // One height is used for every row this renderer draws.
        this.height = defaultHeight ;
        this.serverId=serverId;
    }
    
    public Object render(BeanModel model, String property, ColumnData config, int rowIndex, int colIndex,
            ListStore<BeanModel> store, Grid<BeanModel> grid) {
        
        // Assumes every row's bean is a ChartDefinition; any other bean throws ClassCastException.
        ChartDefinition chartDef = model.getBean();
        
        // The sparkline is sized to the column width less 10 and to the fixed height. For example,
        // a 200-wide column gives a 190-by-30 chart with the default height.
        try {
            String rowServerId = serverId == null ? chartDef.getServerTypeDestination().getId() : serverId;
            // Ask the factory to provide the actual chart image based on the definition
            image = getImageFromFactory(chartDef, rowServerId);
        
            // TODO - resize based on number of charts  
            image.sparkline(grid.getColumnModel().getColumnWidth(colIndex) - 10, height) ;
            return image ;
            
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the block above is shown as the cell's text instead
            // of a chart. It is encoded so the message is not read as markup.
            return Format.htmlEncode(e.getMessage());
        }
    }

    /**
     * @param cd an instance of ChartDefinition
     * @return an instance of AbstractChartImage built for ChartDefinition in the server whose serverId is passed in
     */
    protected AbstractChartImage getImageFromFactory(ChartDefinition cd, String serverId) {
        // Protected so subclasses can supply images some other way than through the factory.
        return chartFactory.createChartImage(cd, serverId);
    }
}
