/*
 * Checks a field's text against one pattern, returning null when it matches and a message when it
 * does not.
 */
package org.mule.galaxy.web.client.ui.validator;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;

/**
 * Accepts an address of the form name@domain.tld.
 */
public class EmailValidator implements Validator {

  public String validate(Field<?> field, String value) {
    return value.matches("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+") ? null : "Not a valid e-mail address";
  }
}
