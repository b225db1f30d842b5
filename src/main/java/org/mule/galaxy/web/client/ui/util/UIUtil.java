package org.mule.galaxy.web.client.ui.util;

/**
 * Has no members; the web client tests call the UIUtil of the ee client package.
 */
public class UIUtil {
}
