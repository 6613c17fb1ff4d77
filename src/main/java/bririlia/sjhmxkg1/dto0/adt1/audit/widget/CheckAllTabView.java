/*
 * A tab row with a title and a check-all icon that toggles on click and reports its new state to
 * one listener. The layout comes from android:layout when given, otherwise the default check-all
 * layout. The title comes from android:text, either as a resource or as a literal string. Icon
 * clicks go through QfqFunctionUtil.throttle before notifyChecked flips the state, swaps the icon
 * image and tells the listener.
 */
package bririlia.sjhmxkg1.dto0.adt1.audit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllTabView extends LinearLayout {
    private OnTabCheckedListener listener;
    private ImageView checkIcon;
    /**
     * Starts false and only toggle changes it; the icon image is set only inside toggle, so before
     * the first toggle it is whatever the layout shows.
     */
    private boolean checked;

    public CheckAllTabView(@NonNull Context context) {
        this(context, null);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A custom layout must still contain iv_all, because checkIcon is looked up there and used
        // without a null check.
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_audit_4_view_tab_check_all)
                : R.layout.pub_audit_4_view_tab_check_all;
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null && attrs != null) {
            // A value of -1 means android:text was not a resource reference, so the raw attribute
            // string is shown instead.
            int text = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (text != -1) {
                tvTitle.setText(text);
            } else {
                tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }
        //全选绑定逻辑

        checkIcon = findViewById(R.id.iv_all);
        checkIcon.setOnClickListener(this::onCheckClicked);
    }

    private void onCheckClicked(View view) {
        // notifyChecked is not called directly; it is handed to the throttle helper, keyed on
        // checkIcon, with 300L.
        QfqFunctionUtil.throttle(checkIcon, this::notifyChecked, 300L);
    }

    private void notifyChecked() {
        toggle();
        if (listener != null) {
            listener.onCheckedChanged(checked);
        }

    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * toggle is public and does not notify the listener, so callers that change the state this way
     * must update any dependent state themselves.
     */
    public void toggle() {
        this.checked = !this.checked;
        checkIcon.setImageResource(this.checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public interface OnTabCheckedListener {
        void onCheckedChanged(boolean isChecked);
    }

}
