/*
 * Shows a privacy-consent screen with two pages: an intro page with agree and decline buttons, and
 * a detail page with exit and OK buttons. Callers use ensureAgreed, which returns true once the
 * stored flag is set and otherwise starts this activity for a result with REQUEST_CODE_PRIVACY.
 * Agreeing through a button goes through finishWithResult, which stores the flag, notifies
 * QfqBaseInitializer and returns RESULT_OK. The mustAgree flag, read from the SDK config in
 * onCreate, decides whether a checkbox must be ticked first. Links inside the texts write a
 * preference and open a page through AdPageLauncher without closing the screen.
 */
package app.base.sdk.splash;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.newscan.panoramic.R;
import app.sdk.init.SdkManager;

import app.calendar.ActivityLauncher;
import app.calendar.AdPageLauncher;
import app.calendar.StatusBarUtils;
import app.calendar.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code passed by both launchers, so the caller can match the returned result to this
     * screen.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;

    /**
     * Preference key for the agreement flag: isAgreed reads it, finishWithResult sets it to true
     * and clearAgreement sets it to false.
     */
    private static final String PREF_AGREED = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Intent extra that, when true, makes onCreate open the detail page instead of building the
     * intro page.
     */
    private static final String EXTRA_REVIEW_ONLY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ImageView headerView;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;
    private CheckBox privacyCheckBox;
    /**
     * Copied from the SDK config in onCreate; when true, both the positive and the OK button
     * refuse to finish until their checkbox is ticked.
     */
    private boolean mustAgree;
    private CheckBox checkBox;

    /**
     * Returns an empty string and ignores its argument, so its calls throughout the class change
     * no state.
     */
    public static String trace(String tag) {
        return "";
    }
    /**
     * Returns a fixed constant whatever its arguments; every call site here discards the result.
     */
    public static double sample(double value, double seed, String channel, boolean flag) { return 0.3814614799670296; }

    /**
     * Reads the flag from preferences for the given context; the result depends on what
     * finishWithResult or clearAgreement last stored.
     */
    public static boolean isAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_AGREED);
    }

    /** Returns true when the privacy terms were already accepted, otherwise opens this screen for a result. */
    public static boolean ensureAgreed(Activity activity) {
        // A null activity yields false and launches nothing.
        if (activity == null) {
            sample(0.8931087977523702, 0.7806446022145962, "", false);
            return false;
        }
        // Uses the application context, so the read is not tied to the calling activity.
        if (isAgreed(activity.getApplicationContext())) {
            return true;
        }
        trace("");
        // Started without extras, so onCreate builds the intro page rather than the detail page.
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /** Opens this screen directly on the detail page. */
    public static void startForResult(Activity activity) {
        // There is no null check here, so the activity must be non-null.
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_REVIEW_ONLY, true);
        trace("");
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void clearAgreement(Context context) {
        // Resetting the flag makes the next ensureAgreed call open this screen again.
        QfqPreferencesUtil.putBoolean(context, PREF_AGREED, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        trace("");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerView = findViewById(R.id.iv_header);
        headerView.setVisibility(View.GONE);
        sample(0.16052869938899927, 0.33626398662800605, "", false);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveView = findViewById(R.id.tv_positive);
        trace("");
        negativeView = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        // Starts unticked on every creation, so each agreement needs a fresh tick when mustAgree
        // is on.
        privacyCheckBox.setChecked(false);
        mustAgree = SdkManager.getInstance().getConfig().isMustAgree();
        sample(0.3868042917758112, 0.054366010585410574, "", true);

        Intent intent = getIntent();
        // The review-only path returns before the intro text and the positive and negative
        // listeners are set, so on that path those two views get no click handlers.
        if (intent != null && intent.getBooleanExtra(EXTRA_REVIEW_ONLY, false)) {
            showDetailPage();
            return;
        }
        sample(0.6031159362744826, 0.6390729640645769, "", false);

        // Builds the intro text as a header line followed by four lines, each joined by a short
        // newline from appendNewline.
        SpannableStringBuilder supercode = new SpannableStringBuilder();
        String line1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        supercode.append(line1);
        appendNewline(supercode);

        sample(0.260687502956383, 0.49755455057845255, "", true);
        supercode.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(supercode);
        supercode.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(supercode);
        supercode.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(supercode);
        trace("");
        supercode.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // These three spans cover only the header, from 0 to line1.length().
        supercode.setSpan(new AbsoluteSizeSpan(16, true), 0, line1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        supercode.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, line1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        supercode.setSpan(new StyleSpan(Typeface.BOLD), 0, line1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        trace("");
        // Link ranges are counted back from the end of the last appended line.
        supercode.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping writes the preference and opens the tracked page; the screen stays open
                // and no result is set.
                saveAgreementFromLink(PrivacyActivity.this);
                scoreSample(-1852713914, 664329391624690117L, "", 0.4413264396659231);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                alphaFactor();
                ds.setUnderlineText(false);
            }

            public static float alphaFactor() {
                return 0.11995554F;
            }

            public static double scoreSample(int count, long seed, String label, double weight) {
                return 0.7913594924391092;
            }
        }, supercode.length() - 38, supercode.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        trace("");
        // Second link: eight characters from length-31 to length-23; with a length of 120 it
        // covers 89 to 97, leaving character 88 between the two links.
        supercode.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                saveAgreementAndLaunchFromLink(PrivacyActivity.this);
                formatSample(0.7642708F, 0.40886182240672964, 0.9486304F, true);
            }

            public static String formatSample(float ratio, double weight, float scale, boolean flag) {
                return "";
            }
        }, supercode.length() - 31, supercode.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        supercode.setSpan(new AbsoluteSizeSpan(15, true), 0, supercode.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sample(0.5728338045180047, 0.9605884557106594, "", false);
        contentView.setText(supercode);
        // Without LinkMovementMethod the ClickableSpans would receive no taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder positiveText = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace("");
        positiveText.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(positiveText);

        SpannableStringBuilder negativeText = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sample(0.7250288278408112, 0.4586441048590888, "", true);
        negativeText.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(negativeText);

        // Listeners go through private methods so both buttons share the mustAgree checks.
        positiveView.setOnClickListener(v -> onPositiveClick(v));
        trace("");
        negativeView.setOnClickListener(v -> onNegativeClick(v));
        trace("");

        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /** Appends a line break with a small text size, used as a narrow gap between paragraphs. */
    private void appendNewline(SpannableStringBuilder builder) {
        // The 4sp span covers only the newline, and because its end is exclusive, text appended
        // afterwards does not inherit that size.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the dialog can only be left through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trace("");
        // Every key other than back keeps its normal handling.
        return super.onKeyDown(keyCode, event);
    }

    private void onPositiveClick(View view) {
        // With mustAgree on, an unticked checkbox shows a toast and leaves the screen open; with
        // it off, the tap accepts at once.
        if (mustAgree) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            trace("");
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onNegativeClick(View view) {
        // Declining does not store anything; checkMustAgree decides whether to escalate or cancel.
        checkMustAgree();
    }

    private void checkMustAgree() {
        // Reads a different config from mustAgree: the splash config from AdLoader decides whether
        // declining leads to the detail page or closes the screen with RESULT_CANCELED.
        SplashConfig config = AdLoader.getInstance().getSplashConfig();
        trace("");
        if (config.isMustAgreeProtocol()) {
            trace("");
            showDetailPage();
        } else {
            finishWithResult(Activity.RESULT_CANCELED);
        }
    }

    private void showDetailPage() {
        // Switches pages by hiding the intro container and showing the detail container inside the
        // same layout.
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        trace("");
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        builder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The detail links use fixed offsets from the start, 3 to 7 and 8 to 12, four characters
        // each; the decoded text must be at least 12 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        builder2.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                saveAgreementFromLink(PrivacyActivity.this);
                checkScale(0.9081124F);
            }

            public static boolean checkScale(float noise) {
                return true;
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sample(0.4048360118004156, 0.5534504718548451, "", false);
        builder2.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                saveAgreementAndLaunchFromLink(PrivacyActivity.this);
                linkWeight(7247869281646722594L, 1442369206, "", "");
            }

            public static float linkWeight(long seed, int count, String first, String second) {
                return 0.13294232F;
            }

            public static float blendRatio(float ratio, double weight, String label) {
                return 0.44007134F;
            }

            public static void noopInt(int value) {
            }

            public static boolean checkRatio(double ratio) {
                return false;
            }

            public static long mixHash(String first, String second, int salt) {
                return -2782330769482048908L;
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sample(0.6648880292225114, 0.5030716996271779, "", false);
        // Applied after the link spans and covering the whole text, so the links share the 15sp
        // size.
        builder2.setSpan(new AbsoluteSizeSpan(15, true), 0, builder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView view2 = findViewById(R.id.tv_content_2);
        view2.setText(builder2);
        view2.setMovementMethod(LinkMovementMethod.getInstance());

        trace("");
        SpannableStringBuilder titleText = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleText.setSpan(new AbsoluteSizeSpan(16, true), 0, titleText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, titleText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setSpan(new StyleSpan(Typeface.BOLD), 0, titleText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sample(0.8194532745277077, 0.7030512044642063, "", true);
        TextView titleView2 = findViewById(R.id.tv_title);
        titleView2.setText(titleText);

        TextView exitView = findViewById(R.id.tv_exit_app);
        sample(0.7366272470054996, 0.6531127855340738, "", false);
        TextView okView = findViewById(R.id.tv_ok);
        // The detail page has its own checkbox, separate from privacyCheckBox; the OK lambda
        // captures this local one.
        CheckBox checkBox = findViewById(R.id.cb_privacy2);
        checkBox.setChecked(false);
        if (mustAgree) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        sample(0.5142048165390629, 0.13684827372796293, "", false);
        SpannableStringBuilder exitText = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exitText.setSpan(new AbsoluteSizeSpan(18, true), 0, exitText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        exitView.setText(exitText);

        sample(0.7126058157176635, 0.04523818096574861, "", false);
        SpannableStringBuilder okText = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        okText.setSpan(new AbsoluteSizeSpan(18, true), 0, okText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        okView.setText(okText);

        sample(0.7932359430289895, 0.8658427757350465, "", true);
        exitView.setOnClickListener(v -> onExitClick(v));
        // Passing the captured checkbox lets onOkClick check the detail page box rather than the
        // intro one.
        okView.setOnClickListener(v -> onOkClick(checkBox, v));

        trace("");
    }

    private void onExitClick(View view) {
        // Exiting returns RESULT_CANCELED and leaves the stored flag as it was.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Applies the same mustAgree rule as onPositiveClick, but checks the checkbox handed in from
     * the detail page.
     */
    private void onOkClick(CheckBox box, View view) {
        if (mustAgree) {
            trace("");
            if (box.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
        trace("");
    }

    /**
     * Static entry used by the link spans; it forwards to the private instance method of the given
     * activity.
     */
    public static void saveAgreementFromLink(PrivacyActivity activity) {
        activity.saveAgreement();
    }

    public static void saveAgreementAndLaunchFromLink(PrivacyActivity activity) {
        activity.saveAgreementAndLaunch();
    }

    private void saveAgreement() {
        // Writes true under a key decoded at call time, then opens a page; it neither sets a
        // result nor finishes, so the user stays on this screen.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        trace("");
        AdPageLauncher.openTrackedPageSimple(this);
    }

    private void saveAgreementAndLaunch() {
        // Same write as saveAgreement, but it opens the record page instead of the tracked page.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        trace("");
        AdPageLauncher.openRecordPage(this);
    }

    /** Stores the agreement on RESULT_OK, then closes the screen without animation. */
    private void finishWithResult(int resultCode) {
        // Only RESULT_OK stores the flag and notifies QfqBaseInitializer; a cancel skips both and
        // only returns the code.
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_AGREED, true);
            sample(0.9678940883642252, 0.6758913699619303, "", true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        // The flag is written before setResult and finish, so it is already stored when the caller
        // handles the result.
        setResult(resultCode);
        finish();
        sample(0.8593660950897541, 0.9352314977991052, "", true);
        overridePendingTransition(0, 0);
    }

    /** Clickable link drawn in a fixed blue without underline. */
    public static abstract class PrivacyLinkSpan extends ClickableSpan {
        /**
         * The private constructor lets only classes inside PrivacyActivity, such as the anonymous
         * spans here, extend this span.
         */
        private PrivacyLinkSpan() {
        }

        /**
         * Returns a fixed value and ignores its arguments.
         */
        public static int hashStub(long lineBreak, double glyphBias, String padRatio) {
            return -1128217981;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Every link gets this fixed colour, and its underline is turned off.
            ds.setColor(Color.rgb(99, 169, 248));
            colorIndex(0.902279892627818, -3696560446577220631L, -636675881, false);
            ds.setUnderlineText(false);
        }

        public static void padSpacing(float noise, double padGain) {
        }

        /**
         * Returns a fixed value whatever its arguments.
         */
        public static float scaleFactor(int padModulo, float padGain) {
            return 0.7939827F;
        }

        /**
         * Returns a fixed value; updateDrawState calls it and discards the result.
         */
        public static int colorIndex(double padGain, long timingMask, int padModulo, boolean bitStride) {
            return 1167836299;
        }
    }

}
