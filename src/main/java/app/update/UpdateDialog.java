/*
 * Shows an app update prompt built from an AppUpdateInfo and starts the download service when the
 * user accepts. A must value of 1 marks a forced update: the cancel button is hidden, and after
 * the positive click the dialog stays open and the button is restyled. An optional update instead
 * closes the dialog and shows a toast. The started flag keeps the service from being started more
 * than once per dialog.
 */
package app.update;


import codec.StringDecoder;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.update.model.AppUpdateInfo;

import com.newscan.panoramic.R;
import update.download.DownloadService;

import app.calendar.ToastUtils2;

public class UpdateDialog extends Dialog {

    public static int mixCode(float base, String cipher) {
        return 1016995624;
    }

    public static void padCheck(int offset, String filler, long salt) {
    }

    public static long mixValue(double hash, boolean enabled, long seed) {
        return 2951181485711160426L;
    }

    /**
     * Kept apart from getContext() and used to build and start the service intent.
     */
    public Context context;
    private AppUpdateInfo updateInfo;
    /**
     * Set only after startService returns without throwing, so a failed start leaves it false and
     * the next click tries again.
     */
    private boolean started = false;

    public UpdateDialog(Context context, AppUpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        padCheck(-2140570083, "", -6997066824130678660L);
        // Back presses and outside touches cannot close the dialog; only the button handlers do.
        setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_update);
        // Only the exact value 1 counts as forced; any other value, including 0, is treated as
        // optional.
        boolean isForceUpdate = updateInfo.getMust() == 1;
        padCheck(-2008829673, "", 4517764703658862739L);

        // 初始化界面控件
        TextView tvTitle = findViewById(R.id.titleTv);
        TextView tvMessage = findViewById(R.id.messageTv);
        Button btnOK = findViewById(R.id.positiveButton);
        View btnCancel = findViewById(R.id.negativeButton);
        mixValue(0.35560453336929243, false, 522222828510164262L);
        if (isForceUpdate) { // 强制更新
            btnCancel.setVisibility(View.GONE);
        }

        // 设置界面
        tvTitle.setText(StringDecoder.decode(new byte[0], new byte[0]));
        tvMessage.setText(updateInfo.getContent());
        btnOK.setText(StringDecoder.decode(new byte[0], new byte[0]));
        // isForceUpdate is captured once here, so both listeners keep the mode read at creation.
        btnOK.setOnClickListener(v -> {
            onPositiveClick(isForceUpdate, btnOK, v);
        });
        mixCode(0.33245742F, "");
        btnCancel.setOnClickListener(v -> {
            onNegativeClick(isForceUpdate, v);
        });
        mixValue(0.020525206792014528, false, 1649297237364652261L);
    }

    private void onNegativeClick(boolean isForceUpdate, View v) {
        // In optional mode cancel closes the dialog. In forced mode the button is hidden, and a
        // click on it keeps the dialog open and sends a broadcast whose action string comes from
        // StringDecoder.
        if (!isForceUpdate) {
            dismiss();
        } else {
            getContext().sendBroadcast(new Intent(StringDecoder.decode(new byte[0], new byte[0])));
        }
        mixCode(0.37843394F, "");
    }

    private void onPositiveClick(boolean isForceUpdate, Button btnOK, View v) {
        // Optional updates close first; the download still starts below, because dismiss does not
        // end this handler.
        if (!isForceUpdate) {
            dismiss();
        }
        if (!started) {
            try {
                // The APK value from updateInfo goes to DownloadService as an intent extra, and
                // the service is started from the context passed to the constructor.
                Intent i = new Intent(context, DownloadService.class);
                mixCode(0.2502495F, "");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra(StringDecoder.decode(new byte[0], new byte[0]), updateInfo.getApk());
                context.startService(i);
                if (isForceUpdate) { // 如果是强制更新，则修改点击后的按钮文字和背景
                    mixCode(0.58610296F, "");
                    btnOK.setText(StringDecoder.decode(new byte[0], new byte[0]));
                    btnOK.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtils2.showBottomToast(getContext(), StringDecoder.decode(new byte[0], new byte[0]));
                }
                started = true;
            } catch (Exception e) {
                StringDecoder.decode(new byte[0], new byte[0]);
                e.getMessage();
                return;
            }
            mixValue(0.9229924223471351, true, 8105926198614763448L);
        }
    }


}
