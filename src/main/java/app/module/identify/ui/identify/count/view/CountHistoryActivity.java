/*
 * Lists the recognition history, grouped into Batch entries, and keeps that list in step with
 * delete events. onCreateContent registers on MessageBus, sets up the RecyclerView and adapter,
 * then loads the history on an IO thread through HistoryManager.listHistoryByDate. A loading
 * dialog shows until the load succeeds or fails. A successful load either fills the adapter or
 * shows the empty text. deleteHistoryMessageEvent removes matching items from the held list, drops
 * batches left empty and hands the same list to the adapter again. onDestroy undoes the bus
 * registration.
 */
package app.module.identify.ui.identify.count.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity;
import app.identify.adapter2.HistoryAdapter;
import dialog.identify.loading.ContentLoadingDialog;
import app.decoration.LinearSpacingDecoration;
import com.newscan.panoramic.R;
import app.db.TaskEntity;

import app.core.HistoryManager;

import annotation.NullableParam;

import bus.MessageBus;
import org.greenrobot.eventbus.Subscribe;

import app.model.Batch;
import app.model.Message2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别历史明细页
 */
public class CountHistoryActivity extends BaseActivity {

    private TextView emptyView;
    /**
     * The same list object is passed to the adapter and changed in place by deletions; it stays
     * null until a non-empty load succeeds.
     */
    private List<Batch> historyList;
    private HistoryAdapter adapter;

    private ImageView ivBack;
    private RecyclerView recyclerView;

    private ContentLoadingDialog loadingDialog;

    private void init() {
        loadHistory();
    }

    // 关闭当前Activity
    private void closeActivity() {
        finish();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    // 加载历史
    private void loadHistory() {
        showLoading();
        // The blankj ThreadUtils task runs doInBackground on the IO pool and delivers onSuccess or
        // onFail on the main thread, so views are touched only there.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Batch>>() {
            @Override
            public List<Batch> doInBackground() throws Throwable {
                return HistoryManager.getInstance().listHistoryByDate();
            }

            @Override
            public void onSuccess(List<Batch> result) {
                dismissLoading();
                // A null or empty result leaves historyList and the adapter unchanged and only
                // shows the empty text.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (adapter != null) {
                        adapter.setHistoryItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the dialog is dismissed but the empty text keeps its visibility.
                super.onFail(t);
                dismissLoading();
            }
        });
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }
        // The isAdded check stops the same dialog fragment being shown twice under the "loading"
        // tag; the isDestroyed check skips showing it once the fragment manager is gone.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void bindBackClick() {
        // 点击监听事件
        QfqFunctionUtil.setClickEvent(ivBack, () -> closeActivity());
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so it never changes historyList at the same time as onSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(Message2 message){
        if(message!=null){
            // Only type 2 messages with non-empty text and a timestamp are handled; the text is
            // matched against batch names and the timestamp against item record ids.
            if(!StringUtils.isEmpty(message.getText())&&message.getTimestamp()!=null&&message.getType()==2){
                if(historyList!=null){
                    Iterator<Batch> batchIterator = historyList.iterator();
                    while (batchIterator.hasNext()){
                        Batch batch = batchIterator.next();
                        if(batch==null||StringUtils.isEmpty(batch.getName())) continue;
                        if(batch.getName().equals(message.getText())){
                            List<TaskEntity> historyItems = batch.getItems();
                            if(historyItems!=null){
                                Iterator<TaskEntity> taskEntityIterator = historyItems.iterator();
                                while (taskEntityIterator.hasNext()){
                                    TaskEntity item = taskEntityIterator.next();
                                    // For example, a message with text "A" and timestamp 42
                                    // removes every item with record id 42 from every batch named
                                    // "A", since the loop goes on past the first match.
                                    if(item!=null&&item.getRecordId()!=null&&item.getRecordId()==message.getTimestamp().longValue()){
                                        taskEntityIterator.remove();
                                    }
                                }
                                // Removing through the iterator keeps the loop going without a
                                // ConcurrentModificationException; a batch goes once its last item
                                // is removed.
                                if(historyItems.size()<=0){
                                    batchIterator.remove();
                                }
                            }
                        }
                    }
                    // The empty text is only ever made visible here, never hidden, and only when
                    // the adapter exists.
                    if(adapter!=null){
                        adapter.setHistoryItems(historyList);
                        if(historyList.size()<=0){
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (MessageBus.getInstance().isRegistered(this)) {
            MessageBus.getInstance().unregister(this);
        }
    }

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Events that arrive before the load finishes have no effect, because historyList is still
        // null.
        if (!MessageBus.getInstance().isRegistered(this)) {
            MessageBus.getInstance().register(this);
        }
        initViews();
        bindBackClick();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }
}
