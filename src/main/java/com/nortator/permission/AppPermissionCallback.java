/*
 * Receives whether a permission ended up granted, including when it already was.
 */
package com.nortator.permission;

public interface AppPermissionCallback {
  void onPermissionGranted(boolean success);
}
