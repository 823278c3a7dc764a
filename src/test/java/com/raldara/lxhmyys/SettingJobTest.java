package com.raldara.lxhmyys;

import static com.raldara.lxhmyys.JobTestSupport.idle;
import static com.raldara.lxhmyys.JobTestSupport.texts;
import static com.raldara.lxhmyys.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.leon.base.activity.FeedbackActivity;
import com.leon.base.activity.WebActivity;
import com.leon.base.server.StandInServer;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.ThreadPoolUtils;
import com.raldara.lxhmyys.activity.AboutUsActivity;
import com.raldara.lxhmyys.activity.HomeActivity;
import com.raldara.lxhmyys.activity.PDFActivity;
import com.raldara.lxhmyys.activity.PrivacySettingActivity;
import com.raldara.lxhmyys.activity.SettingActivity;
import com.raldara.lxhmyys.activity.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadPoolExecutor;

import cn.jzvd.JzvdStd;

/** J14 SettingActivity from HomeActivity's setting button; J15 the FAQ document; J16 the tutorial video. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {
    /**
     * Built anew in setUp for every test, so no test sees another's screen.
     */
    private SettingActivity activity;

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
        StandInServer.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.setting_iv).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Built with the very intent HomeActivity started, so any extras it carries reach the
        // screen.
        activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Taps the row and returns the screen it opens, waiting for the server where the row asks it. */
    private Intent open(int id) {
        activity.findViewById(id).performClick();
        // peekNextStartedActivity leaves the intent queued; the following getNextStartedActivity
        // takes it, so the next open() waits for a new start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private int drawn() {
        // Reads the resource id of the one switch's drawable, for comparison with
        // R.mipmap.switch_open or switch_close.
        return shadowOf(((ImageView) activity.findViewById(R.id.switch_iv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void settingsRowsOpenTheirScreensWithTheServersTitlesAndAddresses() {
        // recommendation switch, and the privacy settings screen
        assertEquals(R.mipmap.switch_close, drawn());
        activity.findViewById(R.id.switch_iv).performClick();
        idle();
        assertEquals(R.mipmap.switch_open, drawn());
        assertTrue(SPUtils.getInstance(activity).getRecommendSwitch());
        assertEquals(PrivacySettingActivity.class.getName(), open(R.id.privacy_setting_layout).getComponent().getClassName());

        // pages, titles and files are parallel arrays: the row at index i must open WebActivity
        // with titles[i] and a url ending in files[i].
        int[] pages = {R.id.yinsi_layout, R.id.yonghu_layout, R.id.sdk_layout, R.id.qingdan_layout};
        String[] titles = {"隐私政策", "用户协议", "第三方SDK列表", "第三方信息共享清单"};
        String[] files = {"/privacy.html", "/agreement.html", "/sdk.html", "/sharing.html"};
        for (int i = 0; i < pages.length; i++) {
            Intent web = open(pages[i]);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("title"));
            assertTrue(web.getStringExtra("url").endsWith(files[i]));
        }
        assertEquals(FeedbackActivity.class.getName(), open(R.id.fankui_layout).getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), open(R.id.guanyu_layout).getComponent().getClassName());
        // The rating row's intent is compared by its data string, the market URI built from this
        // app's package name.
        assertEquals("market://details?id=" + activity.getPackageName(), open(R.id.pingjia_layout).getDataString());

        // the server out of reach: the error is shown and nothing opens
        StandInServer.stop();
        activity.findViewById(R.id.faq_layout).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void faqRowDownloadsAndShowsThePdfWithItsTitle() {
        Intent intent = open(R.id.faq_layout);
        assertEquals(PDFActivity.class.getName(), intent.getComponent().getClassName());
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, intent).setup().get();
        waitFor(() -> texts(pdf.findViewById(R.id.pdf_view)).contains("pages"));
        // The expected text holds the title and the page count the viewer reports for faq.pdf, 2
        // here.
        assertEquals("常见问题|2 pages|", texts(pdf.getWindow().getDecorView()));

        // a document the server does not have: the title shows, the viewer stays empty
        intent.putExtra("url", intent.getStringExtra("url").replace("faq.pdf", "missing.pdf"));
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadPoolUtils.getInstance().getExecutor();
        // A failed load leaves no text to wait on, so the test notes the executor's completed-task
        // count and waits for it to grow, meaning the load has run. The cast holds only while
        // ThreadPoolUtils hands out a ThreadPoolExecutor.
        long done = pool.getCompletedTaskCount();
        PDFActivity missing = Robolectric.buildActivity(PDFActivity.class, intent).setup().get();
        waitFor(() -> pool.getCompletedTaskCount() > done);
        assertEquals("常见问题||", texts(missing.getWindow().getDecorView()));
    }

    @Test
    public void videoRowSetsUpTheMp4WithItsTitle() {
        Intent intent = open(R.id.video_layout);
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        JzvdStd player = video.findViewById(R.id.jz_video);
        // The player's source url must end in tutorial.mp4, and the title must appear both in the
        // player and on the screen's title bar.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("/tutorial.mp4"));
        assertEquals("使用教程", player.titleTextView.getText().toString());
        assertEquals("使用教程", ((TextView) video.findViewById(R.id.title_tv)).getText().toString());
    }
}
