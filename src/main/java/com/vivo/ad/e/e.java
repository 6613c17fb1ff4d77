/*
 * A transparent FrameLayout that holds one content view, built from the nested builder u3dde, and
 * that can build a FeedbackDialog when that view is clicked. The builder gathers the context,
 * padding, colour, corner radii and listeners. It also takes either an asset key with a title and
 * subtitle, or an ad model with a position id. ɿ() builds a plain view from the text, while 㯩()
 * builds one whose feedback depends on the ad model. Binding stores the dialog inputs in fields
 * through 㦽, and the click handler reads those fields when it builds the dialog. The wrapper
 * listeners keep a showing flag and a cumulative clickable flag up to date before they call the
 * stored listeners.
 */
package com.vivo.ad.e;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;

import annotation.NonNull2;

import assets.IntStrings;

import dialog.FeedbackDialog;

import listener.SafeClickListener;

import report.DeleteListener;

import util.AdModelUtils;
import util.DensityUtils;
import util.ViewIdGenerator;

public class e extends FrameLayout {

    /**
     * The content view from the latest ᣛ call. Each call replaces it, and ۆ and the feedback show
     * and dismiss handlers act on it.
     */
    private com.vivo.ad.view.c Ҕ;
    private FeedbackDialog.Callback ඨ;
    private DialogInterface.OnShowListener ἧ;
    private DialogInterface.OnDismissListener ㄲ;
    /**
     * True between a dialog's show and its dismiss. It is set both by the ṯ and 䂅 wrappers and by
     * the listeners built in ɿ.
     */
    private boolean 㞑;
    private String 㞥;
    private b 㤊;
    private DeleteListener.Listener 㫜;
    /**
     * Once true, it stays true until 㦽 resets it, because ᇅ ORs each result into it. It becomes
     * the dialog's clickable setting.
     */
    private boolean ࠁ = false;

