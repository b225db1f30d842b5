/*
 * Adapts a form field into a grid cell editor that passes values through unchanged in both
 * directions. The constructors differ only in what they record: the one-argument form leaves
 * column at 0 and listStore null.
 */
package org.mule.galaxy.ee.web.client.util;

import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.grid.CellEditor;

public class FilesetVersionCellEditor extends CellEditor {


  
	private ListStore listStore;
	private int column;

  public FilesetVersionCellEditor(Field<? extends Object> field) {
    super(field);
  }

  public FilesetVersionCellEditor(Field<? extends Object> field, int column) {
  	super(field);
  	this.column = column;
  }
  
  public FilesetVersionCellEditor(Field<? extends Object> field, ListStore listStore, int column) {
  	super(field);
  	this.column = column;
  	this.listStore = listStore;
  }

  /**
   * Passes every value through unchanged.
   */
  public Object postProcessValue(Object value) {
    return value;
  }

  /**
   * Like postProcessValue, this hands the cell's value to the field as is, with no conversion.
   */
  public Object preProcessValue(Object value) {
    return value;
  }

}
