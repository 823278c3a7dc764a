/*
 * Opens the icon screen from the settings screen. It then checks which launcher entries the
 * package manager resolves for this package, after one cancelled choice and after two confirmed
 * ones. Each choice taps an icon in a row, saves, and answers the confirmation dialog. A confirmed
 * choice enables that icon's alias, disables the entry that was active before, and starts
 * MainActivity.
 */
package com.raldara.lxhmyys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.activity.IconChangeActivity;
import com.raldara.lxhmyys.activity.MainActivity;
import com.raldara.lxhmyys.activity.Setting2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J12 icon disguise: the chosen icon's launcher alias is the only launcher entry left. */
@RunWith(RobolectricTestRunner.class)
public class IconChangeJobTest {

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
    }

    /** The launcher entries the system offers for this app. */
    private static List<String> launcherEntries() {
        // Restricted to this package so that other apps' launcher activities are not counted.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // Keeps only the part after the last '.', so com.raldara.lxhmyys.TQ2Activity becomes
            // TQ2Activity; the assertions compare these short names.
            names.add(info.activityInfo.name.substring(info.activityInfo.name.lastIndexOf('.') + 1));
        }
        return names;
    }

    /**
     * The name is relative to the package: "activity.SplashActivity" points to the splash class
     * and "TQ2Activity" to an alias in the package root. Returns the PackageManager enabled-state
     * constant.
     */
    private static int state(String alias) {
        return RuntimeEnvironment.getApplication().getPackageManager().getComponentEnabledSetting(
                new ComponentName(RuntimeEnvironment.getApplication(), "com.raldara.lxhmyys." + alias));
    }

    /**
     * Positions are zero-based children of the laid-out list; button1 is the dialog's positive
     * button and button2 its negative one. The idle before reading the latest dialog lets the save
     * click open it.
     */
    private static void choose(Activity activity, int row, int position, int button) {
        ((RecyclerView) activity.findViewById(row)).getChildAt(position).findViewById(R.id.icon_iv).performClick();
        activity.findViewById(R.id.save_btn_tv).performClick();
        JobTestSupport.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(button).performClick();
        JobTestSupport.idle();
    }

    @Test
    public void chosenIconIsTheOnlyLauncherEntry() {
        // The flag is stored before the settings screen is built, so its icon row is checked with
        // the flag on.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setHomeMenuShow(true);
        Activity settings = Robolectric.buildActivity(Setting2Activity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.icon_change_layout).getVisibility());
        settings.findViewById(R.id.icon_change_layout).performClick();
        JobTestSupport.idle();
        // This takes the started intent off the queue, and it is then reused to build the icon
        // screen.
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(IconChangeActivity.class.getName(), open.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(IconChangeActivity.class, open).setup().get();
        assertEquals(List.of("SplashActivity"), launcherEntries());

        // Cancelling the confirmation changes nothing.
        choose(activity, R.id.tq_rv, 1, android.R.id.button2);
        assertEquals(List.of("SplashActivity"), launcherEntries());

        // Position 1 in the tq row gives TQ2Activity here, and position 3 in the sz row gives
        // SZ4Activity below.
        choose(activity, R.id.tq_rv, 1, android.R.id.button1);
        assertEquals(List.of("TQ2Activity"), launcherEntries());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("activity.SplashActivity"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second choice replaces the first.
        choose(activity, R.id.sz_rv, 3, android.R.id.button1);
        assertEquals(List.of("SZ4Activity"), launcherEntries());
        // The earlier alias is explicitly disabled, not merely outranked by the new one.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("TQ2Activity"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("SZ4Activity"));
    }
}
