// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions library).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: the ones granted; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);
}
