package com.raldara.lxhmyys.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device admin that Setting2Activity asks for, so the app cannot be uninstalled while it is
 * active. It adds nothing to the system's own handling.
 */
public class YourDeviceAdminReceiver extends DeviceAdminReceiver {
}
