package org.mule.galaxy.ee.common.dto;

import java.io.Serializable;

/**
 * Serializable transfer object with no fields or methods of its own.
 */
public class ServerGroup implements Serializable {
}
