/*
 * Shows a count-error prompt whose close and recount actions, and a tappable link made from the
 * last four characters of the tip text, are each forwarded to an optional CountErrorCallback.
 * initView binds the views from rootView, attaches the click handlers, then builds the tip span,
 * so tvContent must be found before setupTipText runs. Close and recount notify the callback and
 * then dismiss, while a tip tap only notifies and leaves the dialog open. With no callback set,
 * close and recount just dismiss and the tip tap does nothing.
 */
package com.app.identify.feature.identify.dialog.count;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorDialog extends BaseDialogFragment
{
    private ImageView ivClose;
    private TextView tvContent;
    private TextView tvRecount;
    private CountErrorCallback callback;

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    @Override
    public void initView()
    {
        bindViews();
        bindClickListeners();
        setupTipText();
    }

    private void bindViews()
    {
        tvContent = rootView.findViewById(R.id.tv_content);
        tvRecount = rootView.findViewById(R.id.tv_recount);
        ivClose = rootView.findViewById(R.id.iv_close);
        // A transparent highlight stops a pressed ClickableSpan from showing a colored selection
        // background behind the link.
        tvContent.setHighlightColor(Color.TRANSPARENT);
    }

    private void bindClickListeners()
    {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvRecount, this::onRecountClick);
    }

    private void setupTipText()
    {
        String tip = getResources().getString(R.string.pub_identify_count_error_tip);
        // A null or empty tip leaves tvContent with whatever text the layout gives it and sets no
        // movement method.
        if (StringUtils.isEmpty(tip))
        {
            return;
        }
        // The last four characters of the tip act as a clickable link
        int length = tip.length();
        // Clamping at 0 keeps short tips valid: a 10-character tip links characters 6 to 10, and a
        // 3-character tip links the whole text.
        int start = Math.max(0, length - 4);
        SpannableString spannableString = new SpannableString(tip);
        spannableString.setSpan(new TipClickableSpan(getContext())
        {
            @Override
            public void onClick(@NonNull View widget)
            {
                if (callback != null)
                {
                    callback.onTipClick();
                }
            }
        }, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan, so
        // onClick would never fire.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }

    /**
     * Colors the link text with a fixed resource color and removes the underline; super is not
     * called, so with a null context the link keeps the surrounding text color. Subclasses supply
     * onClick.
     */
    public abstract static class TipClickableSpan extends ClickableSpan
    {
        private Context context;

        public TipClickableSpan(Context context)
        {
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds)
        {
            if (context != null)
            {
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);
        }
    }

    private void onCloseClick()
    {
        // The callback is notified before dismiss so it still runs while the dialog is showing.
        if (callback != null)
        {
            callback.close();
        }
        dismiss();
    }

    private void onRecountClick()
    {
        if (callback != null)
        {
            callback.onRecount();
        }
        dismiss();
    }

    public void setCallback(CountErrorCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Receives the three user actions; close and onRecount fire just before dismissal, onTipClick
     * while the dialog stays open.
     */
    public interface CountErrorCallback
    {
        void close();

        void onTipClick();

        void onRecount();
    }
}
