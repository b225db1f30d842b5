package org.mule.galaxy.web.client.ui.validator;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;

/**
 * Fails a value of only whitespace; the field's allowBlank handles an empty one.
 */
public class FieldNotEmptyValidator implements Validator {

  public String validate(Field<?> field, String value) {
    return value.trim().length() > 0 ? null : "This field is required";
  }
}
