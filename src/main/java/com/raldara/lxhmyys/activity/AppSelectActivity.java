/*
 * Lets the user pick installed apps to lock from a three-column grid and returns the chosen
 * package names to the caller. Each resume runs a package scan on a pool thread that builds
 * AppLock entries for non-system apps other than this one, preselected from the lock database.
 * MyHandler then swaps the finished list in on the main thread. A search filters that list into
 * searchList, and confirm reads the selection from the full list and returns it as JSON under
 * "app_selected_list" with result code 2479.
 */
package com.raldara.lxhmyys.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.leon.base.model.AppLock;
import com.leon.base.utils.DBUtils;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.ThreadPoolUtils;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.adapter.AppSelectAdapter;
import com.raldara.lxhmyys.event.AppSelectIconEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppSelectActivity extends BaseActivity {

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private AppSelectAdapter adapter;
    /**
     * Full scan result that the grid shows when no search is active; only MyHandler replaces it,
     * on the main thread.
     */
    private List<AppLock> list = new ArrayList<>();
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Reused across searches and cleared each time, so the adapter holds this same object while
     * search results are shown.
     */
    private List<AppLock> searchList = new ArrayList<>();
    private List<String> selected_list;

    @Override
    protected int getViewId() {
        return R.layout.activity_app_select;
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);
        // Stays null when the "selected_list" extra is missing or empty.
        String selectedListJson = getIntent().getStringExtra("selected_list");
        if (!TextUtils.isEmpty(selectedListJson)) {
            selected_list = GsonUtil.stringToListObject(selectedListJson, String.class);
        }
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reacts, and an empty trimmed key restores the
                // full list; returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = search_et.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        appSearch(key);
                    } else {
                        adapter.setList(list);
                    }
                }
                return false;
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycler_view.setLayoutManager(gridLayoutManager);
        adapter = new AppSelectAdapter(this);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescans on every resume, so each return to this screen rebuilds the grid from the
        // package manager and the lock database.
        appList();
    }

    private void appList() {
        ThreadPoolUtils.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                PackageManager pm = getPackageManager();
                List<ApplicationInfo> applicationInfos = pm.getInstalledApplications(0);
                // A new list is built here and handed to the main thread whole, so the list the
                // grid shows and a search reads never changes under them.
                List<AppLock> scanned = null;
                if (applicationInfos != null) {
                    // list is replaced only when the package query returns non-null; otherwise the
                    // previous contents are shown again.
                    scanned = new ArrayList<>();
                    for (ApplicationInfo ai : applicationInfos) {
                        if (!isSysApp(ai)) {
                            String name = ai.loadLabel(pm).toString();
                            String pkg_name = ai.packageName;
                            // Leaves this app's own package out of the grid.
                            if (!pkg_name.equals(getPackageName())) {
                                Drawable icon = ai.loadIcon(App.app.getPackageManager());
                                AppLock appLock = new AppLock(name, pkg_name);
                                appLock.setIcon(icon);
                                // Apps that already have a lock record start out selected.
                                boolean hasAppLock = DBUtils.getInstance().isHasAppLock(appLock);
                                appLock.setSelected(hasAppLock);
                                scanned.add(appLock);
                            }
                        }
                    }
                }
                // Message 1 carries the new list, or null when the package query returned null.
                myHandler.obtainMessage(1, scanned).sendToTarget();
            }
        });
    }

    private boolean isSysApp(ApplicationInfo info) {
        // True when the FLAG_SYSTEM bit is set in flags; such apps are skipped by the scan.
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appSelectIconEvent(AppSelectIconEvent event) {

    }

    private void appSearch(String key) {
        searchList.clear();
        for (AppLock appLock : list) {
            // Case-sensitive substring match on the label: the key "Map" matches "Maps" but not
            // "maps".
            if (appLock.getName().contains(key)) {
                searchList.add(appLock);
            }
        }
        adapter.setList(searchList);
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick() {
        // The answer is read from every app, not only from those a search shows.
        adapter.setList(list);
        List<String> selectedList = adapter.getSelectedList();
        Intent intent = new Intent();
        // When the adapter returns null, the extra is stored as a null string rather than as an
        // empty JSON list.
        intent.putExtra("app_selected_list", selectedList != null ? GsonUtil.objectToString(selectedList) : null);
        setResult(2479, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.app.removeActivity(this);
    }

    /**
     * Static and holding only a weak reference, so a queued scan result does not keep a closed
     * activity alive.
     */
    private static class MyHandler extends Handler {

        WeakReference<AppSelectActivity> weakReference;

        public MyHandler(AppSelectActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            AppSelectActivity activity = weakReference.get();
            if (msg.what == 1) {
                // A null payload keeps the previous list, but the grid is still reset to it.
                if (msg.obj != null) {
                    activity.list = (List<AppLock>) msg.obj;
                }
                activity.adapter.setList(activity.list);
            }
        }
    }
}
