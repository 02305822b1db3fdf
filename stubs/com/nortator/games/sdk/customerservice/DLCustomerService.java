// Stand-in for the DL SDK's customer service, which can't be had here: it logs the request.
package com.nortator.games.sdk.customerservice;

import android.app.Activity;
import android.util.Log;

public class DLCustomerService {
  private static final DLCustomerService instance = new DLCustomerService();

  public static DLCustomerService sharedInstance() {
    return instance;
  }

  public void openCustomerService(Activity activity) {
    Log.d("DLCustomerService", "openCustomerService");
  }
}
