/*
 * Shows a dimmed overlay with a title and description on top of an activity's content view, at
 * most one at a time, and removes it when tapped. show finds the content view and returns if an
 * overlay with the fixed tag is already there. Otherwise it builds one, stores the texts and adds
 * it. The texts reach their TextViews only in onAttachedToWindow. dismiss removes the tagged view,
 * and a tap removes the overlay from that same container.
 */
package bririlia.sjhmxkg1.dto0.adt1.audit.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
public class PermissionTipView extends LinearLayout {
    private String title;
    private String desc;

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
        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip, this);
        // A tap anywhere on the overlay removes it.
        setOnClickListener(this::onTipClicked);
    }

    private void onTipClicked(View view) {
        // The overlay can only remove itself when its context is an Activity, which is what show
        // creates it with.
        if (getContext() instanceof Activity) {
            ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(this);
        }
    }

    public static void show(Activity activity, String title, String desc) {
        ViewGroup vg = activity.findViewById(android.R.id.content);
        if (vg == null) {
            return;
        }
        // The tag check stops repeated show calls from stacking overlays; the first overlay keeps
        // its texts and the new ones are dropped.
        View view = vg.findViewWithTag("hvpljc6");
        if (view instanceof PermissionTipView) {
            return;
        }

        PermissionTipView permissionTipView = new PermissionTipView(activity);
        permissionTipView.setTag("hvpljc6");
        permissionTipView.setTips(title, desc);
        vg.addView(permissionTipView);
    }

    public static void dismiss(Activity activity) {
        ViewGroup vg = activity.findViewById(android.R.id.content);
        // Removes whatever view carries the tag; with no overlay shown, findViewWithTag returns
        // null and nothing happens.
        View view = vg.findViewWithTag("hvpljc6");
        if (view != null) {
            vg.removeView(view);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The translucent black fill is drawn before the children, so the texts stay on top of it.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        // Texts are applied here rather than in setTips, so a setTips call on an already attached
        // view shows nothing until the view is attached again.
        super.onAttachedToWindow();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvDesc != null) {
            tvDesc.setText(desc);
        }
    }

    public void setTips(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

}
