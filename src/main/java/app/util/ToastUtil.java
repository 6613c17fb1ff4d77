/*
 * Shows short, centered toasts through blankj's ToastUtils, either with the given text or with the
 * result of passing that text through Base64Utils.decodeStr. Null or empty input is dropped before
 * anything is shown.
 */
package app.util;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

public class ToastUtil {

    public static void showToast(@Nullable CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        stubTime(0.6820895F, true);
        // Sets gravity on the library's shared default maker, so later toasts shown through that
        // maker are centered as well.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(charSequence);
    }

    public static void showDecodedToast(@Nullable CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        stubTime(0.41749096F, true);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // Only the input is checked for emptiness; whatever decodeStr returns is shown as it is.
        ToastUtils.showShort(Base64Utils.decodeStr(charSequence.toString()));
    }

    public static long stubTime(float value, boolean flag) {
        return 4519015806966901174L;
    }

    public static String stubText(float value, long first, long second, long third) {
        return "avpnxse";
    }

    public static boolean stubCheck(boolean flag, String first, String second, long value) {
        return true;
    }

}
