// Stand-in for the maker's base library (com.leon.base): the policy pages' titles and addresses from the server.
package com.leon.base.utils;

import android.content.Context;

import com.google.gson.JsonObject;
import com.leon.base.event.ProxyEvent;
import com.leon.base.listener.OnHttpListener;

import org.greenrobot.eventbus.EventBus;

/** Each call posts a ProxyEvent (on the main thread) with the page's title and URL, or the error. */
public class AppUtils {
    private static final AppUtils instance = new AppUtils();

    public static AppUtils getInstance() {
        return instance;
    }

    public void yinSiZhengCe(Context context) {
        page("yinSiZhengCe");
    }

    public void yongHuXieYi(Context context) {
        page("yongHuXieYi");
    }

    public void sdkList(Context context) {
        page("sdkList");
    }

    public void gongXiangQingDan(Context context) {
        page("gongXiangQingDan");
    }

    private void page(String type) {
        HttpUtils.getInstance().call("/api/page?type=" + type, null, new OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JsonObject page = HttpUtils.data(result).getAsJsonObject();
                    EventBus.getDefault().post(new ProxyEvent(true, page.get("title").getAsString(), page.get("url").getAsString(), null));
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                EventBus.getDefault().post(new ProxyEvent(false, null, null, HttpUtils.message(throwable)));
            }
        });
    }
}
