/*
 * Grid cell renderer that reads a Long timestamp from the row model under the column's property
 * and formats it for display with CommonUIUtil.timestampToDisplaySize.
 */
package org.mule.galaxy.ee.common.ui;

import com.extjs.gxt.ui.client.data.BaseModel;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;

import org.mule.galaxy.ee.common.util.CommonUIUtil;

public class TimestampDisplayRenderer implements GridCellRenderer<BaseModel> {

	/**
	 * The same binary size constants as ByteConversionRenderer: 1024, 1,048,576 and 1,073,741,824.
	 */
	public static final long ONE_KB = 1024;
	public static final long ONE_MB = ONE_KB * ONE_KB;
	public static final long ONE_GB = ONE_KB * ONE_MB;

	public Object render(BaseModel model, String property, ColumnData config,
			int rowIndex, int colIndex, ListStore<BaseModel> store,
			Grid<BaseModel> grid) {
		Long timestamp = model.get(property);
		// A null timestamp returns null, so longValue is never called on a missing value.
		if (timestamp == null) {
			return null;
		}

		return CommonUIUtil.timestampToDisplaySize(timestamp.longValue());
	}

}
