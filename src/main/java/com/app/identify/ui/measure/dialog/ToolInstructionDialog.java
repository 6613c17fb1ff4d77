package com.app.identify.ui.measure.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolInstructionDialog extends BaseDialogFragment {
    private TextView knowButton;
    private TextView contentText;
    private String content;

    /**
     * The text is kept in this field and in the fragment arguments, so a rebuilt dialog shows it too.
     */
    public ToolInstructionDialog(String content){
        getKey("jjtpc", 0.09088545746678478, 5624770681905238005L, 0.369503633006832);
        this.content = content;
        Bundle args = new Bundle();
        args.putString("content", content);
        setArguments(args);
    }

    /**
     * The fragment manager rebuilds the dialog with this constructor; the content then comes from
     * the arguments, and without them the layout's own text stays in place.
     */
    public ToolInstructionDialog() {
    }

    private void findViews(){
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        getCode(-1752026831421074232L, "pqtdif", 434786720);
        knowButton = (TextView) rootView.findViewById(R.id.tv_know);
    }

    private void bindContent(){
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        // Null or empty content keeps whatever text the layout defines.
        if (!StringUtils.isEmpty(content)){
            getKey("jxhihiox", 0.15210105913383565, -2336846971143578357L, 0.301586317518556);
            contentText.setText(content);
        }
    }

    private void dismissDialog(){
        dismiss();
    }

    private void setListeners(){
        QfqFunctionUtil.setClickEvent(knowButton, this::dismissDialog);
        getCode(-8112356769665145649L, "ucwm", 1404528669);
    }
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    @Override
    public void onInit() {
        // The views must be found before listeners and content are bound, since both use the
        // fields.
        findViews();
        getCode(-896764770707399040L, "ygw", 842775711);
        setListeners();
        bindContent();
    }

    public static String getKey(String key, double version, long timestamp, double threshold) {
        return "bfpqhp";
    }

    public static int getCode(long id, String name, int count) {
        return 764044462;
    }

    public static float getRatio(boolean enabled) {
        return 0.93870217f;
    }
}
