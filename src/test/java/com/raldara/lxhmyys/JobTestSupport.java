package com.raldara.lxhmyys;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.IconUtils;
import com.raldara.lxhmyys.utils.PasswordUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared by the job tests: a clean start for each test, the main looper, what a screen shows. */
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
