/*
 * Deployment states; tests expect only IN_PROGRESS to get the loading style.
 */
package org.mule.galaxy.ee.common.dto;

public enum DeploymentStatus {
  IN_PROGRESS, DEPLOYED, FAILED
}
