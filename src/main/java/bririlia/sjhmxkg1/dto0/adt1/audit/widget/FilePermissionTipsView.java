/*
 * A tips block with a title and an info line, where tapping the title forwards to a replaceable
 * click listener. From XML, the layout, title and info come from android:layout, android:text and
 * android:hint. From code, setInfo fills both texts and sets the listener. The constructor's click
 * handler reads the listener field only when clicked, so setOnTitleClickListener works whether it
 * is called before or after inflation.
 */
package bririlia.sjhmxkg1.dto0.adt1.audit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FilePermissionTipsView extends LinearLayout {
    /**
     * Assigned in the constructor before bindAttr runs, because bindAttr reads it.
     */
    private String androidNamespace;
    private OnClickListener titleClickListener;

    public FilePermissionTipsView(Context context) {
        this(context, null);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FilePermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        androidNamespace = "http://schemas.android.com/apk/res/android";

        // setInfo uses tv_title and tv_info without null checks, so a custom layout passed through
        // android:layout must provide both.
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue(androidNamespace, "layout", R.layout.pub_audit_4_view_file_permission_tips)
                : R.layout.pub_audit_4_view_file_permission_tips;
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        bindAttr(R.id.tv_title, attrs, "text");
        bindAttr(R.id.tv_info, attrs, "hint");

        TextView tvTitle = findViewById(R.id.tv_title);
        //点击事件
        QfqFunctionUtil.setClickEvent(tvTitle, () -> onTitleClicked(tvTitle));
    }

    /**
     * Does nothing when the view is missing or when the view is built from code without attrs; a
     * resource reference is resolved, otherwise the literal attribute value is shown, and that
     * value is null when the attribute is absent.
     */
    private void bindAttr(@IdRes int id, AttributeSet attrs, String key) {
        TextView textView = findViewById(id);
        if (textView == null || attrs == null) {
            return;
        }
        int text = attrs.getAttributeResourceValue(androidNamespace, key, -1);
        if (text != -1) {
            textView.setText(text);
        } else {
            textView.setText(attrs.getAttributeValue(androidNamespace, key));
        }
    }

    private void onTitleClicked(TextView textView) {
        if (titleClickListener != null) {
            titleClickListener.onClick(textView);
        }
    }


    //非xml使用
    public void setInfo(CharSequence title, CharSequence info, OnClickListener titleClickListener) {
        // Intended for views built in code: it replaces both texts and the stored listener, then
        // registers a fresh click handler on the title.
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvHint = findViewById(R.id.tv_info);
        this.titleClickListener = titleClickListener;
        tvTitle.setText(title);
        tvHint.setText(info);
        // This handler reads the field at click time, so a listener set later still takes effect.
        QfqFunctionUtil.setClickEvent(tvTitle, () -> {
            if (this.titleClickListener != null) {
                this.titleClickListener.onClick(tvTitle);
            }
        });

    }


    public void setOnTitleClickListener(OnClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }
}