    /**
     * Passed to every dialog built on click. It records the showing state before forwarding to the
     * listener saved by 㦽.
     */
    private DialogInterface.OnShowListener ṯ = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            㞑 = true;
            if (ἧ != null) {
                ἧ.onShow(dialog);
            }
        }
    };

    private DialogInterface.OnDismissListener 䂅 = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            㞑 = false;
            if (ㄲ != null) {
                ㄲ.onDismiss(dialog);
            }
        }
    };

    /**
     * Starting from false, results with enabled false, true, false report false, true, true to the
     * stored callback.
     */
    private FeedbackDialog.Callback ᇅ = new FeedbackDialog.Callback() {
        @Override
        public void onResult(String value, boolean enabled) {
            ࠁ = ࠁ || enabled;
            if (ඨ != null) {
                ඨ.onResult(value, ࠁ);
            }
        }
    };

    public e(@NonNull2 Context context) {
        super(context);
        ᢈ();
    }

    /**
     * Fills a new content view with the string looked up by assetKey, the title and the subtitle,
     * with feedback off. Unlike ɿ, it adds the view without removing other children and without a
     * click listener.
     */
    private void ༀ(u3dde builder, String assetKey, String title, String subtitle) {
        com.vivo.ad.view.c contentView = ᣛ(builder);
        contentView.ༀ(IntStrings.getInstance().get(assetKey), title, subtitle, false);
        addView(contentView);
    }

    private void ᢈ() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Stores the new view in Ҕ before returning it, so callers that ignore the return value still
     * reach it through the field.
     */
    private com.vivo.ad.view.c ᣛ(u3dde builder) {
        Ҕ = new com.vivo.ad.view.c(getContext());
        Ҕ.ۆ(builder.ᣛ, builder.ᢈ);
        Ҕ.setPadding(builder.㭐, builder.ᖞ, builder.㑊, builder.㴐);
        Ҕ.ຈ(builder.㯩, builder.Ӛ);
        return Ҕ;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * Binds a builder that carries an ad model. It builds the content view, gives this layout a
     * generated id, decides whether feedback applies, stores or clears the dialog inputs, fills
     * the view and installs it.
     */
    public void ɿ(u3dde builder, boolean clickable) {
        ᣛ(builder);
        //生成视图id
        setId(ViewIdGenerator.generate());
        com.vivo.ad.model.e adInfo;
        if (builder.ࡂ != null && builder.ࡂ.c() != null) {
            adInfo = builder.ࡂ.c();
        } else {
            adInfo = null;
        }
        // Feedback is off when c() exists and its Q() is false, when there is no model, or when
        // y() is null or empty. For example, a model with a two-entry y() and a null c() keeps
        // feedback on.
        boolean showFeedback = true;
        if ((adInfo != null ? !adInfo.Q() : false) || builder.ࡂ == null || builder.ࡂ.y() == null
                || builder.ࡂ.y().size() <= 0) {
            showFeedback = false;
        }
        if (showFeedback) {
            //绑定反馈功能
            㦽(builder.ࡂ, builder.ɿ,
                    new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            // The up arrow shows while the dialog is open, and the dismiss handler
                            // below restores the down arrow.
                            Ҕ.setFeedbackIndicator("vivo_module_feedback_arrow_up.png");
                            // ṯ has already set this flag before it forwards here, so the flag is
                            // set twice on each show.
                            㞑 = true;
                            DialogInterface.OnShowListener listener = builder.㷞;
                            if (listener != null) {
                                listener.onShow(dialog);
                            }
                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Ҕ.setFeedbackIndicator("vivo_module_feedback_arrow_down.png");
                            㞑 = false;
                            DialogInterface.OnDismissListener listener = builder.㦽;
                            if (listener != null) {
                                listener.onDismiss(dialog);
                            }
                        }
                    }, builder.Ⴍ, clickable, builder.㹈);
        } else {
            //不绑定反馈功能
            㦽(null, null, null, null, null, false, null);
        }
        // Runs for any model, even when feedback is off, and passes the same showFeedback flag to
        // the view's ༀ. With no model, the view keeps only what ᣛ set.
        if (builder.ࡂ != null) {
            Ҕ.ༀ(IntStrings.getInstance().get(builder.ࡂ.f()),
                    builder.ࡂ.m(), builder.ࡂ.X(), showFeedback);
        }
        ຈ(Ҕ, showFeedback);
    }

    /**
     * Has no effect before a view has been built. A later ຈ call that sets a click listener makes
     * the view clickable again.
     */
    public void ۆ() {
        com.vivo.ad.view.c contentView = Ҕ;
        if (contentView != null) {
            contentView.Ṙ();
            Ҕ.setClickable(false);
        }
    }

    /**
     * Uses the flag set through u3dde.ༀ(boolean) as the enabled value for ɿ.
     */
    public void ࡂ(u3dde builder) {
        ɿ(builder, builder.ᄷ);
    }

    /**
     * Detaches contentView from any current parent first, because addView throws for a view that
     * already has a parent.
     */
    public void ຈ(View contentView, boolean showFeedback) {
        if (contentView != null) {
            if (contentView.getParent() != null) {
                ((ViewGroup) (contentView.getParent())).removeView(contentView);
            }
            //绑定点击显示反馈功能
            if (showFeedback) {
                contentView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // The dialog needs an Activity, so clicks do nothing when this layout was
                        // created with another kind of context.
                        if (getContext() instanceof Activity) {
                            Activity activity = (Activity) getContext();
                            // Every input is read from the fields at click time, so a later 㦽 call
                            // changes the next dialog without replacing the listener.
                            new FeedbackDialog.Builder(activity)
                                    .setPositionId(㞥)
                                    .setAdModel(㤊)
                                    .setDismissListener(䂅)
                                    .setShowListener(ṯ)
                                    .setCallback(ᇅ)
                                    .setFeedbackListener(㫜)
                                    .setClickable(ࠁ)
                                    .build();
                        }
                    }
                });
            }
            // Clearing all children first leaves exactly one content view in this layout.
            removeAllViews();
            addView(contentView);
        }
    }

    /**
     * Stores the inputs that the click handler reads, and resets the cumulative clickable flag to
     * enabled. ɿ passes nulls and false when feedback is off. The layout is re-enabled on every
     * call.
     */
    public void 㦽(b adModel, String positionId,
                  DialogInterface.OnShowListener showListener,
                  DialogInterface.OnDismissListener dismissListener,
                  FeedbackDialog.Callback feedbackCallback,
                  boolean enabled, DeleteListener.Listener feedbackListener) {
        this.ἧ = showListener;
        this.ㄲ = dismissListener;
        this.㤊 = adModel;
        this.㞥 = positionId;
        this.ඨ = feedbackCallback;
        this.㫜 = feedbackListener;
        this.ࠁ = enabled;
        setEnabled(true);
    }

    /**
     * Both constructors compute the same pixel and colour defaults. Callers then chain setters and
     * finish with ɿ() or 㯩().
     */
    public static class u3dde {
        public float[] Ӛ;
        private FeedbackDialog.Callback Ⴍ;
        private boolean ᄷ;
        public int ᖞ;
        public int 㑊;
        public DialogInterface.OnDismissListener 㦽;
        public int 㭐;
        public int 㯩;
        public int 㴐;
        public DialogInterface.OnShowListener 㷞;
        private DeleteListener.Listener 㹈;
        /**
         * Passed together with ᢈ to the content view's ۆ. Neither constructor changes these
         * defaults.
         */
        public int ᣛ = 10;
        public int ᢈ = -1;
        public Context ༀ;
        public b ࡂ;
        public String ɿ;
        public String Ṙ;
        public String ۆ;
        public String ຈ;

        public u3dde(Context context, String assetKey, String title, String subtitle) {
            this.ༀ = context;
            this.Ṙ = assetKey;
            this.ۆ = title;
            this.ຈ = subtitle;
            ᣛ();
        }

        private void ᣛ() {
            // Sets 5dp of left and right padding and 2dp of top and bottom padding, converted for
            // the context's density.
            㭐 = DensityUtils.dp2px(ༀ, 5.0F);
            ᖞ = DensityUtils.dp2px(ༀ, 2.0F);
            㑊 = DensityUtils.dp2px(ༀ, 5.0F);
            㴐 = DensityUtils.dp2px(ༀ, 2.0F);
            㯩 = Color.parseColor("#80bbbbbb");
            float radius = DensityUtils.dp2pxFloat(ༀ, 3.0F);
            // Eight copies of the same 3dp radius.
            Ӛ = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            // Runs after the field assignments, so the model constructor checks its model, while
            // the asset-key constructor passes null.
            AdModelUtils.check(ࡂ);
        }

        /**
         * 创建视图
         *
         * @return e
         */
        public e ɿ() {
            // The plain variant: no generated id, no feedback click listener, and text from the
            // asset key.
            e feedbackView = new e(ༀ);
            feedbackView.ༀ(this, Ṙ, ۆ, ຈ);
            return feedbackView;
        }

        public u3dde ۆ(DialogInterface.OnShowListener showListener) {
            this.㷞 = showListener;
            return this;
        }

        public u3dde ࡂ(DeleteListener.Listener feedbackListener) {
            this.㹈 = feedbackListener;
            return this;
        }

        public u3dde ຈ(FeedbackDialog.Callback clickCallback) {
            this.Ⴍ = clickCallback;
            return this;
        }

        /**
         * Only stored here; 㯩() reads it through ࡂ as the enabled value.
         */
        public u3dde ༀ(boolean clickable) {
            this.ᄷ = clickable;
            return this;
        }

        public u3dde Ṙ(DialogInterface.OnDismissListener dismissListener) {
            this.㦽 = dismissListener;
            return this;
        }

        /**
         * The model-backed variant, which goes through ࡂ and ɿ and so may attach feedback.
         */
        public e 㯩() {
            e feedbackView = new e(ༀ);
            feedbackView.ࡂ(this);
            return feedbackView;
        }

        /**
         * The asset key, title and subtitle stay null here. 㯩() uses the model and position id
         * instead.
         */
        public u3dde(Context context, b adModel, String positionId) {
            this.ༀ = context;
            this.ࡂ = adModel;
            this.ɿ = positionId;
            ᣛ();
        }
    }
}
