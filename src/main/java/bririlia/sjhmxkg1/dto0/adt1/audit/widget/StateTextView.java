/*
 * A text view used as a button, with an enabled and a disabled look that switch background
 * drawable and text colour together. It starts disabled. setEnabledState sets the text on every
 * call but changes background and colour only when the state actually flips.
 */
package bririlia.sjhmxkg1.dto0.adt1.audit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.newscan.panoramic.R;
public class StateTextView extends AppCompatTextView {
    /**
     * Separate from View.isEnabled: it only picks the look and does not stop clicks.
     */
    private boolean enabled;

    @DrawableRes
    private int disabledBg;
    @DrawableRes
    private int enabledBg;


    private int disabledColor;
    private int enabledColor;

    public StateTextView(Context context) {
        this(context, null);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disabledBg = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        enabledBg = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        disabledColor = -8092540;
        enabledColor = -1;
        this.enabled = false;

        setBackgroundResource(disabledBg);
        setTextColor(disabledColor);
    }


    public void setEnabledState(boolean enabled, CharSequence text) {
        if (this.enabled == enabled) {
            //相同状态可以更新文字
            setText(text);
            return;
        }
        this.enabled = enabled;
        if (this.enabled) {
            setBackgroundResource(enabledBg);
            setTextColor(enabledColor);
        } else {
            setBackgroundResource(disabledBg);
            setTextColor(disabledColor);
        }

        setText(text);

    }
}
