/*
 * Abstract serializable base with no members; tests give it a concrete server subclass.
 */
package org.mule.galaxy.ee.common.dto;

import java.io.Serializable;

public abstract class AbstractServer implements Serializable {
}
