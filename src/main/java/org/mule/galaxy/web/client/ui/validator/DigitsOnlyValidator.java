/*
 * GXT validators return null for a valid value and otherwise the message to show.
 */
package org.mule.galaxy.web.client.ui.validator;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;

/**
 * Accepts the digits 0 to 9 only.
 */
public class DigitsOnlyValidator implements Validator {

  public String validate(Field<?> field, String value) {
    // The regex must match the whole string, so "80a", "-1" and an empty value all fail.
    return value.matches("[0-9]+") ? null : "Only digits are allowed";
  }
}
