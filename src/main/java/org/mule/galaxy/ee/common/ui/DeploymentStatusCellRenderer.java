/*
 * Grid cell renderer for a DeploymentStatus column. IN_PROGRESS is shown as a Label styled
 * small-ajax-padded-msg, and any other status as its plain toString text.
 */
package org.mule.galaxy.ee.common.ui;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;

import org.mule.galaxy.ee.common.dto.DeploymentStatus;

public class DeploymentStatusCellRenderer implements GridCellRenderer<BeanModel>{

    public Object render(BeanModel model, String property, ColumnData columnData, int rowIndex, int colIndex,
            ListStore<BeanModel> store, Grid<BeanModel> grid) {
        
        // The property must hold a non-null DeploymentStatus, because toString and equals are
        // called on it directly.
        DeploymentStatus  status = model.get(property);
        String deploymentStatusString = status.toString();
      
        if(status.equals(DeploymentStatus.IN_PROGRESS)){
            // Returning a widget instead of a String is what lets the style class apply to the
            // cell for in-progress rows.
            Label label = new Label(deploymentStatusString);
            label.setStyleName("small-ajax-padded-msg");
            return label;
        } else {
            return deploymentStatusString;  
        }
    }
}
