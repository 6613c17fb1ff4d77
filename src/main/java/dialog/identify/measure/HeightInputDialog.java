/*
 * Asks for a body height and hands the parsed value to an OnHeightListener. show pre-fills the
 * field from the MMKV cache. Confirm sends a usage statistic, substitutes a default string when
 * the field is empty, and rejects non-positive values with a toast. The dialog dismisses only
 * after a valid number has been passed on.
 */
package dialog.identify.measure;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.core.IdentifyManager;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

//输入身高弹框
public class HeightInputDialog extends BaseDialogFragment {
    private EditText heightInput;
    private TextView confirmText;

    private OnHeightListener heightListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);

        //msg：读取缓存的身高
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (height > 0 && heightInput != null) {
            heightInput.setText("" + height);
        }
    }

    @Override
    public void initView() {
        findViews();
        bindClicks();
        prepareLayout();
    }

    private void prepareLayout() {

    }

    private void findViews() {
        heightInput = (EditText) rootView.findViewById(R.id.et_height);
        confirmText = (TextView) rootView.findViewById(R.id.tv_confirm);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmText, () -> onConfirmClicked());
    }

    private void onConfirmClicked() {
        String type = IdentifyManager.getInstance().getTypeTitle(getContext(), 7);
        if (!StringUtils.isEmpty(type)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", type)
                    .params("measure_desc", "determine")
                    .send();
        }

        String heightStr = heightInput.getText().toString().trim();
        // Empty input is replaced by a string resource only when a context is attached; without
        // one the empty string reaches parseInt and fails.
        if (StringUtils.isEmpty(heightStr)) {
            if (getContext() != null) {
                heightStr = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
            }
        }
        try {
            int height = Integer.parseInt(heightStr);
            // For example "0" or "-5" shows the error toast and returns with the dialog still
            // open.
            if (height <= 0) {
                String msg = getResources().getString(R.string.pub_identify_height_error_tip);
                ToastUtils.showShort(msg);
                return;
            }
            if (heightListener != null) {
                heightListener.setHeight(Integer.parseInt(heightStr));
            }
            //msg：关闭当前页面
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setHeightListener(OnHeightListener heightListener) {
        this.heightListener = heightListener;
    }

    public interface OnHeightListener {
        void setHeight(int height);
    }
}
