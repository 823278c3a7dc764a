/*
 * Drives MainActivity and AppSelectActivity over a package manager seeded by install, checking the
 * app-list prompt, the category tabs with their filtered pages, and the search-and-select round
 * trip that sets locks back on home. Each test installs its own apps, then either confirms the
 * prompt or sets the query-all-packages flag first so homeWithList can wait for the prompt layout
 * to hide. Lists are read back through names, which sorts the shown labels so checks don't depend
 * on adapter order, and page finds a tab's list by its fragment_index argument. After each click
 * the tests call idle or waitFor, because the screens change only after the click returns.
 */
package com.raldara.lxhmyys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.leon.base.dialog.YesNoDialog;
import com.leon.base.model.AppLock;
import com.leon.base.utils.DBUtils;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.activity.AppSelectActivity;
import com.raldara.lxhmyys.activity.MainActivity;
import com.raldara.lxhmyys.fragment.MainAppFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J3 app list and category tabs, J13 app select and search, and MainAppFragment's tab filters. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeJobTest {

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
        // Every test has this FLAG_SYSTEM settings package, yet no expected list below contains
        // 设置, so the scan leaves it out of every tab.
        install("com.android.settings", "设置", ApplicationInfo.FLAG_SYSTEM);
    }

    private static void install(String pkg, String label, int flags) {
        // The label goes in nonLocalizedLabel so the list shows it exactly as given; flags 0 makes
        // the other installs ordinary user apps.
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        ai.flags = flags;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
    }

    /** The app names a list shows, sorted. */
    private static String names(View root) {
        List<String> names = new ArrayList<>();
        // Takes either the RecyclerView itself or a page that holds recycler_view.
        RecyclerView rv = root instanceof RecyclerView ? (RecyclerView) root : root.findViewById(R.id.recycler_view);
        // Counts only attached children, so an item that is not laid out is missing from the
        // result.
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }
        // Sorted by String order and comma-joined, so labels shown as 微信 then 便签 give "便签,微信", and
        // an empty list gives "".
        Collections.sort(names);
        return String.join(",", names);
    }

    /** The tab page showing filter index. */
    private static View page(FragmentActivity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Matches on the argument rather than the position in getFragments, so the lookup does
            // not rely on the order the manager keeps.
            if (f instanceof MainAppFragment && f.getArguments().getInt("fragment_index") == index) {
                return f.getView();
            }
        }
        // Reached when no attached MainAppFragment carries that index.
        throw new AssertionError("no tab " + index);
    }

    private static MainActivity homeWithList() {
        // The caller must already have set the query flag; otherwise the prompt stays and the wait
        // below never ends.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View prompt = main.findViewById(R.id.app_list_layout);
        JobTestSupport.waitFor(() -> prompt.getVisibility() == View.GONE);
        return main;
    }

    @Test
    public void appListPromptScansAppsAndTabsSwitchPages() {
        install("com.tencent.mm", "微信", 0);
        install("com.huawei.health", "运动健康", 0);
        install("com.example.notes", "便签", 0);
        // No flag is set here, so the prompt layout shows and tab 0 starts empty.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(View.VISIBLE, main.findViewById(R.id.app_list_layout).getVisibility());
        assertEquals("", names(page(main, 0)));

        main.findViewById(R.id.app_list_tv).performClick();
        JobTestSupport.idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(JobTestSupport.texts(prompt.getWindow().getDecorView()).contains("查看应用列表"));
        // Confirming starts the scan; once it finishes the prompt layout hides and the granted
        // flag is stored.
        prompt.findViewById(R.id.confirm_tv).performClick();
        JobTestSupport.waitFor(() -> main.findViewById(R.id.app_list_layout).getVisibility() == View.GONE);
        assertTrue(SPUtils.getInstance(main).getQueryAllPackagesPermissionGranted());
        assertEquals("便签,微信,运动健康", names(page(main, 0)));

        // Tapping 社交 shows its page with only the social app; 系统 shows the vendor app.
        RecyclerView tabs = main.findViewById(R.id.tab_rv);
        // Seven tabs, index 0 being the whole list; line_v marks which one is selected.
        assertEquals(7, tabs.getChildCount());
        tabs.getChildAt(2).performClick();
        JobTestSupport.idle();
        // Tapping a tab moves the pager to the same index, so tab position and page index stay
        // equal.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, tabs.getChildAt(2).findViewById(R.id.line_v).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getChildAt(0).findViewById(R.id.line_v).getVisibility());
        assertEquals("微信", names(page(main, 2)));
        tabs.getChildAt(4).performClick();
        JobTestSupport.idle();
        assertEquals(4, pager.getCurrentItem());
        // Only the com.huawei package lands in tab 4.
        assertEquals("运动健康", names(page(main, 4)));
    }

    @Test
    public void tabFiltersSortAppsByPackage() {
        // Setting the flag before the activity is built skips the prompt, so homeWithList can wait
        // for the list directly.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setQueryAllPackagesPermissionGranted(true);
        install("com.tencent.mm", "微信", 0);
        install("com.tencent.mm.lite", "微信轻", 0);
        install("com.xiaomi.smarthome", "米家", 0);
        install("com.hihonor.phone", "荣耀", 0);
        install("com.duowan.kiwi", "虎牙", 0);
        install("com.example.notes", "便签", 0);
        MainActivity main = homeWithList();
        // Tab 0 holds all six; tabs 1 and 2 hold 微信 but not com.tencent.mm.lite, so a package that
        // merely begins with com.tencent.mm is not taken; tab 4 holds the xiaomi and hihonor apps;
        // tab 6 holds 便签 and 微信轻, exactly the two apps no tab from 1 to 5 shows.
        String[] expected = {"便签,微信,微信轻,米家,荣耀,虎牙", "微信", "微信", "米家", "米家,荣耀", "虎牙", "便签,微信轻"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("tab " + i, expected[i], names(page(main, i)));
        }
    }

    @Test
    public void tooShortAListOffersTheSettingsThenGivesWhatItHas() {
        install("com.example.notes", "便签", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.app_list_tv).performClick();
        JobTestSupport.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        // With only one app found, the scan ends in a YesNoDialog instead of hiding the prompt.
        JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof YesNoDialog);
        // Confirm leaves for the app's settings page; back from it the scan runs again.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The settings page is opened for a result, so receiveResult below comes back into the
        // same activity.
        assertEquals(3300, settings.requestCode);
        // Clears the latest dialog so the next wait sees a newly shown YesNoDialog and not the one
        // still recorded.
        ShadowDialog.reset();
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof YesNoDialog);
        // Cancel stores the refusal and shows the one app found.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        JobTestSupport.idle();
        assertTrue(SPUtils.getInstance(main).getRefuseSettingAllPackagesPermission());
        assertFalse(SPUtils.getInstance(main).getQueryAllPackagesPermissionGranted());
        assertEquals(View.GONE, main.findViewById(R.id.app_list_layout).getVisibility());
        assertEquals("便签", names(page(main, 0)));
    }

    /** Types key and presses the keyboard's action key: the action the field's EditorInfo names. */
    private static void search(Activity activity, String key) {
        EditText search = activity.findViewById(R.id.search_et);
        search.setText(key);
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info, and masking imeOptions with IME_MASK_ACTION keeps
        // only the action part, so performEditorAction sends what the field's own action key
        // would.
        search.onCreateInputConnection(info).performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        JobTestSupport.idle();
    }

    private static void tap(RecyclerView list, String name) {
        // Clicks the first attached item whose name_tv matches; the AssertionError fires when the
        // name is not on screen, for example hidden by a search.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.name_tv)).getText().toString())) {
                item.performClick();
                JobTestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    @Test
    public void searchSelectsAppsAndHomeAppliesThem() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setQueryAllPackagesPermissionGranted(true);
        install("com.tencent.mm", "微信", 0);
        install("com.example.notes", "便签", 0);
        install("com.example.calc", "计算器", 0);
        // 微信 and 便签 are locked beforehand, so the select screen opens with both marked.
        DBUtils.getInstance().addLockApp(new AppLock("微信", "com.tencent.mm"));
        DBUtils.getInstance().addLockApp(new AppLock("便签", "com.example.notes"));
        MainActivity main = homeWithList();

        main.findViewById(R.id.search_layout).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AppSelectActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(2479, request.requestCode);
        // Built from the captured intent so whatever MainActivity put in it reaches the select
        // screen.
        AppSelectActivity select = Robolectric.buildActivity(AppSelectActivity.class, request.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Waits because the select list fills after setup returns.
        JobTestSupport.waitFor(() -> list.getChildCount() == 3);
        assertEquals("便签,微信,计算器", names(list));

        search(select, "计算");
        assertEquals("计算器", names(list));
        // A key of one space brings back all three apps.
        search(select, " ");
        assertEquals("便签,微信,计算器", names(list));

        // Deselect the locked 便签, then select 计算器 in a search that hides 微信, and confirm there.
        tap(list, "便签");
        search(select, "计算");
        // 微信 is hidden by this search yet still appears in the result below, so a selection
        // survives a search that hides it.
        tap(list, "计算器");
        select.findViewById(R.id.confirm_btn).performClick();
        assertTrue(select.isFinishing());
        // The result code equals the request code 2479, and home is handed that same code below.
        assertEquals(2479, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        // The extra is a JSON list of package names; it is sorted because its order is not
        // checked.
        List<String> answer = GsonUtil.stringToListObject(result.getStringExtra("app_selected_list"), String.class);
        Collections.sort(answer);
        assertEquals("[com.example.calc, com.tencent.mm]", answer.toString());

        // The unlock is applied at once; the lock waits for the permission chain.
        JobTestSupport.grantAll();
        // Every other permission is granted; with this flag false the lock step stops at the
        // foreground-service question.
        SPUtils.getInstance(main).setForgroundServicePermission(false);
        shadowOf(main).receiveResult(request.intent, 2479, result);
        JobTestSupport.idle();
        // 便签, dropped from the selection, is unlocked at once, while com.example.calc stays
        // unlocked until the question is answered.
        assertFalse(DBUtils.getInstance().checkAppLockSelect("com.example.notes"));
        assertFalse(DBUtils.getInstance().checkAppLockSelect("com.example.calc"));
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals("是否开启前台服务？", ((TextView) question.findViewById(android.R.id.title)).getText().toString());
        // The positive answer lets the chain finish, after which both selected packages are
        // locked.
        question.findViewById(android.R.id.button1).performClick();
        JobTestSupport.idle();
        assertTrue(DBUtils.getInstance().checkAppLockSelect("com.example.calc"));
        assertTrue(DBUtils.getInstance().checkAppLockSelect("com.tencent.mm"));
    }
}
