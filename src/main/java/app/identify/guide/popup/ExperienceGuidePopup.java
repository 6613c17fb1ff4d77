/*
 * Builds a guide overlay each time show is called and adds it to the given parent. The overlay is
 * a dimmed layer with an outlined frame matching a target rect and a hint text right below that
 * frame. The rect comes in window coordinates, so show turns it into the parent's own coordinates
 * by subtracting the parent's window origin, then uses the result as margins. A click on the
 * overlay removes it from that same parent and then calls the optional listener. No state is kept
 * between calls, so each call adds a new overlay.
 */
package app.identify.guide.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.newscan.panoramic.R;

/**
 * A dimmed overlay over the whole screen with a frame around the first home tile and a hint under
 * it. A tap anywhere removes it and tells the listener.
 */
public class ExperienceGuidePopup {

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;

    public ExperienceGuidePopup(Context context) {
        this.context = context;
    }

    /**
     * @param location the tile's rect in window coordinates
     */
    public void show(ViewGroup parent, Rect location, OnDismissListener listener) {
        FrameLayout overlay = new FrameLayout(context);
        overlay.setBackgroundColor(context.getResources().getColor(R.color.pub_identify_80000000));
        // Window position minus the parent's window origin gives a position inside the parent; a
        // tile at left 300, top 500 in a parent whose origin is (0, 200) gets margins 300 and 300.
        int[] parentOrigin = new int[2];
        parent.getLocationInWindow(parentOrigin);

        View frame = new View(context);
        frame.setBackgroundResource(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(location.width(), location.height());
        frameParams.leftMargin = location.left - parentOrigin[0];
        frameParams.topMargin = location.top - parentOrigin[1];
        overlay.addView(frame, frameParams);

        TextView hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        hint.setText(R.string.pub_identify_watch_video_to_experience_function);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintParams.leftMargin = frameParams.leftMargin;
        // The hint starts on the frame's bottom edge and shares the frame's left margin.
        hintParams.topMargin = frameParams.topMargin + location.height();
        overlay.addView(hint, hintParams);

        // Because the overlay is clickable, taps do not reach the views beneath it while it is
        // shown; the listener may be null.
        overlay.setOnClickListener(v -> {
            parent.removeView(overlay);
            if (listener != null) {
                listener.onDismiss();
            }
        });
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
