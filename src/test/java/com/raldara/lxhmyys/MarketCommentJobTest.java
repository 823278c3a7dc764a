/*
 * Checks that the float menu sends the user to the app's store page for a result and that the
 * return reports the ad scene to StandInServer. An unknown scene id brings back the toast 场景不存在
 * and leaves the menu and the commented flag as they were, while the stored id hides the float
 * menu and the ad layout and sets the flag. setUp starts the server before HttpUtils fetches the
 * ad config and waits until the float status is 1, so the menu shows before any screen opens.
 * tearDown stops the server after each test.
 */
package com.raldara.lxhmyys;

import static com.raldara.lxhmyys.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.leon.base.server.StandInServer;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.activity.HomeActivity;
import com.raldara.lxhmyys.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** J19: the float menu leads to the store stand-in; on return the scene is saved with the server and the ads hide. */
@RunWith(RobolectricTestRunner.class)
public class MarketCommentJobTest {
    private SPUtils sp;

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
        StandInServer.start();
        sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        HttpUtils.getInstance().adConfig(RuntimeEnvironment.getApplication());
        // The float menu depends on this status, so screens must not be built before it is 1.
        waitFor(() -> sp.getAdSceneFloatStatus() == 1);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void j19_commentRemovesAds() {
        // a scene id the server does not know: it refuses, the ads stay
        String scene = sp.getAdSceneFixedId();
        sp.setAdSceneFixedId("no_such_scene");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        comment(home);
        waitFor(() -> "场景不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.float_menu).getVisibility());
        assertFalse(sp.getMarketCommented());

        sp.setAdSceneFixedId(scene);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        comment(main);
        // The hiding happens after the result is handled, so it is awaited, not asserted at once.
        waitFor(() -> main.findViewById(R.id.float_menu).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.ad_layout).getVisibility());
        assertTrue(sp.getMarketCommented());
    }

    /** Taps the float menu, checks the store page was opened for a result, and comes back. */
    private static void comment(Activity a) {
        View menu = a.findViewById(R.id.float_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.performClick();
        IntentForResult store = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1001, store.requestCode);
        assertEquals(Intent.ACTION_VIEW, store.intent.getAction());
        // The store link carries the app's own package name as its id.
        assertEquals(Uri.parse("market://details?id=" + a.getPackageName()), store.intent.getData());
        // RESULT_CANCELED is enough: coming back at all triggers the scene report.
        shadowOf(a).receiveResult(store.intent, Activity.RESULT_CANCELED, null);
    }
}
