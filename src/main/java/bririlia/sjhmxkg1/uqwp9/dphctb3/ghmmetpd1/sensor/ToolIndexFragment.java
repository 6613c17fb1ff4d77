/*
 * Builds the tool home page from parallel arrays: a three-column grid of tools and a vertical list
 * of countdown cards, both keyed by type ids 4, 3 and 12. Tapping a grid entry opens the detail
 * activity for that type. Tapping a card resets its remaining time to its total and restarts one
 * shared CountDownTimer that runs for the longest remaining time. Each second that timer
 * decrements every card still above zero. onDestroyView cancels the timer.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import com.newscan.panoramic.R;
import app.bean.tool.CountdownItem;
import app.bean.tool.ToolItem;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex.ToolIndexAdapter;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex.ToolIndexContentAdapter;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.ToolDetailInfoActivity;
import app.decoration.LinearSpacingDecoration;

/**
 * 工具首页
 */
public class ToolIndexFragment extends BaseFragment {

    private RecyclerView listView;
    private RecyclerView contentListView;
    private ToolIndexContentAdapter contentAdapter;
    private CountDownTimer refreshTimer;

    /**
     * imgs, types, nameResIds, titleResIds, descResIds and times must keep the same order and
     * length. Both init loops run to types.length and read every array at the same index, so a
     * shorter array throws ArrayIndexOutOfBoundsException.
     */
    private int[] imgs = {
            R.drawable.pub_identify_4_gradienter_icon_2,
            R.drawable.pub_identify_4_compass_icon_2,
            R.drawable.pub_identify_4_focus_icon
    };
    private int[] types = new int[]{
            4, 3, 12
    };
    private int[] nameResIds = new int[]{
            R.string.pub_identify_gradienter_baike,
            R.string.pub_identify_compass_knowledge,
            R.string.pub_identify_focus_moment,
    };
    private int[] titleResIds = new int[]{
            R.string.pub_identify_know_gradienter,
            R.string.pub_identify_know_compass,
            R.string.pub_identify_focus_moment,
    };
    private int[] descResIds = new int[]{
            R.string.pub_identify_know_gradienter_desc,
            R.string.pub_identify_know_compass_desc,
            R.string.pub_identify_finish_focus_function,
    };
    /**
     * Card totals in seconds, since each one-second tick subtracts 1: 120 is two minutes and 1500
     * is twenty-five.
     */
    private long[] times = {
            120, 300, 1500
    };

    private List<ToolItem> toolInfos;
    private List<CountdownItem> countdownInfos;

    public static ToolIndexFragment newInstance() {
        Bundle args = new Bundle();

        ToolIndexFragment fragment = new ToolIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        initData();
        initContentData();
    }

    private void initView() {
        listView = (RecyclerView) findViewById(R.id.rv_tool);
        contentListView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void initData() {
        // Reusing and clearing the list means a repeated onCreateView rebuilds the three items
        // instead of appending duplicates.
        if (toolInfos == null) {
            toolInfos = new ArrayList<>();
        }
        toolInfos.clear();
        for (int i = 0; i < types.length; i++) {
            toolInfos.add(new ToolItem(types[i], imgs[i], getString(nameResIds[i])));
        }

        listView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        listView.setAdapter(new ToolIndexAdapter(toolInfos, this::clickItem));
    }

    private void initContentData() {
        if (countdownInfos == null) {
            countdownInfos = new ArrayList<>();
        }
        countdownInfos.clear();

        for (int i = 0; i < types.length; i++) {
            countdownInfos.add(new CountdownItem(types[i], getString(titleResIds[i]), getString(descResIds[i]), times[i]));
        }

        contentListView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentListView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false));
        contentAdapter = new ToolIndexContentAdapter(countdownInfos, this::clickCountdownItem);
        contentListView.setAdapter(contentAdapter);
    }

    /**
     * Only the three known ids open the detail activity; any other tag is ignored.
     */
    private void clickItem(int tag) {
        switch (tag) {
            case 4:
            case 3:
            case 12:
                ToolDetailInfoActivity.start(getContext(), tag);
                break;
        }
    }

    /**
     * For example, tapping type 3 sets its remaining time to 300. If type 12 still has 900 left,
     * max is 900 and the timer is rebuilt for 901 s, while every active card keeps counting down
     * from its current value.
     */
    private void clickCountdownItem(int typeId) {
        for (CountdownItem info : countdownInfos) {
            if (typeId == info.getTypeId()) {
                info.setRemainTime(info.getTotalTime());
            }
        }
        // 通过计算最大的剩余时间范围，决定倒计时时常
        long max = 0;
        for (CountdownItem info : countdownInfos) {
            if (info.getRemainTime() > max) {
                max = info.getRemainTime();
            }
        }
        // max stays 0 only when no card has time left, for example a card whose total is 0, so no
        // timer starts.
        if (max == 0) {
            return;
        }
        startRefreshTimer(max);
    }

    private void startRefreshTimer(long maxTime) {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        // Runs for one second more than the longest remaining time. Each tick lowers every
        // positive card by exactly 1, regardless of millisUntilFinished, and a card stops changing
        // once it reaches 0.
        refreshTimer = new CountDownTimer((maxTime + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (int i = 0; i < countdownInfos.size(); i++) {
                    CountdownItem info = countdownInfos.get(i);
                    if (info.getRemainTime() > 0) {
                        info.setRemainTime(info.getRemainTime() - 1);
                        // The payload asks the adapter for a partial rebind of just that row
                        // rather than a full redraw.
                        contentAdapter.notifyItemChanged(i, "刷新时间");
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        refreshTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away so that no later tick notifies the adapter of a
        // destroyed list.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.onDestroyView();
    }
}
