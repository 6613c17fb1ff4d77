/*
 * Home screen activity built on MainActivityBase: it queues the member and newcomer prompts during
 * startup, starts SdkService for users whose template marks them as a member group, routes
 * launches that come from an app widget, and shows a red dot on the chat tab. A widget intent is
 * stored on MainApplication in onCreate and handled at once if the application is already
 * initialized; otherwise onStateChanged handles it after setting that flag. The chat dot is hidden
 * when the chat tab is selected and restored 20 seconds later by a Timer task. REFRESH_RED_DOT
 * events from EventBus also hide or show it.
 */
package scanapp.main.feature.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.newscan.panoramic.R;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;

import app.client.main.application.MainApplication;
import app.plugin.ad.sdk.service.SdkService;
import app.base.BaseApplication;
import app.base.widget.TabNavigation;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.main.MainActivityBase;
import app.ocr.capture.OcrCameraActivity;
import app.member.vip.VipMemberActivity;
import app.measure.MeasureActivity;
import app.identify.result2.IdentifyActivity;

import com.app.core.splash.SplashAdManager;

import checkin.FeatureGate;

import app.core.VipManager;
import app.core.IdentifyFunctionConfig;
import app.core.IdentifyManager;

import app.report.ReportUploader;

import monitor.MessageEvent;
import monitor.AdReporter;

import annotation.NullableParam;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adutil.AdHelper;
import app.adutil.ServiceLocator;

import prompt.PromptFlags;

import appstate.AppStateManager;

import sdk.api.ServiceRegistry;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

public class HomeActivity extends MainActivityBase {

    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Set to true only in initTabs, so onResume restarts the service only after tab setup has run.
     */
    private boolean resumed = false;
    /**
     * True only when the game service's template2 reports mg equal to "1".
     */
    private boolean isMemberGroup = false;
    /**
     * Cached tab position of the chat tab, or -1 until a lookup in updateChatTabDot finds it.
     * Red-dot events are ignored while it is still -1.
     */
    private int chatTabIndex = -1;
    private Timer timer;
    /**
     * Stays true while a restore task is pending, so at most one task is scheduled at a time.
     */
    private boolean redDotScheduled = false;
    private TimerTask redDotTimerTask;

    /**
     * Finds the chat tab on first use by the launch text plus the chat list path, then passes 0
     * for show and 8 otherwise to setDotState. Nothing happens when the tab host or its view is
     * null, or when no tab matches.
     */
    private void updateChatTabDot(boolean show) {
        if (bottomTabHost != null && bottomTabHost.getBottomTabView() != null) {
            if (-1 == chatTabIndex) {
                chatTabIndex = bottomTabHost.findTabIndex(FeatureGate.getLaunchText() + "luckygroup/chat/list2");
            }
            if (-1 != chatTabIndex) {
                bottomTabHost.getBottomTabView().setDotState(chatTabIndex, show ? 0 : 8);
            }
        }
    }

