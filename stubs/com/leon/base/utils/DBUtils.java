// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.leon.base.base.BaseApp;
import com.leon.base.model.AppLock;

import java.util.ArrayList;
import java.util.List;

/** The locked apps, one row per package in the SQLite table lock_app. */
public class DBUtils extends SQLiteOpenHelper {
    private static DBUtils utils;

    private final Context context;

    private DBUtils(Context context) {
        super(context, "base_app_lock.db", null, 1);
        this.context = context;
    }

    /** Bound to the running application; a new application (as in each test) gets its own. */
    public static synchronized DBUtils getInstance() {
        if (utils == null || utils.context != BaseApp.app) {
            if (utils != null) {
                utils.close();
            }
            utils = new DBUtils(BaseApp.app);
        }
        return utils;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE lock_app (pkg_name TEXT PRIMARY KEY, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addLockApp(AppLock appLock) {
        ContentValues values = new ContentValues();
        values.put("pkg_name", appLock.getPkg_name());
        values.put("name", appLock.getName());
        getWritableDatabase().insertWithOnConflict("lock_app", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeLockApp(String pkg_name) {
        getWritableDatabase().delete("lock_app", "pkg_name = ?", new String[]{pkg_name});
    }

    public boolean isHasAppLock(AppLock appLock) {
        return checkAppLockSelect(appLock.getPkg_name());
    }

    public boolean checkAppLockSelect(String pkg_name) {
        try (Cursor cursor = getReadableDatabase().query("lock_app", new String[]{"pkg_name"},
                "pkg_name = ?", new String[]{pkg_name}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /** In the order they were locked; icons are left for the caller to load. */
    public List<AppLock> lockAppList() {
        List<AppLock> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("lock_app", new String[]{"name", "pkg_name"},
                null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                AppLock appLock = new AppLock(cursor.getString(0), cursor.getString(1));
                appLock.setSelected(true);
                list.add(appLock);
            }
        }
        return list;
    }
}
