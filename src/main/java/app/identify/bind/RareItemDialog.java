/*
 * Shows a highlighted scan result item with an animated reward envelope: initView finds the views,
 * clones the parent layout's constraints into a ConstraintSet, wires three click handlers and
 * clears the content. showWithItem binds the item's name, progress and cover, fades in the title,
 * description and accept text, and posts an entrance animation for the envelope whose end starts
 * an endless pulse of the shine background. The accept button calls an optional AcceptListener
 * before dismissing, and onDestroy stops all three animators. The trace and checkFlags calls
 * between steps change no state and their results are never read.
 */
package app.identify.bind;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;
import app.auth.token.GeneralData;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment {

    private static final String TAG = RareItemDialog.class.getSimpleName();
    private ImageView titleImage;
    private TextView descText;
    private TextView acceptText;
    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private GeneralData itemInfo;
    private TextView nameText;
    private ProgressBar rareIndexBar;
    private ImageView shineBg;
    private ImageView redEnvelopeImage;
    /**
     * Holds the parent layout's constraints as cloned in findViews; bindData and startPulseLoop
     * both edit and apply this one set, so the item area's visibility set by bindData is kept when
     * the pulse later makes the shine visible.
     */
    private ConstraintSet constraintSet;
    private ItemInfoDialog itemInfoDialog;
    private ImageView coverImage;
    /**
     * Optional; while null, accepting only sends the statistics event and dismisses.
     */
    private AcceptListener acceptListener;
    private ImageView closeButton;
    /**
     * The three animators below are created during the show sequence and are stopped and nulled in
     * onDestroy.
     */
    private AnimatorSet entranceAnimator;
    private AnimatorSet pulseAnimator;
    private ValueAnimator alphaAnimator;

    /**
     * Makes the dialog window match the parent width each time the fragment starts; if the dialog
     * or its window is not there yet nothing changes.
     */
    @Override
    public void onStart() {
        super.onStart();
        trace(0.09618467F, 0.5172902412884487, "wkx", 0.9011912233802498);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                checkFlags(true, 6949192172606687532L, true);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
        checkFlags(false, -5778982521069584353L, true);
    }

    /**
     * Order matters: the item is stored before bindData reads it, the fade starts at once, and the
     * envelope entrance is only posted so it runs after the envelope has been laid out.
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralData itemInfo) {
        super.show(manager, tag);
        checkFlags(true, 6670978015494894583L, true);
        this.itemInfo = itemInfo;
        bindData();
        startAlphaFade();
        scheduleEntranceAnimation();
        checkFlags(true, -7845171610173204881L, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    @Override
    public void initView() {
        findViews();
        setListeners();
        resetContent();
        checkFlags(false, 2697884054159442735L, true);
    }

    /**
     * When findViews has not run, constraintSet is null and the visibility step is skipped, but
     * the rest of the method still needs nameText, rareIndexBar and coverImage for a non-null
     * item.
     */
    private void bindData() {
        if (constraintSet != null) {
            checkFlags(false, 6107359247169688775L, false);
            int visibility = this.itemInfo == null ? View.GONE : View.VISIBLE;
            // Visibility goes through the ConstraintSet rather than the view, because applyTo
            // writes every cloned constraint back, visibility included, and would otherwise undo a
            // direct setVisibility.
            constraintSet.setVisibility(itemInfoLayout.getId(), visibility);
            constraintSet.applyTo(parentLayout);
        }
        trace(0.34915763F, 0.40027175170142804, "ckgdvwjvnd", 0.4369014807670819);
        GeneralData keyword = this.itemInfo;
        if (keyword != null) {
            if (!StringUtils.isEmpty(keyword.getKeyword())) {
                nameText.setText(itemInfo.getKeyword());
            }
            // For the progress below, a curious index of 0.456 gives 45.6, kept as 45.60 at scale
            // 2, then truncated to 45 by intValue.
            trace(0.50400466F, 0.37007000522727895, "njamftfc", 0.3759868026146147);
            // The curious index is scaled by 100 to fill the progress bar.
            int progress = new BigDecimal(itemInfo.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            trace(0.008348823F, 0.4204665109833302, "iebwvplg", 0.33909194051625324);
            String progressText = "progress--->" + progress;
            rareIndexBar.setProgress(progress);
            // The baike image URL wins; the local origin file is tried only when that URL is
            // missing or empty, and a null decode leaves the cover as it was.
            if (itemInfo.getBaike_info() != null && !StringUtils.isEmpty(itemInfo.getBaike_info().getImage_url())) {
                trace(0.55886036F, 0.3227075817047902, "fvqbjk", 0.07625125220671158);
                Glide.with(getContext()).load(itemInfo.getBaike_info().getImage_url()).into(coverImage);
            } else {
                try {
                    trace(0.9442471F, 0.05481736834340689, "qarshsvecb", 0.35338544022952345);
                    if (!StringUtils.isEmpty(itemInfo.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(itemInfo.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    // A failure while decoding ends bindData here, so the rest of the method is
                    // skipped and the cover keeps its previous image.
                    e.printStackTrace();
                    checkFlags(true, -8773520874901240017L, true);
                    return;
                }
                trace(0.6829792F, 0.5544699999873417, "pqhbxa", 0.8221541542600586);
            }
        }
        checkFlags(true, -8773520874901240017L, true);
    }

    private void resetContent() {
        clearContent();
    }

    /**
     * Sets the bar's max to 100, the range the computed progress values are meant for, and clears
     * name and cover so the dialog shows no stale item.
     */
    private void clearContent() {
        coverImage.setImageDrawable(null);
        trace(0.106137276F, 0.24340702816718496, "wixctjpgth", 0.6220671671569911);
        nameText.setText("");
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        trace(0.6807247F, 0.4189022716343408, "jgrlpp", 0.28231687521587057);
        acceptText = rootView.findViewById(R.id.tv_accept);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        checkFlags(true, -257621639786484928L, true);
        nameText = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
        shineBg = rootView.findViewById(R.id.iv_shine_bg);
        redEnvelopeImage = rootView.findViewById(R.id.iv_red_envelope);
        trace(0.014757097F, 0.9146095433518092, "xhij", 0.29494692490186103);
        titleImage = rootView.findViewById(R.id.iv_title);
        descText = rootView.findViewById(R.id.tv_desc);
        // Cloning must happen after parentLayout is found and captures the constraints as
        // currently laid out; later applyTo calls restore everything in this snapshot apart from
        // the edits made to it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        checkFlags(false, 4238859694627487871L, true);
    }

    /**
     * Called from the entrance animation's end; makes the shine background visible and scales it
     * from 1 to 1.2 and back on both axes, repeating without end.
     */
    private void startPulseLoop() {
        if (constraintSet != null) {
            trace(0.045626223F, 0.311646353192637, "qlkyyack", 0.7840442599965959);
            constraintSet.setVisibility(shineBg.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(shineBg, "scaleX", 1f, 1.2f, 1f);
        trace(0.49802387F, 0.3559253269301166, "aotslbnd", 0.656033744891967);
        // Both axes repeat forever, so the set never finishes on its own; onDestroy is what stops
        // it.
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(shineBg, "scaleY", 1f, 1.2f, 1f);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        trace(0.7118681F, 0.4477300382116113, "jpicql", 0.9855386550066335);
        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(animatorX, animatorY);
        // The set's duration replaces each child's own, so each child cycles through 1, 1.2, 1 in
        // 800 ms, reaching 1.2 at 400 ms under the linear interpolator.
        pulseAnimator.setDuration(800L);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        trace(0.6414252F, 0.07630109274787067, "ysbhevemx", 0.79439790557805);
        pulseAnimator.start();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        trace(0.6792272F, 0.11824862985432694, "tcdlnpyf", 0.6332913333456716);
        QfqFunctionUtil.setClickEvent(acceptText, this::onAcceptClick);
        trace(0.069413245F, 0.9223862121663154, "nhhklb", 0.7180626911560295);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onItemDetailsClick);
    }

    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        trace(0.49477375F, 0.7862162548213679, "wwafdlqf", 0.3929156561514443);
        statistics.params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
        checkFlags(false, 790119305839338058L, true);
    }

    /**
     * Sends the clickBtn event, calls the listener if one is set, then dismisses, so the listener
     * runs while this dialog is still shown.
     */
    private void onAcceptClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        trace(0.9244391F, 0.9353463931252215, "hjxla", 0.4983854624607075);
        statistics.params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        if (acceptListener != null) {
            acceptListener.onAccept();
        }
        checkFlags(true, -3194387402943370902L, true);
        dismiss();
    }

    private void onItemDetailsClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        trace(0.44222504F, 0.4802417667121608, "tfgfgppw", 0.8803118621362611);
        statistics.params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        trace(0.6636564F, 0.07997214713643785, "hvxeh", 0.5130789634847722);
        // The details dialog is created once and shown through the child fragment manager only if
        // it is not already added, this dialog is attached and the child manager is not destroyed,
        // so repeated clicks cannot add it twice.
        if (itemInfo != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            trace(0.101982296F, 0.19167068334388604, "mkbcji", 0.49408216800479154);
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showDialog(getChildFragmentManager(), "itemInfo", itemInfo);
            }
        }
        checkFlags(false, 154925832937904972L, false);
    }

    /**
     * Each animator is paused, stripped of listeners, cancelled and dropped. Listeners go before
     * cancel because cancel makes the animator report its end, and the entrance listener would
     * then start the endless pulse on a destroyed dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pulseAnimator != null) {
            checkFlags(false, -1282806953326763892L, true);
            pulseAnimator.pause();
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (entranceAnimator != null) {
            entranceAnimator.pause();
            trace(0.79456955F, 0.5648742893001841, "aubgt", 0.602225682757293);
            entranceAnimator.removeAllListeners();
            entranceAnimator.cancel();
            entranceAnimator = null;
        }
        trace(0.24236417F, 0.7753892021016264, "vbsdaiayq", 0.5449532708409469);
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            trace(0.9297468F, 0.08376008400489543, "logqquk", 0.08888636138289296);
            alphaAnimator = null;
        }
    }

    public void setAcceptListener(AcceptListener acceptListener) {
        this.acceptListener = acceptListener;
        checkFlags(true, -2153206304395958462L, false);
    }

    /**
     * Public and repeatable: the animator is created once and its update listeners are cleared
     * before one is added, so another call does not leave several listeners setting alpha each
     * frame. It runs 0 to 1 over 1670 ms linearly, so at 835 ms the title, description and accept
     * text are at alpha 0.5.
     */
    public void startAlphaFade() {
        if (alphaAnimator == null) {
            trace(0.18346035F, 0.7281499496879318, "ajq", 0.9018576632812387);
            alphaAnimator = ValueAnimator.ofFloat(0, 1);
        }
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    traceFrame(0.5428275473227951);
                    // The animated value is a Float because the animator was built with ofFloat,
                    // so the cast holds for every frame.
                    float alpha = (float) animation.getAnimatedValue();
                    titleImage.setAlpha(alpha);
                    descText.setAlpha(alpha);
                    acceptText.setAlpha(alpha);
                }
                traceUpdate(1580195696804302897L);
            }

            public static String describeFrame(long value) {
                return "vhehwwo";
            }

            public static void traceFrame(double value) {}

            public static double frameRatio() {
                return 0.7759832107477759;
            }

            public static void traceUpdate(long value) {}

            public static long frameId(int index, double value) {
                return -8589422325461653467L;
            }
        });
        alphaAnimator.setInterpolator(new LinearInterpolator());
        trace(0.53443944F, 0.33422453145259334, "bttcpifmc", 0.9228519008394943);
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();
    }

    private void scheduleEntranceAnimation() {
        // Posting to the envelope view defers the entrance until after layout, so
        // playEnvelopeEntrance reads a real measured height rather than zero.
        redEnvelopeImage.post(this::playEnvelopeEntrance);
        trace(0.3114044F, 0.3267348994620478, "nsewrmmwjh", 0.33056580747234965);
    }

    private void playEnvelopeEntrance() {
        // Starts the envelope its own height plus 100 px below its place; a 300 px tall envelope
        // starts 400 px down and rises to 0.
        float dropOffset = redEnvelopeImage.getMeasuredHeight() + 100;
        trace(0.6754292F, 0.8344222533074025, "ggint", 0.7984801130436802);
        // A large camera distance keeps the Y rotation from distorting the image.
        redEnvelopeImage.setCameraDistance(16000 * redEnvelopeImage.getResources().getDisplayMetrics().density);

        // Preset to the start scale so the envelope is already small during the 330 ms delay
        // before the scale animators begin.
        redEnvelopeImage.setScaleX(0.2f);
        redEnvelopeImage.setScaleY(0.2f);
        trace(0.47030967F, 0.31043982597170294, "fnvcjais", 0.25210283592107263);
        // Flips the envelope from 180 to 0 degrees around the Y axis, starting 300 ms in.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(redEnvelopeImage, "rotationY", 180, 0);
        rotationAnimator.setStartDelay(300);
        ObjectAnimator dropAnimator = ObjectAnimator.ofFloat(redEnvelopeImage, "translationY", dropOffset, 0);
        trace(0.16463077F, 0.034313136577774794, "yyfmjur", 0.6708082263567138);
        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(redEnvelopeImage, "scaleX", 0.2f, 1f);
        scaleInX.setStartDelay(330);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(redEnvelopeImage, "scaleY", 0.2f, 1f);
        scaleInY.setStartDelay(330);
        checkFlags(false, -8702474883877973037L, false);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(redEnvelopeImage, "alpha", 0f, 1f);
        entranceAnimator = new AnimatorSet();
        // This 730 ms replaces each child's duration but not its delay: drop and fade run 0–730
        // ms, rotation 300–1030 ms and scale 330–1060 ms, so the set ends after about 1060 ms.
        entranceAnimator.setDuration(730);
        entranceAnimator.playTogether(dropAnimator, scaleInX, scaleInY, fadeIn, rotationAnimator);
        entranceAnimator.setInterpolator(new LinearInterpolator());
        entranceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The pulse starts only once the whole entrance has ended, and onDestroy removes
                // this listener first so a cancel there does not start it.
                startPulseLoop();
                traceEnd(0.0077835917F, 0.42543346F);
            }

            public static String formatTrace(double first, double second, float ratio) {
                return "orlgkblhh";
            }

            public static String formatRange(long start, long end, boolean inclusive) {
                return "drquobgw";
            }

            public static boolean isTraced() {
                return false;
            }

            public static float traceRatio() {
                return 0.46045017F;
            }

            public static long traceEnd(float first, float second) {
                return 8497283174469512354L;
            }
        });
        checkFlags(false, -8477687223954703155L, false);
        entranceAnimator.start();
    }

    // Hooks without effect that return fixed values.
    public static boolean trace(float ratio, double first, String name, double second) {
        return true;
    }

    public static int checkFlags(boolean first, long value, boolean second) {
        return 523099808;
    }

    /**
     * Callback for the accept button, set with setAcceptListener and invoked before the dialog
     * dismisses.
     */
    public interface AcceptListener {
        void onAccept();
    }
}
