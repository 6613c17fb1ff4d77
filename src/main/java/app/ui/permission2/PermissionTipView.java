/*
 * Shows a permission explanation overlay on top of an activity's content view, configured by a
 * Builder that holds the activity weakly plus title, message, layout, cancel flag and an optional
 * key. show adds at most one tagged overlay per content view and skips it when the key's flag in
 * the default MMKV store is true. bind sets that flag, so a keyed tip appears only once. dismiss
 * removes the tagged overlay, and a tap removes it only when cancelable.
 */
package app.ui.permission2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import com.newscan.panoramic.R;
/**
 * 权限说明view
 */
public class PermissionTipView extends LinearLayout {

    public static final class Builder {

        private String title;
        private String message;
        private boolean cancelable;
        private @LayoutRes int layoutRes;
        private String dontShowKey;
        /**
         * Weak so the builder does not keep the activity alive; once it is collected getActivity
         * returns null and show adds nothing.
         */
        private WeakReference<Activity> activityRef;

        public Builder(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public Activity getActivity() {
            return null == activityRef ? null : activityRef.get();
        }

        public String getDontShowKey() {
            return dontShowKey;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setDontShowKey(String dontShowKey) {
            this.dontShowKey = dontShowKey;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }
    }

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole view with translucent black before the children draw, dimming the
        // content beneath.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    private void bind(final Builder builder) {
        int layoutId = builder.getLayoutRes();
        // 0 means no layout was set, so the default tip layout is used.
        if (0 == layoutId) {
            layoutId = R.layout.pub_view_permission_tip;
        }

        // Inflated straight into this view; the chosen layout must contain the title and message
        // ids when those texts are given.
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        setOnClickListener(v -> PermissionTipView.this.onTipClicked(builder, v));

        // Null or empty text leaves the layout's own text in place.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            ((TextView) findViewById(R.id.tv_title)).setText(builder.getTitle());
        }

        if (!TextUtils.isEmpty(builder.getMessage())) {
            ((TextView) findViewById(R.id.tv_message)).setText(builder.getMessage());
        }

        // The flag is written as soon as the tip is bound, so the next show with this key returns
        // early even if the user never taps.
        if (!TextUtils.isEmpty(builder.getDontShowKey())) {
            MMKV.defaultMMKV().encode(builder.getDontShowKey(), true);
        }
    }

    private void onTipClicked(final Builder builder, View v) {
        if (builder.isCancelable()) {
            // Removal needs an Activity context; show builds the view with the builder's activity,
            // so the check holds for tips it adds.
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(this);
            }
        }
    }

    public static void dismiss(Activity activity) {
        if (null == activity) {
            return;
        }

        ViewGroup container = activity.findViewById(android.R.id.content);
        if (null == container) {
            return;
        }

        // Looks up the same tag show sets; nothing happens when no overlay is present.
        View taggedView = container.findViewWithTag("hvpljc6");
        if (null != taggedView) {
            container.removeView(taggedView);
        }
    }

    public static void show(Builder builder) {
        Activity activity = builder.getActivity();
        ViewGroup container = null == activity ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (container == null) {
            return;
        }

        String dontShowKey = builder.getDontShowKey();

        // One tip per content view: an existing tagged PermissionTipView makes this call do
        // nothing.
        View taggedView = container.findViewWithTag("hvpljc6");
        if (taggedView instanceof PermissionTipView) {
            return;
        }

        if (!TextUtils.isEmpty(dontShowKey) && MMKV.defaultMMKV().decodeBool(dontShowKey)) {
            return;
        }

        PermissionTipView tipView = new PermissionTipView(activity);
        // Tagged before adding so dismiss and later show calls can find it.
        tipView.setTag("hvpljc6");
        tipView.bind(builder);
        container.addView(tipView);
    }
}
