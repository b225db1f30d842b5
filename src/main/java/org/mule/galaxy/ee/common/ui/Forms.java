/*
 * Static factory for labelled GXT form fields wrapped in FieldDefinition: text, email, password,
 * multi-line text, number and checkbox. Each factory sets up a field with its id when one is
 * given, a validator, a label and a width. It then hooks validation on key release through
 * registerValidationBehaviour and wraps the field. The label-only overloads skip only the id. The
 * long and password variants build on createStringWidget and adjust its result, so changes to the
 * base string factory carry through to them.
 */
package org.mule.galaxy.ee.common.ui;

import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.NumberPropertyEditor;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;

import org.mule.galaxy.ee.common.panel.AbstractForm.FieldDefinition;
import org.mule.galaxy.web.client.ui.validator.DigitsOnlyValidator;
import org.mule.galaxy.web.client.ui.validator.EmailValidator;
import org.mule.galaxy.web.client.ui.validator.FieldNotEmptyValidator;

public final class Forms {

  private static final int DEFAULT_WIDGET_WIDTH = 210;

  /**
   * Width in pixels for long string and text-area fields. Text areas get it both on the widget and
   * through the FieldDefinition constructor.
   */
  private static final int DEFAULT_LONG_WIDGET_WIDTH = 315;

  /**
   * Private constructor, so the class is used only through its static factories.
   */
  private Forms() {

  }

  @SuppressWarnings("unchecked")
  private static void registerValidationBehaviour(final Field<?> field) {
    // Validating on every key release updates the field's error state while the user types.
    field.addKeyListener(new KeyListener() {
      @Override
      public void componentKeyUp(ComponentEvent event) {
        field.validate();
      }
    });
  }

  /**
   * @deprecated this method is broken as we do not set an ID on the created
   *             underlying component
   */
  @Deprecated
  public static FieldDefinition<String> createStringWidget(String label) {
    TextField<String> widget = new TextField<String>();
    // Blank input is rejected twice: by setAllowBlank(false) and by FieldNotEmptyValidator.
    widget.setAllowBlank(false);
    widget.setValidator(new FieldNotEmptyValidator());
    widget.setFieldLabel(label);

    registerValidationBehaviour(widget);
    return new FieldDefinition<String>(widget);
  }
  

  public static FieldDefinition<String> createEmailAddressWidget(String label, String id) {
    TextField<String> widget = new TextField<String>();
    // Setting the id is the only step that the label-only overloads leave out.
    widget.setId(id);
    widget.setAllowBlank(false);
    // EmailValidator takes the place of the not-empty validator used by string fields. Blank input
    // is still refused through setAllowBlank(false).
    widget.setValidator(new EmailValidator());
    widget.setFieldLabel(label);

    registerValidationBehaviour(widget);
    return new FieldDefinition<String>(widget);
  }

  public static FieldDefinition<String> createStringWidget(String label, String id) {
    TextField<String> widget = new TextField<String>();
    widget.setId(id);
    widget.setAllowBlank(false);
    widget.setValidator(new FieldNotEmptyValidator());
    widget.setFieldLabel(label);

    registerValidationBehaviour(widget);
    return new FieldDefinition<String>(widget);
  }

  /**
   * @deprecated this method is broken as we do not set an ID on the created
   *             underlying component
   */
  @Deprecated
  public static FieldDefinition<String> createLongStringWidget(String label) {
    FieldDefinition<String> widget = createStringWidget(label);
    widget.setPreferredWidth(DEFAULT_LONG_WIDGET_WIDTH);
    return widget;
  }

  public static FieldDefinition<String> createLongStringWidget(String label, String id) {
    // Reuses the plain string field and only raises the FieldDefinition's preferred width to 315.
    // The TextField's own width is not set here.
    FieldDefinition<String> widget = createStringWidget(label, id);
    widget.setPreferredWidth(DEFAULT_LONG_WIDGET_WIDTH);
    return widget;
  }

