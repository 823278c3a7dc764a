// Stand-in for the maker's base library (com.leon.base): calls to the maker's server, here com.leon.base.server.StandInServer.
package com.leon.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.SysPdfEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.model.SysPdf;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Network work runs on the shared pool; listeners and events are delivered on the main thread.
 * The server's base address comes from the system property "leon.server.url".
 */
public class HttpUtils {
    public static final String SERVER_URL = "leon.server.url";

    private static final HttpUtils instance = new HttpUtils();

    public static HttpUtils getInstance() {
        return instance;
    }

    public void sysPdf(Context context) {
        call("/api/sysPdf", null, new OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    List<SysPdf> list = new Gson().fromJson(data(result), new TypeToken<List<SysPdf>>() {}.getType());
                    EventBus.getDefault().post(new SysPdfEvent(true, list, null));
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                EventBus.getDefault().post(new SysPdfEvent(false, null, message(throwable)));
            }
        });
    }

    public void sceneSave(Context context, String id, OnHttpListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        call("/api/sceneSave", body.toString(), listener);
    }

    /** Stores the server's ad configuration and tells the screens (after a comment). */
    public void adConfig(Context context) {
        adConfig(context, true);
    }

    /** Stores the server's ad configuration only (the splash, before any screen shows ads). */
    public void initAdConfig(Context context) {
        adConfig(context, false);
    }

    private void adConfig(Context context, boolean notify) {
        Context app = context.getApplicationContext();
        call("/api/adConfig", null, new OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                AdConfig config;
                try {
                    config = new Gson().fromJson(data(result), AdConfig.class);
                } catch (Exception e) {
                    onError(e);
                    return;
                }
                SPUtils sp = SPUtils.getInstance(app);
                sp.setHomeMenuShow(config.homeMenuShow);
                sp.setAdSceneFixedId(config.adSceneFixedId);
                sp.setAdSceneFixedStatus(config.adSceneFixedStatus);
                sp.setAdSceneFloatStatus(config.adSceneFloatStatus);
                sp.setMarketCommentPraise(config.marketCommentPraise);
                sp.setMarketCommentBenefit(config.marketCommentBenefit);
                sp.setMarketCommentTime(config.marketCommentTime);
                sp.setHomePageBottomAdShow(config.homePageBottomAdShow);
                sp.setHomePageBottomAdId(config.homePageBottomAdId);
                sp.setHomePageBottomAdSpaceType(config.homePageBottomAdSpaceType);
                sp.setLockAppAdShow(config.lockAppAdShow);
                sp.setLockAppAdId(config.lockAppAdId);
                sp.setLockAppAdSpaceType(config.lockAppAdSpaceType);
                sp.setLockAppAdCount(config.lockAppAdCount);
                sp.setPermissionAdShow(config.permissionAdShow);
                sp.setPermissionAdId(config.permissionAdId);
                sp.setPermissionAdSpaceType(config.permissionAdSpaceType);
                sp.setSettingAdShow(config.settingAdShow);
                sp.setSettingAdId(config.settingAdId);
                sp.setSettingAdSpaceType(config.settingAdSpaceType);
                if (notify) {
                    EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The stored configuration stays as it was.
            }
        });
    }

    /** Used by FeedbackActivity: the server's answer body, or the error. */
    public void feedback(Context context, String content, OnHttpListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        call("/api/feedback", body.toString(), listener);
    }

    /** GET (body null) or POST of JSON to the server; the answer's body or the error reaches the listener on the main thread. */
    void call(String path, String body, OnHttpListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        ThreadPoolUtils.getInstance().getExecutor().execute(() -> {
            try {
                String base = System.getProperty(SERVER_URL);
                if (base == null || base.isEmpty()) throw new IOException("server address not set (" + SERVER_URL + ")");
                HttpURLConnection con = (HttpURLConnection) new URL(base + path).openConnection();
                con.setConnectTimeout(10000);
                con.setReadTimeout(10000);
                if (body != null) {
                    con.setDoOutput(true);
                    con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = con.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                String text;
                try (InputStream in = con.getInputStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } finally {
                    con.disconnect();
                }
                main.post(() -> listener.onSuccess(text));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        });
    }

    /** The "data" of an answer with code 0; any other code becomes an error carrying the server's msg. */
    static JsonElement data(String result) throws IOException {
        JsonObject o = JsonParser.parseString(result).getAsJsonObject();
        if (o.get("code").getAsInt() != 0) throw new IOException(o.get("msg").getAsString());
        return o.get("data");
    }

    static String message(Throwable throwable) {
        return throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
    }

    private static class AdConfig {
        boolean homeMenuShow;
        String adSceneFixedId = "";
        int adSceneFixedStatus;
        int adSceneFloatStatus;
        String marketCommentPraise = "";
        int marketCommentBenefit;
        boolean marketCommentTime;
        boolean homePageBottomAdShow;
        String homePageBottomAdId = "";
        int homePageBottomAdSpaceType;
        boolean lockAppAdShow;
        String lockAppAdId = "";
        int lockAppAdSpaceType;
        int lockAppAdCount;
        boolean permissionAdShow;
        String permissionAdId = "";
        int permissionAdSpaceType;
        boolean settingAdShow;
        String settingAdId = "";
        int settingAdSpaceType;
    }
}
