/*
 * Checks whether the device supports weak-class biometric authentication and, if it does,
 * immediately opens a system fingerprint prompt, reporting every outcome through an
 * OnFingerprintListener. fingerInit stores the listener, builds the prompt text, a main-thread
 * executor and the BiometricPrompt, then queries support. The support result goes to
 * onFingerprintSupport, and each authentication outcome goes to onFingerprintCheck. fingerCheck
 * reuses the prompt objects that fingerInit creates, so it must only run after fingerInit.
 * getInstance hands out one shared object, so a later fingerInit replaces the listener and prompt
 * state for every caller.
 */
package com.raldara.lxhmyys.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.listener.OnFingerprintListener;

import java.util.concurrent.Executor;

public class FingerprintUtils {

    private final String TAG = "finger_print_utils";
    private BiometricManager biometricManager;//依赖AndroidX下面的biometric，指纹管理类
    private BiometricPrompt biometricPrompt;//提示类
    private BiometricPrompt.PromptInfo promptInfo;//提示信息
    private Executor executor;//执行者

    /**
     * Shared instance created lazily by getInstance; the public constructor still allows separate
     * instances.
     */
    private static FingerprintUtils utils;

    public FingerprintUtils() {
    }

    public static FingerprintUtils getInstance() {
        // Creates the shared instance only when none exists yet; later calls return that same
        // object.
        if (utils == null)
            synchronized (FingerprintUtils.class) {
                utils = new FingerprintUtils();
            }
        return utils;
    }

    /**
     * The prompt callbacks read this field each time they fire, so a later fingerInit call
     * redirects results to the newest listener.
     */
    private OnFingerprintListener onFingerprintListener;

    public void fingerInit(final AppCompatActivity activity, OnFingerprintListener onFingerprintListener) {
        this.onFingerprintListener = onFingerprintListener;
        // 创建 BiometricManager
        // 以android.content.Context初始化的BiometricManager。
        biometricManager = BiometricManager.from(activity);
        //创建提示框信息
        promptInfo = new BiometricPrompt.PromptInfo
                .Builder()
                .setTitle("指纹验证") //对话框标题
                .setSubtitle("请验证指纹")//对话框子标题
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .setNegativeButtonText("取消")//指定用户可用于取消对话框的文字
                .build();

        //创建执行者，回调方法在主线程运行
        executor = ContextCompat.getMainExecutor(activity);

        //创建提示框，并设置指纹验证结果回调监听器
        biometricPrompt = new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {
            //认证出错时回调
            //参数1：错误码
            //参数2：错误字符串
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Besides hard errors, the library also reports a tap on the 取消 negative button
                // here, so a user cancel arrives as false.
                Log.e(TAG, "处理认证错误 " + errorCode + " , " + errString);
                // 执行回调
                if (FingerprintUtils.this.onFingerprintListener != null) {
                    FingerprintUtils.this.onFingerprintListener.onFingerprintCheck(false);
                }
            }

            //验证成功时回调
            //参数1：指纹验证结果
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                Log.d(TAG, "----------------------------> 处理认证成功");
                //验证成功
                MyToast.show(activity, "指纹验证通过！");
                // 执行回调
                if (FingerprintUtils.this.onFingerprintListener != null) {
                    FingerprintUtils.this.onFingerprintListener.onFingerprintCheck(true);
                }
            }

            //可选，当传入的指纹是有效但未知时
            @Override
            public void onAuthenticationFailed() {
                // Fires once per rejected finger while the prompt stays open, so the listener can
                // receive several false results before a later success or error.
                Log.e(TAG, "处理认证失败");
                // 执行回调
                if (FingerprintUtils.this.onFingerprintListener != null) {
                    FingerprintUtils.this.onFingerprintListener.onFingerprintCheck(false);
                }
            }
        });
        // Uses the same BIOMETRIC_WEAK class as promptInfo, so the support check matches what the
        // prompt will accept.
        int authenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        // Stays empty only in the supported case; any other branch fills it, and the toast at the
        // end shows it.
        String msg = "";
        switch (authenticate) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                Log.d(TAG, "设备支持指纹认证");
                if (onFingerprintListener != null) {
                    onFingerprintListener.onFingerprintSupport(true);
                }
                // The prompt opens automatically only when authentication is available.
                fingerCheck();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                Log.e(TAG, "设备没有注册指纹");
                if (onFingerprintListener != null) {
                    onFingerprintListener.onFingerprintSupport(false);
                }
                msg = "设备没有注册指纹，退出当前页面";
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e(TAG, "设备没有指纹硬件");
                if (onFingerprintListener != null) {
                    onFingerprintListener.onFingerprintSupport(false);
                }
                msg = "设备没有指纹硬件，退出当前页面";
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e(TAG, "指纹硬件当前不可用");
                if (onFingerprintListener != null) {
                    onFingerprintListener.onFingerprintSupport(false);
                }
                msg = "指纹硬件当前不可用，退出当前页面";
                break;
            // Catches every other status code, reports it as unsupported and shows the same text
            // as the not-enrolled case.
            default:
                Log.e(TAG, "其他不支持指纹验证");
                if (onFingerprintListener != null) {
                    onFingerprintListener.onFingerprintSupport(false);
                }
                msg = "设备没有注册指纹，退出当前页面";
                break;
        }
        if (!TextUtils.isEmpty(msg)) {
            MyToast.show(activity, msg);
        }
    }

    /**
     * Needs fingerInit to have run first, because biometricPrompt and promptInfo are only set
     * there; it can be called again to reopen the prompt after a cancel or error.
     */
    public void fingerCheck() {
        Log.d("finger_print", "开始指纹认证");
        biometricPrompt.authenticate(promptInfo);
    }
}
