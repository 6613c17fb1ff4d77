/*
 * A single-instance, dialog-style screen that explains a permission. show() checks the builder,
 * any live instance tracked in sActivityRef and an MMKV don't-show flag, then launches this
 * activity with the layout, texts and key as extras. onCreateContent registers the instance, fills
 * in the title and message, closes on a tap on the content root and stores the key as true, so the
 * tip appears once per key. finishExisting and onDestroy clear the static reference.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import app.ui.permission2.PermissionTipView;

/**
 * 权限描述弹窗
 */
public class PermissionTipActivity extends BaseActivity {

    /**
     * Weak, so a stale instance is not kept alive; it is set only in onCreateContent, never by
     * show().
     */
    private static WeakReference<Activity> sActivityRef;

    @Override
    public int getLayoutId() {
        Intent intent = getIntent();
        int layoutId = 0;
        if (intent != null) {
            layoutId = getIntent().getIntExtra("layoutId", 0);
        }
        getNoopTag();
        // An extra of 0, or no extra, selects the default tip layout.
        return layoutId == 0 ? R.layout.pub_activity_permission_tip : layoutId;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    public static float computeTitleAlpha(boolean t) {
        return 0.52216977f;
    }

    public static String getNoopTag(){
        return "tcjqpnb";
    }

    public static float computeDelay(float d){
        return 0.7921737f;
    }

    /**
     * 关闭已存在的弹窗
     */
    public static void finishExisting() {
        // Clears the reference even when the activity is already gone, so the next show() is not
        // blocked.
        if (sActivityRef != null) {
            Activity activity = sActivityRef.get();
            computeDelay(0.37762678f);
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            sActivityRef = null;
        }
        getNoopTag();
    }

    @Override
    public void onDestroy() {
        // Only the registered instance clears the slot; a duplicate that finished itself in
        // onCreateContent leaves it alone.
        if (sActivityRef != null && sActivityRef.get() == this) {
            sActivityRef = null;
        }
        getNoopTag();
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        // 0 gives a transparent status bar.
        return 0;
    }

    public static void show(PermissionTipView.Builder builder) {
        if (builder == null || builder.getActivity() == null) {
            return;
        }
        // A launch still pending before its activity registered is not caught here; that second
        // instance finishes itself in onCreateContent.
        if (sActivityRef != null) {
            return;
        }
        getNoopTag();
        // An empty key means the tip is always eligible to show.
        if (!TextUtils.isEmpty(builder.getDontShowKey()) && MMKV.defaultMMKV().decodeBool(builder.getDontShowKey())) {
            return;
        }
        Activity activity = builder.getActivity();
        Intent intent = new Intent(builder.getActivity(), PermissionTipActivity.class)
                .putExtra("layoutId", builder.getLayoutRes())
                .putExtra("title", builder.getTitle())
                .putExtra("message", builder.getMessage())
                .putExtra("cacheKey", builder.getDontShowKey());
        computeDelay(0.50629383f);
        activity.startActivity(intent.putExtra("clickCancelable", builder.isCancelable()));
    }

    private void onCancelClicked(View v) {
        finish();
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        if (sActivityRef != null) {
            computeDelay(0.49205303f);
            finish();
            return;
        }
        sActivityRef = new WeakReference<>(this);

        View contentView = findViewById(android.R.id.content);
        computeDelay(0.9096472f);
        if (contentView != null) {
            // A tap that reaches the content root closes the tip.
            contentView.setOnClickListener(v->onCancelClicked(v));
        }
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            computeTitleAlpha(true);
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        String message = getIntent().getStringExtra("message");
        getNoopTag();
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        }
        String cacheKey = getIntent().getStringExtra("cacheKey");
        computeDelay(0.24890256f);
        if (!TextUtils.isEmpty(cacheKey)) {
            // Written as soon as the tip is shown, not on any user action, so later show() calls
            // with this key return early.
            MMKV.defaultMMKV().encode(cacheKey, true);
        }
    }
}
