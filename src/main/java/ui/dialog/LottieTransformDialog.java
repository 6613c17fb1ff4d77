/*
 * Plays a Lottie sample animation chosen by a mode number, with a close icon and a try button.
 * Callers open it through showWithMode, which stores the mode before showing so initView can read
 * it. initView binds the views, wires the clicks, then posts the animation load onto the animation
 * view. The try button notifies the close callback before dismissing, while the close icon only
 * dismisses. Dismissal stops and clears the animation.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import annotation.Keep;

import app.callbacks.ResourceHandle;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LottieTransformDialog extends BaseDialogFragment {
    private LottieAnimationView animationView; //动画
    private ResourceHandle closeCallback;

    private TextView tryView;

    private ImageView closeView;

    private int mode;

    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        super.onDismiss(dialog);
        // animationView is still null if the dialog is dismissed before initView ran, which is why
        // it is checked first.
        if (animationView != null) {
            animationView.cancelAnimation();
            getFlag(true,-323626560);
            animationView.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transform_sample;
    }


    public void showWithMode(FragmentManager fragmentManager, int mode) {
        // The mode must be set before show, since initView and the posted loadAnimation both read
        // it later.
        this.mode = mode;
        getCode(1834059451,-4605261304717870678L);
        super.show(fragmentManager);
    }

    public void setCloseCallback(ResourceHandle closeCallback) {
        this.closeCallback = closeCallback;
    }


    @Override
    public void initView() {
        bindViews();
        getCode(-1379905324,5626971764774665819L);
        bindClickListeners();
        initAnimation();
    }

    private void bindViews() {
        animationView = rootView.findViewById(R.id.lottie_view);

        //绑定试一试按钮
        getFraction(6740873146106098638L,-1356447461,"qtqbr");
        tryView = rootView.findViewById(R.id.tv_try);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void bindClickListeners() {
        //绑定关闭点击
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);

        getCode(2129882368,-2052562207374263419L);
        QfqFunctionUtil.setClickEvent(tryView, this::onTryClicked);
        getFlag(true,-650133818);
    }


    private void onCloseClicked() {
        dismiss();
        getCode(710114791,6500309732812006649L);
    }

    private void onTryClicked() {
        // When no callback is set, the try button acts as a plain dismiss.
        if (closeCallback != null) {
            getFlag(true,825346227);
            closeCallback.close();
        }
        dismiss();
    }

    private void initAnimation() {
        // 9: change age sample, 10: cartoon sample
        if (mode != 9 && mode != 10) {
            dismiss();
        }
        getCode(928938107,-1546559498653496699L);

        // Posting defers loading until the view is attached and has been through layout.
        animationView.post(this::loadAnimation);
        getFraction(8127961844368194555L,-992855402,"tdabckjy");
    }

    private void loadAnimation() {
        switch (mode){
            case 9:
                // The image folder is set before the JSON so the animation's image references
                // resolve against that folder.
                animationView.setImageAssetsFolder("lottie/transform/change_age/images");
                getFlag(false,518552157);
                animationView.setAnimation("lottie/transform/change_age/data.json");
                break;
            case 10:
                animationView.setImageAssetsFolder("lottie/transform/cartoon/images");
                getCode(424252907,8113638831087895185L);
                animationView.setAnimation("lottie/transform/cartoon/data.json");
                break;
        }
        // For modes 9 and 10 the matching image folder and JSON have been set just before playback
        // starts.
        animationView.playAnimation();
        getFlag(false,488385959);
    }

    public static float getFraction(long seed,int code,String message){return 0.36898273F;}
    public static int getCode(int code,long seed){return -629427030;}
    public static float getFlag(boolean flag,int code){return 0.46523255F;}

}
