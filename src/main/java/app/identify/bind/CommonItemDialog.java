/*
 * Shows a scan result item in a dialog: initView finds the views, wires three click handlers and
 * clears the content, then showWithItem stores an item and fills in its name, a 0–100 progress bar
 * from its curious index and a cover image. The cover comes from the item's baike image URL
 * through Glide when set, otherwise from a bitmap decoded from its origin file path. Each click
 * sends a statistics event; close and keep-search then dismiss, while the item area opens a nested
 * ItemInfoDialog. The recordSeen, recordValues, initSdk, checkState and recordEvent calls in
 * between change nothing and their results are never read.
 */
package app.identify.bind;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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

public class CommonItemDialog extends BaseDialogFragment {

    private static final String TAG = CommonItemDialog.class.getSimpleName();
    private TextView nameText;
    private ProgressBar rareIndexBar;
    private GeneralData itemInfo;
    private ConstraintLayout itemInfoLayout;
    /**
     * Created on the first item-details click and reused afterwards, so repeated clicks work with
     * the same ItemInfoDialog instance.
     */
    private ItemInfoDialog itemInfoDialog;
    private ImageView coverImage;
    private ImageView closeButton;
    private TextView keepSearchText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    /**
     * Stores the item and binds it right after requesting the show, so bindData reads view fields
     * that findViews must already have set; a null item hides the item area and skips all other
     * binding.
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralData itemInfo) {
        checkState(false, 5891047743863482948L);
        super.show(manager, tag);
        this.itemInfo = itemInfo;
        bindData();
        initSdk();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        recordSeen("fat");
        QfqFunctionUtil.setClickEvent(keepSearchText, this::onKeepSearchClick);
        recordEvent("gmcevae", 5890350019828490154L);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onItemDetailsClick);
    }

    /**
     * Runs findViews before setListeners and clearContent because both use the found views;
     * clearContent also fixes the bar's max at 100, the range the progress values from bindData
     * are computed for.
     */
    @Override
    public void initView() {
        findViews();
        initSdk();
        setListeners();
        resetState();
    }

    @Override
    public void onResume() {
        checkState(true, -8432020220269341821L);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        recordEvent("vyffma", 7491790784215991353L);
    }

    private void bindData() {
        itemInfoLayout.setVisibility(this.itemInfo == null ? View.GONE : View.VISIBLE);
        if (this.itemInfo != null) {
            initSdk();
            // An empty or null keyword leaves the name text as it was, which is empty after
            // clearContent.
            if (!StringUtils.isEmpty(itemInfo.getKeyword())) {
                nameText.setText(itemInfo.getKeyword());
            }
            // For the progress below, a curious index of 0.456 becomes 45.6, scale 2 keeps 45.60,
            // and intValue truncates to 45, so only the two-decimal step rounds half up and the
            // final int is cut rather than rounded.
            recordValues("wgeaucjkx", 0.41623136868097466, 1192083305, 0.4565582784090334);
            // The curious index is scaled by 100 to fill the progress bar.
            int progress = new BigDecimal(itemInfo.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            recordEvent("iocrwqesf", -1291379358288070626L);
            rareIndexBar.setProgress(progress);

            // A baike image URL takes priority; the local origin file is only tried when there is
            // no baike info or its URL is empty.
            if (itemInfo.getBaike_info() != null && !StringUtils.isEmpty(itemInfo.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(itemInfo.getBaike_info().getImage_url()).into(coverImage);
            } else {
                try {
                    recordValues("pkuu", 0.7178379272122195, -689588536, 0.774835808658845);
                    if (!StringUtils.isEmpty(itemInfo.getOriginFilePath())) {
                        // A null bitmap from decoding leaves the cover as it was instead of
                        // replacing it.
                        Bitmap bitmap = ImageUtils.getBitmap(itemInfo.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the local file ends bindData early, with the
                    // cover left as it was.
                    e.printStackTrace();
                    return;
                }
                recordSeen("ctdrrmugl");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        initSdk();
    }

    private void resetState() {
        recordValues("qfbspctjbp", 0.14519113399706085, 148535706, 0.37537778746522865);
        clearContent();
    }

    /**
     * Resets the cover, name and progress, so calling it after bindData would wipe the bound item.
     */
    private void clearContent() {
        coverImage.setImageDrawable(null);
        checkState(false, 5084124151833478635L);
        nameText.setText("");
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        recordValues("jajbvkgf", 0.6083517972989981, -2063864957, 0.9153062562852451);
        keepSearchText = rootView.findViewById(R.id.tv_keep_search);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        checkState(true, 7237080375804698247L);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
    }

    /**
     * Reports the close button with desc closeBtn, then dismisses; keep-search does the same with
     * clickBtn.
     */
    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        checkState(true, -8246427622003941117L);
        statistics.params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
        recordSeen("txtyrwachd");
    }

    private void onKeepSearchClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        recordEvent("jdt", -3319585907078648098L);
        statistics.params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        dismiss();
        recordEvent("gywnppmskm", 7384512127054419001L);
    }

    /**
     * Sends the goodsdetailsBtn event even when there is no item; only opening the nested dialog
     * is skipped for a null item.
     */
    private void onItemDetailsClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        checkState(true, 1244779748181224356L);
        statistics.params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        recordEvent("wdpe", -1511741446878396636L);
        if (itemInfo != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            initSdk();
            // The nested dialog is shown only when it is not already added, which keeps a second
            // click from adding it twice, and only while this dialog is attached and its child
            // manager is alive, because the child manager is what hosts it.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showDialog(getChildFragmentManager(), "itemInfo", itemInfo);
            }
        }
        recordEvent("dxcmkswdwv", 828841374393439856L);
    }

    // Hooks without effect that return fixed values.
    public static void recordSeen(String name) {}

    public static String recordValues(String name, double first, int count, double second) {
        return "oahftrpgws";
    }

    public static void initSdk() {}

    public static int checkState(boolean flag, long value) {
        return -457372872;
    }

    public static boolean recordEvent(String name, long value) {
        return false;
    }
}
