/*
 * Shows a help screen that lists reasons a height measurement may fail, each as a picture with a
 * title in which a key phrase is coloured. onCreateContent looks up the views, wires the back
 * button and then calls init. init builds four ErrorTip items and gives them to the adapter.
 * Tapping a row opens one reused MeasureErrorPicDialog at that row's position.
 */
package app.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.ui.measure.MeasureErrorAdapter;
import dialog.identify.measure.MeasureErrorPicDialog;
import app.decoration.LinearSpacingDecoration;
import ui.tip.ErrorTip;
import com.newscan.panoramic.R;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 找不到测量高度的帮助界面
 */
public class MeasureErrorActivity extends BaseActivity {

    private ImageView backButton;
    private RecyclerView contentList;

    /**
     * Kept across calls and cleared at the start of init, so it always holds exactly the four tips
     * built there.
     */
    private List<ErrorTip> items;
    private MeasureErrorAdapter adapter;
    /**
     * Created on the first tap and then reused, so only one dialog instance exists for this
     * screen.
     */
    private MeasureErrorPicDialog errorPicDialog;


    /**
     * Needs findViews to have run first, because it uses contentList without a null check.
     */
    private void init() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15f), LinearLayoutManager.VERTICAL, false));

        adapter = new MeasureErrorAdapter();
        // Position -1 is ignored, so a click that has no valid row shows nothing.
        adapter.setListener(position -> {
            if (position != -1) {
                showErrorPic(position);
            }
        });
        contentList.setAdapter(adapter);

        // The loop runs for i = 1 to 4, and the switch maps each i to its drawable and title
        // string. The tips are added in that order, so adapter position 0 is the first error.
        for (int i = 1; i < 5; i++) {
            ErrorTip item = new ErrorTip();
            switch (i) {
                case 1:
                    item.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    item.setErrorTitle(buildErrorTitle(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    item.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    item.setErrorTitle(buildErrorTitle(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    item.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    item.setErrorTitle(buildErrorTitle(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    item.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // A null phrase makes buildErrorTitle return the plain string, so this title
                    // has no coloured part.
                    item.setErrorTitle(buildErrorTitle(R.string.pub_identify_error4, null));
                    break;
            }
            items.add(item);
        }
        adapter.setItems(items);
    }

    /**
     * 构建错误标题拼写
     */
    private CharSequence buildErrorTitle(int resId, String emphasizeString) {
        // Returns null when the string resource is empty. It returns the plain title when there is
        // no phrase or the phrase is not found. Otherwise it returns a SpannableString that
        // colours the phrase.
        String title = getResources().getString(resId);
        if (!StringUtils.isEmpty(title)) {
            if (StringUtils.isEmpty(emphasizeString)) {
                return title;
            } else {
                // lastIndexOf colours only the final occurrence. For example, a 10-character title
                // ending in a 2-character phrase gives startIndex 8 and a span over 8 to 10.
                int startIndex = title.lastIndexOf(emphasizeString);
                if (startIndex != -1) {
                    SpannableString errorTitle = new SpannableString(title);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
                    errorTitle.setSpan(colorSpan, startIndex, startIndex + emphasizeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return errorTitle;
                } else {
                    return title;
                }
            }
        }
        return null;
    }

    private void showErrorPic(int position) {
        if (errorPicDialog == null) {
            errorPicDialog = new MeasureErrorPicDialog();
        }
        // Showing a fragment through a destroyed FragmentManager, or adding a fragment that is
        // already added, throws IllegalStateException. This guard also makes repeated quick taps
        // harmless.
        if (!getSupportFragmentManager().isDestroyed() && !errorPicDialog.isAdded()) {
            errorPicDialog.showWithPosition(getSupportFragmentManager(), "measureErrorPic", position);
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closeActivity();
        });
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        contentList = findViewById(R.id.rv_content);
    }

    private void closeActivity() {
        finish();
    }

    /**
     * The order matters: the views must be found before the click binding and init use them.
     */
    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        findViews();
        bindClickEvents();

        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

}
