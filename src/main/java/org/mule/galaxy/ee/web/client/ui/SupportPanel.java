/*
 * Supplies an info panel whose heading is the fixed text "Support..." and whose body is an empty
 * Html widget.
 */
package org.mule.galaxy.ee.web.client.ui;

import com.extjs.gxt.ui.client.widget.Html;

import org.mule.galaxy.web.client.ui.panel.AbstractInfoPanel;

public class SupportPanel extends AbstractInfoPanel {

    public SupportPanel() {
    }

    @Override
    public String getHeading() {
        return "Support...";
    }

    @Override
    public Html getText() {
        return new Html();
    }

}
