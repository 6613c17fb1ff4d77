/*
 * Prompts the user about an identify function, offering a free-trial area and a member button,
 * with an icon chosen by function type. showWithType records the type before showing.
 * onViewCreated then finds the views, wires the clicks and runs setupViews. setupViews highlights
 * the free-use phrase, sets the icon, starts watching VIP state and hides the member button when
 * the config turns it off. Tapping the member button opens VipMemberActivity. The VIP-state
 * observer closes the dialog once the user becomes VIP, telling the listener first.
 */
package app.identify.dialog;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.newscan.panoramic.R;
import app.core.IdentifyFunctionConfig;
import app.core.VipManager;
import app.member.vip.VipMemberActivity;
import app.ui.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识物会员开通引导界面
 */
public class VipTipDialog extends BaseDialogFragment {
    // 关闭icon
    private ImageView closeIcon;
    // icon
    private ImageView iconImage;

    // 提示文案
    private TextView tipText;
    // 体验文字
    private TextView experienceText;

    // 会员按钮区域
    private LinearLayout vipLayout;
    // 免费体验区域
    private LinearLayout experienceLayout;
    // 可操作的区域
    private ConstraintLayout contentLayout;
    // 区域set
    private ConstraintSet constraintSet;

    // 功能类型
    private int identifyType;
    // 点击监听器
    private VipTipListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    // 会员状态改变的监听器
    private void observeVipState() {
        // The LiveData observation is tied to this fragment's lifecycle, so the observer is
        // dropped when the fragment is destroyed. If the state is already true when the fragment
        // becomes active, the dialog closes straight away.
        VipManager.getInstance().vipState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVip) {
                // Null or false values are ignored; only VIP becoming true notifies the listener,
                // which is passed true, and dismisses the dialog.
                if (isVip != null && isVip) {
                    if (listener != null) {
                        listener.onVipChanged(true);
                    }
                    dismiss();
                }
            }
        });
    }

    // 根据功能类型，加载图片
    private void updateIcon() {
        // Types not listed, such as 8, 11, or 0 when showWithType was never called, leave imgRes
        // at 0. Types 10 and 15 share the painter icon; for example, type 4 selects the plant
        // icon.
        int imgRes = 0;
        switch (identifyType) {
            case 1:
                imgRes = R.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 2:
                imgRes = R.drawable.pub_identify_4_word_icon_v1;
                break;
            case 3:
                imgRes = R.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 4:
                imgRes = R.drawable.pub_identify_4_plant_icon_v1;
                break;
            case 5:
                imgRes = R.drawable.pub_identify_4_animal_icon_v1;
                break;
            case 6:
                imgRes = R.drawable.pub_identify_4_car_icon_v1;
                break;
            case 7:
                imgRes = R.drawable.pub_identify_4_measure_icon_v1;
                break;
            case 9:
                imgRes = R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            case 10:
            case 15:
                imgRes = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 12:
                imgRes = R.drawable.pub_identify_4_count_icon_v1;
                break;
        }
        iconImage.setImageResource(imgRes);
    }

    private void setupViews() {
        String tipString = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String freeString = getString(R.string.pub_identify_use_function_for_free);
        // Looks for the free-use phrase inside the full tip. If it is absent, styling is skipped
        // and tipText keeps its layout text. For example, a phrase of length 4 found at index 3 is
        // colored and bolded over characters 3 up to, but not including, 7.
        int formatIndex = tipString.indexOf(freeString);
        if (formatIndex != -1) {
            SpannableString tipSpanString = new SpannableString(tipString);
            tipSpanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63)),
                    formatIndex,
                    formatIndex + freeString.length(),
                    0);
            tipSpanString.setSpan(new StyleSpan(Typeface.BOLD),
                    formatIndex,
                    formatIndex + freeString.length(),
                    0);
            tipText.setText(tipSpanString);
        }

        updateIcon();
        observeVipState();

        // The member button stays visible unless IdentifyFunctionConfig turns it off. The change
        // goes through the set cloned in findViews and is applied back to contentLayout.
        if (constraintSet != null && contentLayout != null) {
            int vipViewId = vipLayout.getId();
            int visible = View.VISIBLE;
            // 是否展示会员按钮
            if (!IdentifyFunctionConfig.getInstance().isOpenMemberBtn()) {
                visible = View.GONE;
            }
            constraintSet.setVisibility(vipViewId, visible);
            constraintSet.applyTo(contentLayout);
        }
    }

    private void addListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClick);
        QfqFunctionUtil.setClickEvent(vipLayout, this::onVipClick);
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    /**
     * The dialog stays open while the membership screen runs; it closes through the VIP-state
     * observer once membership becomes active.
     */
    private void onVipClick() {
        VipMemberActivity.start(getContext());
    }
    /**
     * Tapping the free-trial area reports through listener.onVipClick() before dismissing.
     */
    private void onExperienceClick() {
        if (listener != null) {
            listener.onVipClick();
        }
        dismiss();
    }

    private void findViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        iconImage = rootView.findViewById(R.id.iv_icon);
        tipText = rootView.findViewById(R.id.tv_tip);
        experienceText = rootView.findViewById(R.id.tv_experience);
        vipLayout = rootView.findViewById(R.id.ll_vip);
        experienceLayout = rootView.findViewById(R.id.ll_experience);
        contentLayout = rootView.findViewById(R.id.cl_content);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    /**
     * Outside touches do not cancel the dialog. The close icon, the free-trial area and a change
     * to VIP each notify the listener before dismissing.
     */
    @Override
    public boolean canCancelOnTouchOutside() {
        return false;
    }

    /**
     * The type must be stored before show, because updateIcon reads it once, during view creation.
     */
    public void showWithType(FragmentManager manager, int type) {
        identifyType = type;
        super.show(manager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setListener(VipTipListener clickListener) {
        listener = clickListener;
    }

    public interface VipTipListener {
        void onVipClick();
        void close();

        void onVipChanged(boolean isVip);
    }

    @Override
    public void onViewCreated() {
        findViews();
        addListeners();
        setupViews();
    }

}
