package org.mule.galaxy.ee.web.rpc;

import java.io.Serializable;

/**
 * Serializable licence data, delivered by getLicenseInfo; it has no members of its own.
 */
public class LicenseInfo implements Serializable {
}
