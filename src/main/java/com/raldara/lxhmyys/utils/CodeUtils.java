/*
 * Holds distinct integer codes, 3300 to 3306, one per named request, so the callbacks can tell the
 * requests apart.
 */
package com.raldara.lxhmyys.utils;

public class CodeUtils {

    public static final int QUERY_ALL_PACKAGES_CODE = 3300,
            USAGE_STATS_CODE = 3301,
            OVERLAY_CODE = 3302,
            BATTERY_CODE = 3303,
            AUTO_START_CODE = 3304,
            NOTIFICATION_CODE = 3305,
            KILL_BACKGROUND_PROCESS = 3306;

}
