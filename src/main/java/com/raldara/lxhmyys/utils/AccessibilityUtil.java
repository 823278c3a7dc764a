/*
 * Reports whether a given accessibility service is currently enabled by scanning the system's list
 * of enabled services of every feedback type.
 */
package com.raldara.lxhmyys.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * 无障碍服务工具类
 */
public class AccessibilityUtil {

    /**
     * 判断某个无障碍服务是否已启用
     */
    public static boolean isAccessibilityServiceEnabled(Context context, String accessibilityService) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Without an accessibility manager the service is reported as not enabled.
        if (accessibilityManager == null) return false;
        List<AccessibilityServiceInfo> accessibilityServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo serviceInfo : accessibilityServices) {
            // The match is on the service's class name only, so the caller must pass the fully
            // qualified class name. A bare package name would never match.
            if (accessibilityService.equals(serviceInfo.getResolveInfo().serviceInfo.name)) {
                return true;
            }
        }
        return false;
    }

}
