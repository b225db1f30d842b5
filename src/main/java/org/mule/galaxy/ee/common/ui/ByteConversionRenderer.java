/*
 * Grid cell renderer that reads a Long from the row model under the column's property and shows it
 * as a readable byte size, using CommonUIUtil.byteCountToDisplaySize.
 */
package org.mule.galaxy.ee.common.ui;

import com.extjs.gxt.ui.client.data.BaseModel;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;

import org.mule.galaxy.ee.common.util.CommonUIUtil;

public class ByteConversionRenderer implements GridCellRenderer<BaseModel>
{
    /**
     * Binary units: ONE_MB is 1024 × 1024 = 1,048,576 and ONE_GB is 1,073,741,824.
     */
    public static final long ONE_KB = 1024;
    public static final long ONE_MB = ONE_KB * ONE_KB;
    public static final long ONE_GB = ONE_KB * ONE_MB;

    public Object render(BaseModel model, String property, ColumnData config, int rowIndex,
            int colIndex, ListStore<BaseModel> store, Grid<BaseModel> grid)
    {
        Long value = model.get(property);
        // A missing value returns null, so no unboxing is attempted on it.
        if (value == null)
        {
            return null;
        }

        return CommonUIUtil.byteCountToDisplaySize(value.longValue());
    }
    
    
}
