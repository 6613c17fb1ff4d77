/*
 * Shows question-and-answer help for a tool: the type given to newInstance picks a JSON asset,
 * which is parsed into a list of QuestionAnswer and handed to an adapter on a linear RecyclerView
 * with 15 dp spacing.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.ui.base.BaseFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex.ToolDetailInfoAdapter;
import app.decoration.LinearSpacingDecoration;
import app.bean.tool.QuestionAnswer;
import com.newscan.panoramic.R;
import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import util.FileUtils2;

public class ToolDetailInfoFragment extends BaseFragment {
    private RecyclerView rv_content;

    /**
     * Read from the arguments in onCreateView; it stays 0 when there are no arguments and becomes
     * -1 when the "type" key is absent.
     */
    private int toolType;


    public static ToolDetailInfoFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ToolDetailInfoFragment fragment = new ToolDetailInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_detail_info;
    }

    private void bindViews() {
        rv_content = (RecyclerView) findViewById(R.id.rv_content);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the load below finds no asset name.
        if (getArguments() != null) {
            toolType = getArguments().getInt("type", -1);
        }
        bindViews();
        loadToolData();
    }

    /**
     * 从assets中加载工具数据
     */
    private void loadToolData() {
        String formattedName = "";
        // Only types 4 and 3 map to an asset; any other type leaves the name empty, so no file is
        // read and the adapter receives a null list.
        if (toolType == 4) {
            formattedName = "data/gradienterData.json";
        } else if (toolType == 3) {
            formattedName = "data/compassData.json";
        }


        // 读取指南针或水平仪的数据
        List<QuestionAnswer> questionAnswerList = null;
        if (!StringUtils.isEmpty(formattedName)) {
            var json = FileUtils2.readAssetText(formattedName);
            questionAnswerList=  GsonUtils.fromJson(json,new TypeToken<List<QuestionAnswer>>() {
            }.getType());
        }

        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 15 dp gap is converted to pixels for the current screen density.
        rv_content.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        rv_content.setAdapter(new ToolDetailInfoAdapter(questionAnswerList));
    }
}
