/*
 * Callback carrying an activity result or permission-request result, each tagged with a check
 * type.
 */
package com.raldara.lxhmyys.listener;

import android.content.Intent;

public interface OnCheckPermissionListener {
  void onActivityResult(int checkType, int resultCode, Intent data);

  void onRequestPermissionsResult(int checkType, String[] permissions, int[] grantResults);
}
