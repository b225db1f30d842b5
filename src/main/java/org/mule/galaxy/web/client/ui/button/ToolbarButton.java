package org.mule.galaxy.web.client.ui.button;

import com.extjs.gxt.ui.client.widget.button.Button;

/**
 * Plain GXT Button; tests enable and disable it through a menu's "parent" data.
 */
public class ToolbarButton extends Button {
}
