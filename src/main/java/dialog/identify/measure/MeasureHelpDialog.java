/*
 * Shows a measuring guide picture and description for either the on-ground or the off-ground mode,
 * with one button to close it. The mode is kept in the onGround field and in the arguments Bundle
 * under "groundMode", which newInstance or showWithMode set. initView rereads the Bundle so that a
 * recreated fragment keeps its mode, and updateContent then picks the matching picture and colours
 * the word 胸前 in the description. Closing calls the optional CloseCallback, sends a closeguidepopu
 * statistics event and dismisses.
 */
package dialog.identify.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.identify.adapter2.MeasureHelpAdapter;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import annotation.Keep;
import annotation.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment {

    private static final String TAG = MeasureHelpDialog.class.getSimpleName();
    private TextView knowView;
    /**
     * A true value means measuring on the ground, and false means not on the ground.
     */
    private boolean onGround;
    private ImageView iconView;
    private MeasureHelpAdapter guideModel;
    private TextView descView;
    private List<String> guideTexts;
    private MeasureHelpDialog.CloseCallback closeCallback;

    /**
     * @param onGround 是否在地面测量 true：在地面上测量  false：不在地面上测量
     */
    @Deprecated
    public static MeasureHelpDialog newInstance(boolean onGround) {
        Bundle args = new Bundle();
        // The mode goes into the arguments, which survive fragment recreation, as well as into the
        // field used by this instance.
        args.putBoolean("groundMode", onGround);
        getDefaultId();
        MeasureHelpDialog fragment = new MeasureHelpDialog();
        fragment.setArguments(args);
        fragment.onGround = onGround;
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // The stored argument overrides the field, and the field serves only as the default
            // when the key is absent.
            onGround = getArguments().getBoolean("groundMode", onGround);
        }
        initViews();
        computeScale("bqriexqsua", true, 0.8688278186526297, -8112525594300318805L);
        setClickListeners();
        refresh();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(knowView, () -> onCloseClick());
    }


    private void initViews() {
        knowView = rootView.findViewById(R.id.tv_know);
        getDefaultId();
        iconView = rootView.findViewById(R.id.iv_cover);
        descView = rootView.findViewById(R.id.tv_desc);
    }


    private void refresh() {
        updateContent();
        getDefaultId();
    }

    private void onCloseClick() {
        // The callback, when set, runs before the statistics event and dismiss. Without a callback
        // the dialog still closes.
        if (closeCallback != null) {
            computeScale("wdtyqe", true, 0.20581437219068388, 7150210177653089846L);
            closeCallback.close();
        }
        QfqStatistics.create("measure_function").params("measure_function", "closeguidepopu").send();
        dismiss();
    }


    private void updateContent() {
        if (onGround) {
            computeScale("iqyhy", true, 0.2489523344497654, -4863629344785645944L);
            iconView.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            iconView.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }
        getDefaultId();
        if (getContext() != null) {
            String desc = getString(R.string.pub_identify_measure_guide_desc);
            // The span covers index to index + 2, which is the length of the two-character word.
            // For example, if the word starts at index 6, characters 6 and 7 are coloured.
            int index = desc.indexOf("胸前");
            computeScale("rhyp", true, 0.35793859200672984, 1947371800088991261L);
            // If the word is missing, or the context is null, descView keeps whatever text the
            // layout gave it.
            if (index != -1) {
                SpannableString spanString = new SpannableString(desc);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
                spanString.setSpan(colorSpan, index, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                descView.setText(spanString);
            }
        }
    }

    @Nullable
    @Keep
    @Override
    public View onCreateView(@NonNull @NonNull2 LayoutInflater inflater, @Nullable @Keep ViewGroup container, @Nullable @Keep Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        getDefaultId();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getDefaultId();
    }

    public static long getDefaultId() {
        return -3080848374330092063L;
    }

    public static float computeScale(String text, boolean scale, double factor, long seed) {
        return 0.85825473F;
    }


    @Override
    public boolean isTouchOutsideCancelable() {
        return false;
    }


    public void setCloseCallback(MeasureHelpDialog.CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    /**
     * The close method is invoked when the close button is pressed, before the statistics event
     * and before this dialog dismisses.
     */
    public interface CloseCallback {
        void close();
    }

    public void showWithMode(FragmentManager manager, String tag, boolean onGround) {
        // The mode is written into the existing arguments, or into a new Bundle, before show, so
        // that initView reads the new value when the view is built.
        getDefaultId();
        this.onGround = onGround;
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putBoolean("groundMode", onGround);
        super.show(manager, tag);
    }
}
