/*
 * Adds static helpers for enterprise screens to the base UI helper class: enabling or disabling
 * the toolbar button a menu belongs to, building an HTML failure message, and swapping a
 * "Loading..." label in and out of a panel. The toolbar helpers find the button through the menu's
 * "parent" data key, so it must have been stored there.
 */
package org.mule.galaxy.ee.web.client.util;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.google.gwt.user.client.ui.FlowPanel;

import java.util.List;

import org.mule.galaxy.web.client.ui.button.ToolbarButton;

public final class UIUtil extends org.mule.galaxy.web.client.ui.util.UIUtil {

    public static void setToolbarButtonState(Menu menu, boolean enabled) {
        ToolbarButton b = getToolbarButtonParent(menu);
        // A menu with no stored button is silently ignored.
        if (b != null) {
            b.setEnabled(enabled);
        }
    }

    /**
     * Returns whatever is stored under the menu's "parent" data key; a value of another type makes
     * the call throw ClassCastException.
     */
    public static ToolbarButton getToolbarButtonParent(Menu menu) {
        return menu.getData("parent");
    }

    /**
     * A single item is appended bare, so it reads inline; any other count, including zero, becomes
     * a list, for example ("Failed", [a, b]) gives
     * <div>Failed:</div><ul><li>a</li><li>b</li></ul>.
     */
    public static String getFailureMessage(String message, List<?> failed) {
        StringBuilder html = new StringBuilder(
            "<div>" + message + ":</div>");
        if (failed.size() == 1) {
            html.append(failed.iterator().next());
        } else {
            html.append("<ul>");
            for (Object name : failed) {
                html.append("<li>");
                html.append(name.toString());
                html.append("</li>");
            }
            html.append("</ul>");
        }
        return html.toString();
    }
  
    public static void toggleLoadingMessagePanel(FlowPanel panel, boolean doShow) {
      // Clearing first keeps repeated calls from stacking labels, and setStyleName replaces all of
      // the panel's other style names.
      panel.clear();
      if (doShow) {
        panel.setStyleName("small-ajax-padded-msg");
        panel.add(new Label("Loading..."));
      } else {
        panel.removeStyleName("small-ajax-padded-msg");
      }
    }

    public static void toggleLoadingMessagePanel(LayoutContainer panel, boolean doShow) {
      panel.removeAll();
      if (doShow) {
        panel.setStyleName("small-ajax-padded-msg");
        panel.add(new Label("Loading..."));
      } else {
        panel.removeStyleName("small-ajax-padded-msg");
      }
    }

}
