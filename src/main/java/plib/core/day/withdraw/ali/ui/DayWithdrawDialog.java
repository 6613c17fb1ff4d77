/*
 * Shows today's withdrawal amount from a DayWithdrawListModel passed in the starting intent, and a
 * tap plays a reward video titled withdraw_reward. When the video reports back through
 * onRewardResponse, the page posts the day and amount to withdraw/day-withdraw on the share
 * service's host and closes on success. Both steps look up today's entry through currentItem, so a
 * missing list or an out-of-range currentDay ends the page at once with a toast.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.Serializable;

import app.util.ToastUtil;
import app.util.UrlRequest;
import app.withdraw.ui.WithdrawDialogRewardAdapter;
import app.config2.ConfigBuilder;
import codec.StringDecoder;
import com.newscan.panoramic.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

/**
 * Dialog-styled page of the daily withdrawal: it lists the days handed in by QuaroVanManager and,
 * after a reward video, asks the server to withdraw the current day's amount.
 */
public class DayWithdrawDialog extends Activity {

    /**
     * Null when the intent extra is absent or of another type, and currentItem then yields null.
     */
    private DayWithdrawListModel listModel;
    private TextView amountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_day_withdraw);
        Serializable extra = getIntent().getSerializableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The instanceof check keeps a wrong or missing extra from throwing a ClassCastException;
        // it leads to the empty-list exit below instead.
        listModel = extra instanceof DayWithdrawListModel ? (DayWithdrawListModel) extra : null;
        amountView = findViewById(R.id.tv_amount);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        DayWithdrawItemModel today = currentItem();
        // Finishing and returning here means the withdraw button is not wired up when there is no
        // item.
        if (today == null) {
            ToastUtil.showToast(getString(R.string.member_withdraw_empty));
            finish();
            return;
        }
        amountView.setText(today.amount);
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> {
            ConfigBuilder builder = new ConfigBuilder(this);
            builder.setTitle("withdraw_reward");
            ServiceRegistry.getPayService().showRewardVideo(builder, new WithdrawDialogRewardAdapter(this));
        });
    }

    private DayWithdrawItemModel currentItem() {
        // currentDay counts from 1, so it must lie in 1..size: currentDay 3 with a 5-item list
        // picks index 2, while 0 or 6 give null.
        if (listModel == null || listModel.list == null || listModel.currentDay < 1 || listModel.currentDay > listModel.list.size()) {
            return null;
        }
        return listModel.list.get(listModel.currentDay - 1);
    }

    /**
     * Called when the reward video answers; a watched video sends the withdrawal of today's amount.
     */
    public void onRewardResponse(boolean loaded, String percent) {
        DayWithdrawItemModel today = currentItem();
        // A false loaded flag, or a list with no current item, stops the page before any request
        // is sent.
        if (!loaded || today == null) {
            ToastUtil.showToast(getString(R.string.member_withdraw_failed));
            return;
        }
        UrlRequest.postTo(ServiceRegistry.getShareService().getHost(), "withdraw/day-withdraw")
                .addParam("day", today.day)
                .addParam("amount", today.amount)
                .send(new NetworkService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        ToastUtil.showToast(getString(R.string.member_withdraw_sent));
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        // On error the page stays open, so the withdraw button can be tapped
                        // again.
                        ToastUtil.showToast(error);
                    }
                });
    }
}
