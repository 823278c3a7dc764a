package com.raldara.lxhmyys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.IconUtils;
import com.raldara.lxhmyys.utils.PasswordUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Shared by the job tests: a clean start for each test, the main looper, what a screen shows, what a
 * user grants on the permission chain's settings pages.
 */
public final class JobTestSupport {
    private JobTestSupport() {
    }

    /**
     * Static state that outlives a test, cleared before each: the app's settings singletons keep the
     * SharedPreferences of the first App they saw (Robolectric makes a new App for every test),
     * screens of earlier tests stay registered with the default EventBus (and would take this
     * test's events), ButterKnife ignores clicks until a message re-enables them (an ended test's
     * looper drops it), and WorkManager keeps the instance (getInstance() returns the delegated one
     * first, initialize() sets both) and the network tracker of the first App it saw.
     */
    public static void resetSingletons() {
        try {
            for (Class<?> type : new Class<?>[]{AppSPUtils.class, PasswordUtils.class, IconUtils.class}) {
                set(type, "sp", null);
                set(type, "editor", null);
            }
            set(EventBus.class, "defaultInstance", null);
            set(DebouncingOnClickListener.class, "enabled", true);
            set(Class.forName("androidx.work.impl.WorkManagerImpl"), "sDefaultInstance", null);
            set(Class.forName("androidx.work.impl.WorkManagerImpl"), "sDelegatedInstance", null);
            set(Class.forName("androidx.work.impl.constraints.trackers.Trackers"), "sInstance", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Usage access: the system then reports the usage of an app. */
    public static void grantUsage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName("com.tencent.mm").setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE / 2).build());
    }

    /** Every step of the permission chain granted (auto start: the user came back from its settings). */
    public static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(app).setForgroundServicePermission(true);
        grantUsage();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        AppSPUtils.getInstance().setAutoStart(true);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server answers come from a pool thread). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached in 5 s");
        }
    }

    /** The texts of the visible TextViews under view, joined by '|'. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
