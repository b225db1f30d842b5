package org.mule.galaxy.ee.common.panel;

import com.extjs.gxt.ui.client.widget.form.Field;

public abstract class AbstractForm {

  /**
   * A form field with the size that the form should lay it out at; -1 leaves a size unset.
   */
  public static class FieldDefinition<T> {

    private final Field<T> field;
    private int preferredWidth;
    private final int preferredHeight;

    public FieldDefinition(Field<T> field) {
      this(field, -1, -1);
    }

    public FieldDefinition(Field<T> field, int width, int height) {
      this.field = field;
      this.preferredWidth = width;
      this.preferredHeight = height;
    }

    public Field<T> getField() {
      return field;
    }

    public void setPreferredWidth(int preferredWidth) {
      this.preferredWidth = preferredWidth;
    }

    public int getPreferredWidth() {
      return preferredWidth;
    }

    public int getPreferredHeight() {
      return preferredHeight;
    }
  }
}
