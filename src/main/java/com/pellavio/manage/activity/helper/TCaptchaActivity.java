/*
 * A dialog that shows a verification page in a WebView and delivers exactly one result to the
 * caller's callback. The page reports through the bridge method getData, passing JSON with ret,
 * ticket and randstr. Cancelling the dialog reports ret 2 instead. Both paths end in answer, which
 * blocks any second delivery and dismisses the dialog before calling back.
 */
package com.pellavio.manage.activity.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.activity.databinding.ActivityTcaptchaBinding;

/**
 * Tencent captcha screen (outside verification service): stand-in that reaches no server.
 * The page hands its result to the "jsBridge" interface; closing the screen answers ret 2 (user closed).
 */
public class TCaptchaActivity extends Dialog {

    public interface CaptchaCallback {
        void onResult(TCaptcha result);
    }

    private final Activity activity;
    private final CaptchaCallback callback;
    /**
     * Set by the first answer, so a later bridge call or a cancel is ignored.
     */
    private boolean answered;

    public TCaptchaActivity(Activity activity, CaptchaCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTcaptchaBinding binding = ActivityTcaptchaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes the window full width while the height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getData(String json) {
                // With fastjson, a missing ret reads as 0 and a missing ticket or randstr reads as
                // null.
                JSONObject data = JSON.parseObject(json);
                TCaptcha result = new TCaptcha();
                result.setRet(data.getIntValue("ret"));
                result.setTicket(data.getString("ticket"));
                result.setRandstr(data.getString("randstr"));
                // Bridge methods are called off the UI thread, so the result is moved to the UI
                // thread before the dialog is touched.
                activity.runOnUiThread(() -> answer(result));
            }
        }, "jsBridge");
        binding.webview.loadDataWithBaseURL(null, "<html><body><p>安全验证</p></body></html>", "text/html", "utf-8", null);
        setOnCancelListener(d -> {
            TCaptcha closed = new TCaptcha();
            closed.setRet(2);
            answer(closed);
        });
    }

    private void answer(TCaptcha result) {
        if (answered) {
            return;
        }
        answered = true;
        // Dismissal is guarded because on the cancel path the dialog is already closing.
        if (isShowing()) {
            dismiss();
        }
        callback.onResult(result);
    }
}
