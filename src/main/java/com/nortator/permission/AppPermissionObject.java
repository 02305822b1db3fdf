/*
 * Holds an immutable permission request: the permission name, the tip text and whether to show the
 * tip. The fields are package-private so AppPermissionUtil reads them directly, and build is the
 * only way to make one.
 */
package com.nortator.permission;

/** A permission to ask for, with the tip that tells the player why. */
public class AppPermissionObject {
  final String permission;
  final String tip;
  final boolean showTip;

  private AppPermissionObject(String permission, String tip, boolean showTip) {
    this.permission = permission;
    this.tip = tip;
    this.showTip = showTip;
  }

  public static AppPermissionObject build(String permission, String tip, boolean showTip) {
    return new AppPermissionObject(permission, tip, showTip);
  }
}
