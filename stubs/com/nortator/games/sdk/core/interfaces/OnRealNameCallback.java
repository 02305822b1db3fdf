// Part of the DL SDK replacement.
package com.nortator.games.sdk.core.interfaces;

import com.nortator.games.sdk.core.bean.login.RealNameInfo;

public interface OnRealNameCallback {
  void onResult(RealNameInfo realNameInfo);
}
