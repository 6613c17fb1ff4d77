/*
 * Builds the loading overlay that a StatusViews host asks for. createView reuses the cached view
 * when it is a GlobalLoadingStatusView, builds a new one otherwise, and passes the status to it.
 * The overlay fills its parent and centres a rounded, dark, translucent box that holds a spinner
 * and a text label. Of all status values, only 2 changes the view, by hiding it.
 */
package app.client.main.ui.widget;


import codec.StringDecoder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ScreenUtil;

import loading.StatusViews;

public class LoadingViewFactory implements StatusViews.ViewFactory {

    @Override
    public View createView(StatusViews.ViewRequest request, View cacheView, int status) {
        GlobalLoadingStatusView loadingStatusView = null;
        // A cached view of any other type, or a null one, falls through to construction, so this
        // method never returns null.
        if (cacheView instanceof GlobalLoadingStatusView) {
            loadingStatusView = (GlobalLoadingStatusView) cacheView;
        }
        if (loadingStatusView == null) {
            loadingStatusView = new GlobalLoadingStatusView(request.getContext(), request.getCallback());
        }
        // Status is applied to both reused and new views, so a reused view gets the current state
        // rather than keeping the one it was last given.
        loadingStatusView.setState(status);
        return loadingStatusView;
    }

    public class GlobalLoadingStatusView extends LinearLayout {
        /**
         * The wrapper is vertical and centred horizontally and holds only the overlay from
         * buildLayout; the Runnable parameter is not read here.
         */
        public GlobalLoadingStatusView(Context context, Runnable runnable) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            View loadingView = buildLayout(context);
            addView(loadingView);
        }

        private View buildLayout(Context context) {
            RelativeLayout loadingLayout = new RelativeLayout(context);
            // MATCH_PARENT makes the overlay cover the wrapper's whole area, which lets the two
            // centring rules below place the box in the middle on both axes.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingLayout.setLayoutParams(params);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(ScreenUtil.dpToPx(context, 6));
            // In ARGB, 0xC0000000 is black with alpha 192 out of 255, which gives a translucent
            // dark box behind the spinner and label.
            gradientDrawable.setColor(0xC0000000);
            LinearLayout l = new LinearLayout(context);
            l.setBackground(gradientDrawable);
            l.setOrientation(HORIZONTAL);
            int padding = ScreenUtil.dpToPx(context, 10);
            l.setPadding(padding, padding, padding, padding);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            l.setLayoutParams(layoutParams);
            // The spinner is a fixed 25dp square, centred in the row, with 5dp margins on its left
            // and right.
            ProgressBar mProgressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            LinearLayout.LayoutParams progressbarLayoutParams = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(context, 25), ScreenUtil.dpToPx(context, 25));
            progressbarLayoutParams.gravity = Gravity.CENTER;
            progressbarLayoutParams.setMargins(ScreenUtil.dpToPx(context, 5), 0, ScreenUtil.dpToPx(context, 5), 0);
            mProgressBar.setLayoutParams(progressbarLayoutParams);

            TextView mLoadTextView = new TextView(context);
            LinearLayout.LayoutParams tv = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtil.dpToPx(context, 30));

            mLoadTextView.setTextColor(Color.WHITE);
            // The label text comes from StringDecoder. The label is white, 16sp, 30dp tall and
            // centred beside the spinner.
            mLoadTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mLoadTextView.setTextSize(16);
            mLoadTextView.setGravity(Gravity.CENTER);
            int paddingV = ScreenUtil.dpToPx(context, 5);
            mLoadTextView.setPadding(paddingV, 0, paddingV, 0);
            mLoadTextView.setLayoutParams(tv);
            l.addView(mProgressBar);
            l.addView(mLoadTextView);
            loadingLayout.addView(l);
            // Because the full-size overlay is clickable and focusable, it takes touches and
            // focus, so views beneath it do not react while it is shown.
            loadingLayout.setClickable(true);
            loadingLayout.setFocusableInTouchMode(true);
            loadingLayout.setFocusable(true);
            return loadingLayout;
        }

        public void setState(int state) {
            // Any value other than 2 leaves visibility unchanged, so a view that was hidden
            // earlier stays hidden.
            if (state == 2) {
                setVisibility(GONE);
            }
        }
    }
}
