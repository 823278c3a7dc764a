package com.raldara.lxhmyys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.leon.base.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (not a test): `mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the stand-in server, creates App from the manifest, starts the activity the launcher
 * intent resolves to with that intent, and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        System.out.println("server: " + StandInServer.start());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that answers the launcher intent; with none declared, get(0)
        // throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // The class name makes the intent explicit, naming the same component that was resolved.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(classOf(info), launcher).setup().get();
        System.out.println(RuntimeEnvironment.getApplication().getClass().getName() + " started " + activity.getClass().getSimpleName() + ", showing:");
        System.out.println("  " + JobTestSupport.texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing is printed, not one created and already dismissed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  " + JobTestSupport.texts(dialog.getWindow().getDecorView()));
        }
        StandInServer.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(ResolveInfo info) {
        try {
            // An activity-alias resolves with targetActivity set, and that named class is the one
            // to build; otherwise the entry's own name is the class.
            return (Class<? extends Activity>) Class.forName(info.activityInfo.targetActivity != null ? info.activityInfo.targetActivity : info.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