    /**
     * Hiding the dot schedules it to reappear; showing it cancels any pending reappearance.
     */
    private void scheduleRedDot(boolean show) {
        updateChatTabDot(show);
        if (!show) {
            // Repeated hides while a task is pending return here, so the 20-second window counts
            // from the first hide and is not extended.
            if (redDotScheduled) {
                return;
            }
            redDotScheduled = true;
            // The timer is created once and reused, and it is cancelled in onDestroy.
            if (null == timer) {
                timer = new Timer();
            }
            redDotTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the view update and the flag
                    // reset are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            redDotScheduled = false;
                            updateChatTabDot(true);
                            try {
                                redDotTimerTask.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // 20 * 1000 = 20000 ms, so the dot returns 20 seconds after the first hide.
            timer.schedule(redDotTimerTask, 20 * 1000);
        } else {
            if (null != redDotTimerTask) {
                redDotTimerTask.cancel();
            }
            // Clearing the flag lets the next hide schedule a fresh task.
            redDotScheduled = false;
        }
    }

    /**
     * VIP users get false and have the VIP prompt flag set, so the member page is not offered.
     * Other users follow the membership-page config.
     */
    private boolean canShowWelcome() {
        if (VipManager.getInstance().isVipValid()) {
            PromptFlags.vipPromptShown = true;
            return false;
        }
        return IdentifyFunctionConfig.getInstance().isMembershipPage();
    }

    private void openNewcomerWelfare() {
        EventBus.getDefault().post(new EventMessage("OPEN_NEWCOMER_WELFARE_EVENT", null));
        scheduleTaskCheck();
    }

    /**
     * Returned by buildDeferredTask. When the splash load calls back, the app state is marked
     * ready before the task queue is checked again.
     */
    private void registerLoginCallback() {
        SplashAdManager.getInstance().loadSplash(this, ad-> {
            AppStateManager.getInstance().setReady(true);
            scheduleTaskCheck();
        });
    }

    /**
     * True only when the QFQ_INDEX tab is at position 0 and the device service exists and reports
     * ready. A null tab host or null service gives false.
     */
    private boolean isIndexTabReady() {
        if (null == bottomTabHost) {
            return false;
        }

        int indexTabIndex = bottomTabHost.getTabIndex("QFQ_INDEX");
        boolean isDeviceReady = false;
        if (null != ServiceRegistry.getDeviceService()) {
            isDeviceReady = ServiceRegistry.getDeviceService().isReady();
        }

        // Check both conditions: Index tab is the first tab and device is ready
        return (indexTabIndex == 0 && isDeviceReady);
    }

    /**
     * The member-page task is queued before super.initSteps and the newcomer-welfare task after
     * it. Each one sets its prompt flag when queued.
     */
    @Override
    public void initSteps() {
        if (isIndexTabReady() && canShowWelcome()) {
            PromptFlags.vipPromptShown = true;
            addTaskAndSchedule(() -> showVchMemberPage());
        }
        super.initSteps();

        if (isIndexTabReady()) {
            PromptFlags.newcomerPromptShown = true;
            addTaskAndSchedule(() -> openNewcomerWelfare());
        }
    }

    /**
     * The MMKV flag is written only when the membership-page config is off. After opening the
     * page, the task queue is checked so later tasks can run.
     */
    private void showVchMemberPage() {
        if (!IdentifyFunctionConfig.getInstance().isMembershipPage()) {
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }
        VipMemberActivity.start(this);
        scheduleTaskCheck();
    }

    @Override
    public void initTabs() {
        SplashAdManager.getInstance().onColdStart(this);
        IdentifyManager.getInstance().setActivity(this);
        resumed = true;
        if (null != ServiceLocator.getGameService().getTemplate2()) {
            String mg = ServiceLocator.getGameService().getTemplate2().getMg();
            // Only the exact string "1" marks a member group; a null or empty value leaves the
            // flag false.
            if (!StringUtils.isEmpty(mg) && "1".equals(mg)) {
                isMemberGroup = true;
            }
        }
        if (isMemberGroup) {
            startBackgroundService();
        }
    }

    private void startBackgroundService() {
        // The listener is added once per process; later starts, including the restarts made from
        // onResume, reuse it.
        if (!eventListenerAdded) {
            eventListenerAdded = true;
            AdReporter.getInstance().addListener(eventListener);
        }
        // A failure to start the service is caught and printed, so startup continues without it.
        try {
            startService(new Intent(getApplicationContext(), SdkService.class));
        } catch (Exception e) {
            String message = "e---->" + e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * Static, so it is shared across every HomeActivity instance in the process, together with the
     * static listener below.
     */
    private static boolean eventListenerAdded = false;

    /**
     * Forwards service lifecycle delays as the mg_cre and mg_des statistics. onInfo wraps the user
     * token, the current time string and the info text in JSON and uploads it as mg_info under
     * events.
     */
    private static final MessageEvent eventListener = new MessageEvent() {
        @Override
        public void onCreated(long delay) {
            QfqStatistics.create("mg_cre").params("l", delay).send();
        }

        @Override
        public void onDestroyed(long delay) {
            QfqStatistics.create("mg_des").params("l", delay).send();
        }

        @Override
        public void onInfo(String info) {
            JSONObject obj = new JSONObject();
            String timeInfo = TimeUtils.getNowString();
            try {
                obj.put("d_id", AdHelper.getUserToken());
                obj.put("time", timeInfo);
                obj.put("res", info);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new ReportUploader().send("events", "mg_info", obj);
        }
    };

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        if (null != getIntent()) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source) && BaseApplication.instance instanceof MainApplication) {
                ((MainApplication) BaseApplication.instance).setPendingIntent(getIntent());
                if (((MainApplication) BaseApplication.instance).initialized) {
                    handleWidgetIntent();
                }
            }
        }
        super.onCreate(savedInstanceState);
        // The registration check avoids registering twice if onCreate runs again for the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (ServiceUtils.isServiceRunning(SdkService.class)) {
                stopService(new Intent(getApplicationContext(), SdkService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SplashAdManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != timer) {
            timer.cancel();
            timer.purge();
        }
        if (null != redDotTimerTask) {
            redDotTimerTask.cancel();
        }
    }

    /**
     * Delivered on the main thread. Only REFRESH_RED_DOT with Boolean data has an effect, and only
     * once the chat tab index is known, which showContent resolves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(EventMessage msg) {
        if (msg == null || StringUtils.isEmpty(msg.name)) {
            return;
        }
        if (msg.name.equals("REFRESH_RED_DOT")) {
            if (msg.data instanceof Boolean) {
                boolean visible = (boolean) msg.data;
                if (-1 != chatTabIndex) {
                    scheduleRedDot(visible);
                }
            }
        }
    }

    @Override
    public void prepareUi() {
    }

    @Override
    public void initAds() {
    }

    @Override
    public void onResume() {
        if (resumed) {
            if (isMemberGroup) {
                boolean isRunning = ServiceUtils.isServiceRunning(SdkService.class);
                if (!isRunning) {
                    startBackgroundService();
                }
            }
        }
        super.onResume();
    }

    @Override
    public Runnable buildDeferredTask() {
        return () -> registerLoginCallback();
    }

    @Override
    public void showContent() {
        super.showContent();
        updateChatTabDot(true);
    }

    /**
     * Handles the pending intent once: the application's pending intent is set to null at the end
     * whatever branch was taken. Locking on the activity keeps a call from onCreate and one from
     * onStateChanged from handling it together.
     */
    private void handleWidgetIntent() {
        synchronized (HomeActivity.this) {
            if (BaseApplication.instance instanceof MainApplication && ((MainApplication) BaseApplication.instance).getPendingIntent() != null) {

                Intent intent = ((MainApplication) BaseApplication.instance).getPendingIntent();
                if (null != intent) {
                    String source = intent.getStringExtra("source");
                    // Only an intent whose source is "appWidget" and that carries a dataBundle
                    // leads to navigation. jumpType and IDENTIFY_TYPE default to -1 when missing.
                    if (!StringUtils.isEmpty(source) && "appWidget".equals(source)) {
                        Bundle bundle = intent.getBundleExtra("dataBundle");
                        if (null != bundle) {
                            int jumpType = bundle.getInt("jumpType", -1);
                            int identifyType = bundle.getInt("IDENTIFY_TYPE", -1);

                            // When both values are missing, a statistic is sent and no case below
                            // matches, so the user stays on the home screen.
                            if (jumpType == -1 && identifyType == -1) {
                                // 进入调起小部件且内容错误的情况
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", "进入首页")
                                        .send();
                            }

                            String i = "jumpType--->" + jumpType;
                            String i2 = "identifyType--->" + identifyType;
                            // Navigation needs camera permission; without it a toast is shown.
                            // Example: jumpType 2 with identifyType 5 opens IdentifyActivity with
                            // the bundle, while identifyType 2 opens OcrCameraActivity. jumpType 1
                            // opens MeasureActivity.
                            if (PermissionUtils.isGranted("CAMERA")) {
                                switch (jumpType) {
                                    case 1: {
                                        Intent intent2 = new Intent(this, MeasureActivity.class);
                                        intent2.putExtra("source", source);
                                        startActivity(intent2);
                                        break;
                                    }
                                    case 2: {
                                        if (identifyType == 2) {
                                            OcrCameraActivity.start(this);
                                        } else {
                                            Intent intent2 = new Intent(this, IdentifyActivity.class);
                                            intent2.putExtra("dataBundle", bundle);
                                            intent2.putExtra("source", source);
                                            startActivity(intent2);
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                            }
                        }
                    }
                }
                ((MainApplication) BaseApplication.instance).setPendingIntent(null);
            }
        }
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);

        if (BaseApplication.instance instanceof MainApplication) {
            ((MainApplication) BaseApplication.instance).initialized = true;
        }
        handleWidgetIntent();

        if (null != bottomTabHost) {
            // Tab positions are read once when the listener is installed. A missing tab stays -1
            // and never matches.
            int identifyIndex = bottomTabHost.getTabIndex("QFQ_IDENTIFY");
            int aiIndex = bottomTabHost.getTabIndex("QFQ_AI");
            bottomTabHost.setOnTabSelectedListener(new TabNavigation.OnTabSelectedListener() {

                @Override
                public void onTabSelected(int index) {
                    // Selecting the identify tab posts true to firstUseLiveData; selecting the AI
                    // tab posts true to resultLiveData.
                    if (-1 != identifyIndex && (identifyIndex == index)) {
                        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
                    } else if (-1 != aiIndex && (aiIndex == index)) {
                        IdentifyManager.getInstance().resultLiveData.setValue(true);
                    }

                    // Reports the selected module as name plus title, for example name "a" and
                    // title "b" give "a+b". Modules without a config are not reported.
                    IQfqModule module = bottomTabHost.getModule(index);
                    if (module != null && module.getConfig() != null) {
                        String name = module.getConfig().getName();
                        String title = module.getConfig().getTitle();
                        String desc = name + "+" + title;
                        QfqStatistics.create("navigationBar_function")
                                .params("navigationBar_function_desc", desc)
                                .send();
                    }

                    // Selecting the chat tab hides its dot and starts the 20-second restore timer.
                    if (index != -1 && chatTabIndex != -1 && index == chatTabIndex) {
                        scheduleRedDot(false);
                    }
                }
            });
        }
    }
}
