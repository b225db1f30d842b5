package org.mule.galaxy.web.client.ui.panel;

import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.google.gwt.user.client.Element;

/**
 * A panel that shows a heading over a text, both given by the subclass when the panel is rendered.
 */
public abstract class AbstractInfoPanel extends ContentPanel {

  public abstract String getHeading();

  public abstract Html getText();

  @Override
  protected void onRender(Element parent, int index) {
    super.onRender(parent, index);
    setHeadingText(getHeading());
    add(getText());
  }
}