  /**
   * @deprecated this method is broken as we do not set an ID on the created underlying component
   */
  @Deprecated
  public static FieldDefinition<String> createTextWidget(String label) {
    TextArea widget = new TextArea();
    widget.setAllowBlank(false);
    widget.setValidator(new FieldNotEmptyValidator());
    widget.setFieldLabel(label);
    widget.setWidth(DEFAULT_LONG_WIDGET_WIDTH);
    registerValidationBehaviour(widget);

    return new FieldDefinition<String>(widget, DEFAULT_LONG_WIDGET_WIDTH, -1);
  }

  public static FieldDefinition<String> createTextWidget(String label, String id) {
    TextArea widget = new TextArea();
    widget.setId(id);
    widget.setAllowBlank(false);
    widget.setValidator(new FieldNotEmptyValidator());
    widget.setFieldLabel(label);
    // The text area gets the width of 315 both directly and through the FieldDefinition. The third
    // constructor argument, -1, is passed through unchanged.
    widget.setWidth(DEFAULT_LONG_WIDGET_WIDTH);
    registerValidationBehaviour(widget);

    return new FieldDefinition<String>(widget, DEFAULT_LONG_WIDGET_WIDTH, -1);
  }

  /**
   * @deprecated this method is broken as we do not set an ID on the created underlying component
   */
  @Deprecated
  public static FieldDefinition<String> createStringPasswordWidget(String label) {
    FieldDefinition<String> widget = createStringWidget(label);

    TextField<String> field = (TextField<String>) widget.getField();
    field.setPassword(true);

    return widget;
  }

  public static FieldDefinition<String> createStringPasswordWidget(String label, String id) {
    FieldDefinition<String> widget = createStringWidget(label, id);

    // The cast holds because createStringWidget wraps a TextField<String>. If that factory
    // switched to another field type, this cast would throw ClassCastException.
    TextField<String> field = (TextField<String>) widget.getField();
    field.setPassword(true);

    return widget;
  }
  /**
   * @deprecated this method is broken as we do not set an ID on the created underlying component
   */
  @Deprecated
  public static FieldDefinition<Number> createNumberWidget(String label) {
    TextField<Number> widget = new TextField<Number>();
    widget.setAllowBlank(false);
    widget.setValidator(new DigitsOnlyValidator());
    // NumberPropertyEditor converts between the typed text and a Number value, while
    // DigitsOnlyValidator checks the text that is entered.
    widget.setPropertyEditor(new NumberPropertyEditor());
    widget.setFieldLabel(label);
    widget.setWidth("10px");
    registerValidationBehaviour(widget);
    return new FieldDefinition<Number>(widget);
  }
  
  public static FieldDefinition<Number> createNumberWidget(String label, String id) {
    TextField<Number> widget = new TextField<Number>();
    widget.setId(id);
    widget.setAllowBlank(false);
    widget.setValidator(new DigitsOnlyValidator());
    widget.setPropertyEditor(new NumberPropertyEditor());
    widget.setFieldLabel(label);
    // The width is given as the CSS string "10px", unlike the integer pixel widths used elsewhere
    // in this class.
    widget.setWidth("10px");
    registerValidationBehaviour(widget);
    return new FieldDefinition<Number>(widget);
  }


  /**
   * @deprecated this method is broken as we do not set an ID on the created underlying component
   */
  @Deprecated
  public static FieldDefinition<Boolean> createBooleanWidget(String label) {
    CheckBox widget = new CheckBox();
    widget.setFieldLabel(label);
    widget.setBoxLabel("");
    registerValidationBehaviour(widget);
    return new FieldDefinition<Boolean>(widget);
  }

  public static FieldDefinition<Boolean> createBooleanWidget(String label, String id) {
    // No validator or allowBlank is set for checkboxes, although the key-release validation is
    // still attached below.
    CheckBox widget = new CheckBox();
    widget.setId(id);
    widget.setFieldLabel(label);
    // An empty box label leaves the field label as the only text beside the checkbox.
    widget.setBoxLabel("");
    registerValidationBehaviour(widget);
    return new FieldDefinition<Boolean>(widget);
  }

}
