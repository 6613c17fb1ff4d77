/*
 * Fetches ad settings from a server, keeps the latest result in LiveData, and decides which reward
 * page or ad to show for the managed activity. Three deadlines (pause, background, resume) are
 * timestamps in SystemClock.elapsedRealtime, and 0 means unset. When a deadline is due, a page
 * opens; otherwise a check runnable is posted in slices of at most 20 seconds, and when it expires
 * the server is asked again and the matching task is queued. Queued tasks live in an
 * insertion-ordered map and run one at a time, 200 ms apart, only while the process is started and
 * an activity is resumed. A running task stays at the head until removePendingTask is called with
 * its key, and init must have run so that the Handler exists.
 */
package com.app.core.splash;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import com.app.newcomer.ui.CheckinDialog;
import com.app.newcomer.ui.NewcomerRewardActivity;
import app.reward.newcomer.ui.dialog.CheckInDialog;
import com.app.newcomer.ui.RedPacketRewardDialog;
import app.sdk.feature.ui.activity.SignInActivity;

import quarovan.QuaroVanManager;

import app.util.UrlRequest;
import app.util.DateUtil;
import app.util.ToastUtil;

import ad.manager.AdController;

import sdk.api.ReportUtils;
import sdk.api.ServiceRegistry;
import sdk.api.NetworkService;

import callback.LoadCallback;

import model.AdInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdManager {

    private static SplashAdManager instance;

    private final String TAG = this.getClass().getSimpleName();

    static {
        // Created when the class loads, so getInstance never returns null and every caller shares
        // this one instance.
        instance = new SplashAdManager();
    }

    /**
     * Set by init and used as the Context for every Intent and ad call. It is also the activity
     * whose resume and pause events gate the task queue.
     */
    private Activity activity;
    /**
     * 广告数据
     */
    private MutableLiveData<AdInfo> adLiveData = new MutableLiveData<>();
    /**
     * 请求失败或没有设置间隔时 使用的默认间隔
     */
    private long defaultDelay = 10 * 60 * 1000;

    /**
     * Deadline for the resume check that leads to launchAdPage. It is driven by checkRunnable and
     * queued under resumeTaskKey.
     */
    private long resumeDeadline;
    /**
     * Deadline for the background check that leads to the newcomer page. It is driven by
     * expiryRunnable and queued under backgroundTaskKey.
     */
    private long backgroundDeadline;
    /**
     * Deadline for the pause check that leads to the red packet page. It is driven by
     * preloadRunnable and queued under coldTaskKey.
     */
    private long pauseDeadline;
    /**
     * 应用是否在前台
     */
    private boolean inForeground;
    /**
     * Activity 暂停时为 true 恢复时为 false
     */
    private boolean firstLaunch = true;


    /**
     * Created in init with the no-argument constructor, so it runs callbacks on the looper of the
     * thread that called init. It stays null if init never ran or the device check failed.
     */
    private Handler handler;
    /**
     * 待执行的任务 只在前台时执行
     */
    private LinkedHashMap<String,Runnable> pendingTasks = new LinkedHashMap<>();

    /**
     * Each runnable is created once and then reused, so that removeCallbacks and postDelayed
     * always refer to the same instance.
     */
    private Runnable checkRunnable;
    private Runnable expiryRunnable;
    /**
     * Despite its name, this runnable holds the pause-deadline check, because getColdRunnable is
     * what creates it.
     */
    private Runnable preloadRunnable;

    /**
     * Non-null while the process lifecycle observer is registered. registerLifecycle adds it only
     * when this field is null.
     */
    private LifecycleObserver lifecycleObserver;

    //每个请求任务key
    private final String coldTaskKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String backgroundTaskKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String resumeTaskKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Key for the withdraw task that queuePreloadTask adds and loadAd removes.
     */
    private final String loadTaskKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Recomputed by every processAdResult call. While true, it blocks queueResumeTask and
     * showEligibleAd.
     */
    private boolean skipAd;
    /**
     * Set to 1 by onColdStart and to 2 by onWarmStart.
     */
    private short mode;
    /**
     * Set when handleSplashResult opens the ad page, so that the next onPageClosed skips exactly
     * one refetch.
     */
    private boolean suppressResume;
    /**
     * Only ever set to true, by loadAd. As a result the withdraw task is queued at most once for
     * the life of the singleton.
     */
    private boolean adRequested;
    /**
     * Set when handleResumeResult opens a page itself. The next onPausedState or onBackgroundState
     * call clears it and returns early, once.
     */
    private boolean skipNext;
    //0空闲 1执行中
    private int pendingState;

    private SplashAdManager() {
        ratio();
    }

    public static SplashAdManager getInstance() {
        return instance;
    }

    /**
     * Any mode other than 2 counts as a cold launch, including the default 0 before init has run.
     */
    public boolean isColdLaunch() {
        return mode != 2;
    }

    /**
     * Does nothing unless a task is running (pendingState 1). The key is removed only when it is
     * the head of the queue. In every case pendingState goes back to idle and the next run is
     * scheduled. Example: with queue [cold, resume], removePendingTask(resumeTaskKey) leaves cold
     * at the head, so cold runs again after 200 ms.
     */
    public void removePendingTask(String key) {
        if (pendingState != 1) {
            return;
        }
        if (pendingTasks.size() > 0) {
            try {
                ratio();
                // LinkedHashMap iterates in insertion order, so this is the task that
                // runPendingTask ran.
                String tmpKey = pendingTasks.keySet().iterator().next();
                if (key.equals(tmpKey)) {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
                    pendingTasks.remove(key);
                } else {
                    ratio();
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tmpKey, key);
                }
            } catch (Exception e) {
            }
        }
        // Must be reset before schedulePending, because schedulePending only posts when the state
        // is idle.
        pendingState = 0;
        ratio();
        schedulePending();
    }

    /**
     * 200毫秒后执行队列中的第一个任务
     */
    private synchronized void schedulePending() {
        // An empty queue returns to idle, so that a later put followed by schedulePending can
        // start it again.
        if (pendingTasks.isEmpty()) {
            ratio();
            pendingState = 0;
            return;
        }
        // The state check keeps at most one post in flight. Repeated calls while a task runs are
        // absorbed until removePendingTask resets the state.
        if (pendingState == 0) {
            pendingState = 1;
            handler.postDelayed(() -> {
                runPendingTask();
            }, 200);
        }
        ratio();
    }

    /**
     * 获取任务队列中第一个元素的key
     * @return
     */
    private String firstPendingKey(){
        // Returns an empty string for an empty queue. runPendingTask only gets here after
        // canRunPending has rejected an empty queue.
        Iterator<String> keyIterator = pendingTasks.keySet().iterator();
        ratio();
        if(keyIterator.hasNext()){
            return keyIterator.next();
        }else {
            return "";
        }

    }

    /**
     * Requires three things: the process is started (inForeground), an activity is resumed
     * (firstLaunch false), and the queue is not empty. On refusal the state drops to idle, so the
     * next resume or queue call can restart the queue.
     */
    private boolean canRunPending() {
        if (!inForeground || firstLaunch || pendingTasks.size() <= 0) {
            ratio();
            pendingState = 0;
            return false;
        }
        return true;
    }

    /**
     * Runs the head task without removing it. The task itself must end by calling
     * removePendingTask with its key. A key with a null task is removed here directly. If the task
     * throws, the state goes idle but the key stays at the head, so the same task runs again on
     * the next schedule.
     */
    private void runPendingTask(){
        if (!canRunPending()) {
            return;
        }
        try {
            String key = firstPendingKey();
            ratio();
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key;
            Runnable task = pendingTasks.get(key);
            if (task != null) {
                task.run();
            } else {
                removePendingTask(key);
            }
        } catch (Exception e) {
            pendingState = 0;
            return;
        }
        ratio();
    }

    /**
     * 检测后台任务时间是否已到
     */
    private void runBackgroundTask() {

        // If the deadline is due or unset, the newcomer page opens and the key stays queued with
        // pendingState 1 until onBackgroundState removes backgroundTaskKey. Otherwise the check is
        // posted and the task leaves the queue.
        if (isDeadlineReached(backgroundDeadline)) {
            ratio();
            backgroundDeadline = 0;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            launchSplashPage();
        } else {
            ratio();
            postTaskDelayed(backgroundDeadline, getBackgroundRunnable());
            removePendingTask(backgroundTaskKey);
        }
    }

    /**
     * 检测中间页任务时间是否已到
     */
    private void runColdTask(AdInfo adInfo) {
        // Same pattern as runBackgroundTask, but for the red packet page. onPausedState is the
        // call that removes coldTaskKey after the page.
        if (isDeadlineReached(pauseDeadline)) {
            ratio();
            pauseDeadline = 0;
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adInfo.sourceTag;
            launchRedPacketPage();
        } else {
            postTaskDelayed(pauseDeadline, getColdRunnable());
            ratio();
            removePendingTask(coldTaskKey);
        }
    }

    /**
     * 检测刷新任务时间是否已到
     */
    private void runResumeTask(AdInfo adInfo) {
        // Follows one of two policies. With auto refresh, an unset deadline on a retryable ad is
        // set to defaultDelay / 3, which is 200,000 ms or 3 min 20 s, and checked later. An unset
        // deadline on an ad that is not retryable counts as reached and opens the ad page at once.
        // The ad page leaves resumeTaskKey queued until onAdLoaded removes it.
        if (adInfo.needAutoRefresh()) {
            ratio();
            if (resumeDeadline <= 0 && adInfo.retryable) {
                // 还没有刷新时间 按默认间隔的三分之一安排
                resumeDeadline = SystemClock.elapsedRealtime() + defaultDelay / 3;
                String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), formatTime(resumeDeadline - SystemClock.elapsedRealtime()));
                postTaskDelayed(resumeDeadline, getCheckRunnable());
                removePendingTask(resumeTaskKey);
            } else {
                ratio();
                if (isDeadlineReached(resumeDeadline)) {
                    resumeDeadline = 0;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    launchAdPage();
                } else {
                    ratio();
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            formatTime(resumeDeadline - SystemClock.elapsedRealtime()));
                    postTaskDelayed(resumeDeadline, getCheckRunnable());
                    removePendingTask(resumeTaskKey);
                }
            }
        } else {
            ratio();
            // Negative delaySeconds are clamped to 0, so the target is never in the past.
            long delay = adInfo.getDelaySeconds() * 1000L;
            if (delay < 0) {
                delay = 0;
            }
            long target = SystemClock.elapsedRealtime() + delay;
            int adCount = adInfo.adCount;
            if (adCount > 0) {
                ratio();
                // The deadline only moves later, never earlier. Example: delaySeconds 30 with an
                // existing deadline 10 s away moves it to 30 s away. An existing deadline 60 s
                // away stays as it is.
                if (target > resumeDeadline) {
                    resumeDeadline = target;
                }
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(resumeDeadline - SystemClock.elapsedRealtime()));
            } else if (adInfo.stage < 7 && adCount <= 0) {
                // Adds the wall-clock gap to DateUtil.getTodayEndMillis() as a duration onto
                // elapsedRealtime. If that gap is 3,600,000 ms and delay is 0, the deadline
                // becomes now + 3,600,000 + 600,000 ms.
                long offset = DateUtil.getTodayEndMillis() - System.currentTimeMillis();
                ratio();
                long extra = delay <= 0 ? defaultDelay : delay;
                resumeDeadline = SystemClock.elapsedRealtime() + offset + extra;
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(resumeDeadline - SystemClock.elapsedRealtime()));
            } else {
                ratio();
                resumeDeadline = 0;
            }
            long deadline = resumeDeadline;
            // A zero deadline posts nothing. onForeground also ignores a zero deadline, so the
            // resume check chain stops until onAdLoaded or requestAdPage changes it.
            if (deadline > 0) {
                postTaskDelayed(deadline, getCheckRunnable());
            }
            ratio();
            removePendingTask(resumeTaskKey);
        }
    }

    /**
     * 时间到了 或未设置
     * @param deadline
     * @return
     */
    private boolean isDeadlineReached(long deadline) {
        // An unset deadline (0) counts as reached, so a task queued without a deadline acts at
        // once.
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    /**
     * Queues only for newcomer ads, and at most one entry per key. The task reads
     * backgroundDeadline when it runs, not when it is queued.
     */
    private void queueBackgroundTask(AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        ratio();
        if (adInfo.isNewcomer() && !pendingTasks.containsKey(backgroundTaskKey)) {
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + formatTime(backgroundDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(backgroundTaskKey, () -> runBackgroundTask());
        }
        ratio();
    }

    /**
     * 中间页广告
     * @param adInfo
     */
    private void queueColdTask(AdInfo adInfo) {
        // Queues only for red packet ads. The lambda keeps this adInfo, so runColdTask works on
        // the ad as it was when queued.
        if(adInfo == null){
            return;
        }
        ratio();
        if (adInfo.isRedPacket() && !pendingTasks.containsKey(coldTaskKey)) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + formatTime(pauseDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(coldTaskKey, () -> runColdTask(adInfo));
        }
    }

    /**
     * Requires skipAd to be false, and the ad to have both hasAd and feedPending set. The
     * containsKey check keeps one resume task at most.
     */
    private void queueResumeTask(AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        if (skipAd) {
            ratio();
            return;
        }

        if (adInfo.hasAd && adInfo.feedPending &&  !pendingTasks.containsKey(resumeTaskKey)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    formatTime(resumeDeadline - SystemClock.elapsedRealtime()),
                    formatTime(adInfo.expireSeconds * 1000L));

            pendingTasks.put(resumeTaskKey, () -> runResumeTask(adInfo));
        }
    }

    /**
     * If the device check fails, the callback gets null and no request is sent. A failure, or a
     * success with null JSON, also gives null and leaves the LiveData unchanged. On the main
     * thread setValue updates getCurrentAd before the callback runs. From any other thread
     * postValue applies it later, so getCurrentAd can still return the previous ad inside the
     * callback.
     */
    public void fetchAd(LoadCallback loadCallback) {
        if (!ServiceRegistry.getDeviceService().logTag()) {
            if (loadCallback != null) {
                loadCallback.onResult(null);
            }
            return;
        }

        ratio();
        UrlRequest.postTo(ServiceRegistry.getShareService().getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send(new NetworkService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject json) {
                        if (loadCallback != null) {
                            loadCallback.onResult(null);
                        }
                        baseScale();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        AdInfo adInfo = null;
                        if (json != null) {
                            adInfo = QfqStringUtil.fromJson(json.toString(), AdInfo.class);
                        }
                        successWeight(0.3005847760639936, -7302721418781415118L, "");

                        if (adInfo != null) {
                            adInfo.markRequested();
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                baseScale();
                                adLiveData.setValue(adInfo);
                            } else {
                                adLiveData.postValue(adInfo);
                            }
                        }
                        if (loadCallback != null) {
                            loadCallback.onResult(adInfo);
                        }

                    }

                    public static double successWeight(double value, long seed, String text) {
                        return 0.8519439963885965;
                    }

                    public static double baseScale() {
                        return 0.5370261570123994;
                    }

                    // The remaining request hooks pass straight to ReportUtils with this callback
                    // as the request.
                    @Override
                    public void onError(int code, String message) {
                        ReportUtils.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ReportUtils.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        ReportUtils.onExtResponse(this, json);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ReportUtils.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        ReportUtils.onResponse(this, json);
                    }

                    @Override
                    public boolean shouldCache() {
                        return ReportUtils.shouldCache(this);
                    }

                    @Override
                    public boolean shouldRetry() {
                        return ReportUtils.shouldRetry(this);
                    }

                    @Override
                    public String getCacheKey() {
                        return ReportUtils.getCacheKey(this);
                    }

                    @Override
                    public String getRequestTag() {
                        return ReportUtils.getRequestTag(this);
                    }

                });
        ratio();
    }

    /**
     * 延迟任务
     *
     * @param delayed
     * @param runnable
     */
    private void postTaskDelayed(long delayed, Runnable runnable) {
        // The first argument is an elapsedRealtime deadline, not a delay. Nothing is posted while
        // the activity is gone or the process is in the background. Any earlier post of the same
        // runnable is removed first. Example: a deadline 600,000 ms away posts after 20,000 ms,
        // and the check runnable re-posts itself from there.
        if (isActivityGone()) {
            return;
        }
        if (runnable == null) {
            return;
        }
        if(!inForeground){
            return;
        }
        ratio();
        handler.removeCallbacks(runnable);
        long diff = delayed - SystemClock.elapsedRealtime();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(diff);
        handler.postDelayed(runnable, clampDelay(diff));
    }


    /**
     * Picks exactly one display path. Red packet ads take precedence over newcomer ads, and
     * anything else goes to showEligibleAd. Only onInitialLoad passes isResume true. Its tasks are
     * queued in the order cold, background, preload, resume, which is the order the queue runs
     * them.
     */
    private synchronized void processAdResult(AdInfo adInfo, boolean isResume) {
        if (adInfo == null) {
            return;
        }
        ratio();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // skipAd is true only for a retryable ad that is neither newcomer nor red packet, and only
        // while the stored MMKV int is 0. Writing 1 right after means later results compute skipAd
        // as false.
        skipAd = !adInfo.isNewcomer()
                && !adInfo.isRedPacket()
                && adInfo.retryable
                && (MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0);
        if (skipAd) {
            ratio();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 1);
        }

        if (adInfo.isRedPacket()) {
            ratio();
            showSplashAd(adInfo);
        } else if (adInfo.isNewcomer()) {
            showWarmAd();
        } else {
            ratio();
            showEligibleAd(adInfo);
        }
        if (isResume) {
            ratio();
            //中间页
            queueColdTask(adInfo);
            queueBackgroundTask(adInfo);
            ratio();
            queuePreloadTask(adInfo);
            queueResumeTask(adInfo);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ratio();
    }

    /**
     * 需要预加载时 加入提现任务
     * @param adInfo
     */
    private void queuePreloadTask(AdInfo adInfo){
        if(adInfo == null){
            return;
        }

        // Queues the withdraw task once: the ad must need preloading, no load may have happened
        // yet, and no entry may already exist.
        if (adInfo.preloadNeeded && !adRequested && !pendingTasks.containsKey(loadTaskKey)) {
            ratio();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            pendingTasks.put(loadTaskKey, () -> loadAd(adInfo));
        }
        ratio();
    }

    /**
     * adRequested is set before the call, so no second withdraw task can be queued while this one
     * is pending. The callback dequeues loadTaskKey and then shows the eligible ad.
     */
    private void loadAd(AdInfo adInfo) {
        adRequested = true;
        ratio();
        QuaroVanManager.getInstance().showWithdrawWithCallback(activity, (success, code, msg) -> {
            removePendingTask(loadTaskKey);
            ratio();
            showEligibleAd(adInfo);
            schedulePending();
        });
        ratio();
    }

    /**
     * 刷新广告数据后 重新安排恢复任务
     * @param adInfo
     */
    private void onAdLoaded(AdInfo adInfo) {
        // Removes the resume task first, so the queue can move on after the ad page closes. The
        // new deadline is expireSeconds, with a floor of 60 s when it is positive (30 gives 60 s,
        // 120 gives 120 s). Otherwise it is defaultDelay, 10 minutes. A null result falls back to
        // the last ad held in LiveData.
        removePendingTask(resumeTaskKey);
        ratio();
        boolean hasResumeTask = adInfo != null && adInfo.expireSeconds > 0;
        if(hasResumeTask){
            // 最少60秒
            long forceDelay = adInfo.expireSeconds <= 60 ? 60:adInfo.expireSeconds;
            resumeDeadline = SystemClock.elapsedRealtime() + forceDelay * 1000;
        }else{
            resumeDeadline = SystemClock.elapsedRealtime() + defaultDelay;
        }
        ratio();

        AdInfo tmpAd = adInfo;
        if (tmpAd == null) {
            tmpAd = getCurrentAd();
        }
        queueResumeTask(tmpAd);
        showEligibleAd(tmpAd);
        ratio();
        schedulePending();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    /**
     * Shows the second ad only when skipAd is false and the ad reports hasAd with a positive
     * adCount.
     */
    private void showEligibleAd(AdInfo adInfo) {
        if (!skipAd && adInfo != null && adInfo.hasAd && adInfo.adCount > 0) {
            ratio();
            AdController.getInstance().showSecondAd(activity);
        }
    }

    /**
     * Skipped while a reward ad is already on screen. adInfo must not be null, because rewardInfo
     * is read from it.
     */
    public void showSplashAd(AdInfo adInfo) {
        if (!AdController.getInstance().isRewardAdShowing()) {
            ratio();
            AdController.getInstance().showRewardAd(activity, adInfo.rewardInfo,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动app 打开广告页面
     */
    private void launchAdPage() {
        // Cold launches open CheckInDialog and warm launches open CheckinDialog. The activity must
        // be set, because it both builds and starts the Intent.
        Intent intent;
        if (isColdLaunch()) {
            ratio();
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, CheckinDialog.class);
        }
        intent.addFlags(0x00010000);
        ratio();
        activity.startActivity(intent);
    }

    private void launchSplashPage() {
        Intent intent = new Intent(activity, NewcomerRewardActivity.class);
        ratio();
        intent.addFlags(0x00010000);
        activity.startActivity(intent);
    }

    private void launchRedPacketPage() {
        Intent intent = new Intent(activity, RedPacketRewardDialog.class);
        ratio();
        intent.addFlags(0x00010000);
        activity.startActivity(intent);
    }

    /**
     * After a failed fetch the background deadline moves defaultDelay ahead. After a successful
     * fetch the task is requeued from the current LiveData value and the queue is kicked.
     */
    private void onBackgroundResult(AdInfo adInfo) {
        if (adInfo == null) {
            ratio();
            backgroundDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            postTaskDelayed(defaultDelay, expiryRunnable);
        } else {
            queueBackgroundTask(getCurrentAd());
            schedulePending();
        }
        ratio();
    }

    /**
     * 恢复之后到达设定时间 重新请求接口
     * @param adInfo
     */
    private void onShowCheck(AdInfo adInfo) {
        // Resume counterpart of onBackgroundResult, driven by checkRunnable.
        if (adInfo == null) {
            ratio();
            resumeDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            postTaskDelayed(defaultDelay, checkRunnable);
        } else {
            queueResumeTask(getCurrentAd());
            ratio();
            schedulePending();
        }
    }

    /**
     * Pause counterpart of onBackgroundResult, driven by preloadRunnable.
     */
    private void onPreloadResultPending(AdInfo adInfo){
        if (adInfo == null) {
            ratio();
            pauseDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            postTaskDelayed(defaultDelay, preloadRunnable);
        } else {
            queueColdTask(getCurrentAd());
            schedulePending();
        }
        ratio();
    }

    /**
     * Processes the ad only when the queue is empty, so a repeated load does not queue duplicate
     * tasks. The lifecycle hooks are registered only if something was queued. The activity
     * callbacks are added here, so a resume that already happened would be missed. The
     * top-activity check stands in for it. The callback always runs, with null on failure.
     */
    private void onInitialLoad(LoadCallback callback, AdInfo adInfo) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ratio();
        if (adInfo != null) {//有数据返回
            if (pendingTasks.size() <= 0) {
                processAdResult(adInfo, true);
            }
            ratio();

            if (pendingTasks.size() > 0) {
                registerLifecycle();
            }

            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + ActivityUtils.getTopActivity();
            if(ActivityUtils.getTopActivity() == activity){
                ratio();
                firstLaunch = false;
            }
            schedulePending();
        }
        ratio();
        if (callback != null) {
            callback.onResult(adInfo);
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Mode and activity are stored even when the device check fails. The Handler and the first
     * fetch happen only when it passes. That first fetch goes through onStartResult with isResume
     * false, so it shows an ad but queues no tasks.
     */
    private void init(Activity activity, short mode) {
        this.mode = mode;
        ratio();
        this.activity = activity;
        if (!ServiceRegistry.getDeviceService().logTag()) {
            return;
        }
        ratio();
        handler = new Handler();
        fetchAd(this::onStartResult);
        ratio();
    }

    private void onStartResult(AdInfo adInfo) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        processAdResult(adInfo, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ratio();
    }

    /**
     * Registers the hooks once per observer. ON_START marks the process as in the foreground and
     * requeues each task whose deadline is set, but does not start the queue. The next activity
     * resume does that through schedulePending.
     */
    private void registerLifecycle() {
        if (lifecycleObserver == null) {
            ratio();
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    getTag(SplashAdManager.this);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    inForeground = true;
                    stateLabel();
                    // Only set deadlines are requeued. Each queue method still checks the ad type
                    // and rejects duplicate keys.
                    if (pauseDeadline > 0) {
                        queueColdTask(getCurrentAd());
                    }
                    if (backgroundDeadline > 0) {
                        queueBackgroundTask(getCurrentAd());
                    }
                    if(resumeDeadline > 0){
                        queueResumeTask(getCurrentAd());
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Clearing the flag first makes postTaskDelayed and canRunPending refuse work
                    // while the process is stopped.
                    inForeground = false;
                    describeState(true, 0.8756135349343567, true, 0.864308775385171);
                    getTag(SplashAdManager.this);
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    cancelScheduled();
                    // Detaches both hooks only when nothing is queued and no deadline is set.
                    // Otherwise posted checks are cancelled, but their deadlines are kept for
                    // ON_START.
                    if (pendingTasks.size() == 0 && backgroundDeadline <= 0
                            && pauseDeadline <= 0 && resumeDeadline <= 0) {
                        getTag(SplashAdManager.this);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        seedValue();
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                public static long seedValue() {
                    return -988629719378673882L;
                }

                public static String stateLabel() {
                    return "";
                }

                public static String describeState(boolean flag, double value, boolean otherFlag, double otherValue) {
                    return "";
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            ratio();
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    resumeCode("", 0.011785933371159296);
                    // A resumed activity opens the gate that canRunPending checks, and the queue
                    // is kicked straight away.
                    firstLaunch = false;
                    schedulePending();
                    getTag(SplashAdManager.this);
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }


                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    // Closing the gate while paused keeps queued tasks from running behind another
                    // screen, such as a page this class just opened.
                    firstLaunch = true;
                    activityLabel();
                    getTag(SplashAdManager.this);
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                public static int resumeCode(String text, double value) {
                    return 1894861447;
                }

                public static String pauseSummary(double value, boolean flag, boolean otherFlag) {
                    return "";
                }

                public static String activityLabel() {
                    return "";
                }

                public static long activitySeed() {
                    return 1766784112799632300L;
                }

                public static String describeActivity(double value, String first, String second, String third) {
                    return "";
                }
            });
        }
        ratio();
    }

    /**
     * 格式化时间
     * @param miliSec
     * @return
     */
    private String formatTime(long miliSec) {
        // Uses the span between miliSec and 0, with precision 5.
        return TimeUtils.getFitTimeSpan(miliSec,0,5);
    }

    /**
     * 应用退到后台 取消之前调用的任务
     */
    private void cancelScheduled(){
        // Only runnables whose deadlines are set are cancelled. The deadlines stay as they are, so
        // onForeground can requeue the tasks.
        if (pauseDeadline > 0) {
            cancelTask(getColdRunnable());
        }
        ratio();
        if (backgroundDeadline > 0) {
            cancelTask(getBackgroundRunnable());
        }
        if (resumeDeadline > 0) {
            cancelTask(getCheckRunnable());
        }
    }

    /**
     * Lazily binds preloadRunnable to the pause-deadline check. checkColdDeadline re-posts this
     * same field.
     */
    private Runnable getColdRunnable() {
        if (preloadRunnable == null) {
            ratio();
            preloadRunnable = this::checkColdDeadline;
        }
        ratio();
        return preloadRunnable;
    }

    /**
     * Lazily binds expiryRunnable to the background-deadline check.
     */
    private Runnable getBackgroundRunnable() {
        if (expiryRunnable == null) {
            ratio();
            expiryRunnable = this::checkBackgroundDeadline;
        }
        ratio();
        return expiryRunnable;
    }

    /**
     * Lazily binds checkRunnable to the resume-deadline check.
     */
    private Runnable getCheckRunnable() {
        if (checkRunnable == null) {
            checkRunnable = this::scheduleShowCheck;
        }
        return checkRunnable;
    }

    /**
     * Once the deadline passes, the server is asked again. Until then it re-posts in slices of at
     * most 20 s. Example: 45 s left gives posts of 20, 20 and 5 s. These re-posts skip the
     * foreground check that postTaskDelayed makes, so only cancelScheduled stops them.
     */
    private void checkColdDeadline() {
        long diff = pauseDeadline - SystemClock.elapsedRealtime();
        ratio();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + formatTime(diff);
        if (diff <= 0) {
            fetchAd(this::onPreloadResultPending);
        } else {
            ratio();
            handler.postDelayed(preloadRunnable, clampDelay(diff));
        }
    }

    /**
     * Background counterpart of checkColdDeadline. It re-posts expiryRunnable until
     * backgroundDeadline passes, then fetches.
     */
    private void checkBackgroundDeadline() {
        long diff = backgroundDeadline - SystemClock.elapsedRealtime();
        ratio();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + formatTime(diff);
        if (diff <= 0) {
            fetchAd(this::onBackgroundResult);
        } else {
            ratio();
            handler.postDelayed(expiryRunnable, clampDelay(diff));
        }
    }

    /**
     * Resume counterpart of checkColdDeadline, which re-posts checkRunnable until resumeDeadline
     * passes.
     */
    private void scheduleShowCheck() {
        long diff = remainingTime(resumeDeadline);
        ratio();
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + formatTime(diff);
        if (diff <= 0) {
            fetchAd(this::onShowCheck);
        } else {
            ratio();
            handler.postDelayed(checkRunnable, clampDelay(diff));
        }
    }

    /**
     * 距离截止时间的剩余时长
     * @param timeDeadline
     * @return
     */
    private long remainingTime(long timeDeadline) {
        return timeDeadline - SystemClock.elapsedRealtime();
    }

    /**
     * Caps a delay at 20,000 ms, so long waits are split into repeated checks. Negative values
     * pass through unchanged.
     */
    private long clampDelay(long delay) {
        return delay > 20000 ? 20000 : delay;
    }

    /**
     * Does nothing once the activity is gone or the runnable was never created.
     */
    private void cancelTask(Runnable runnable) {
        if (isActivityGone() || runnable == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ratio();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Opens the ad page only when the result has an ad and SignInActivity.isRunning is false.
     * suppressResume then makes the following onPageClosed skip one refetch. Otherwise a toast is
     * shown. The callback gets the result either way.
     */
    private void handleSplashResult(LoadCallback callback, AdInfo data) {
        if (data != null && data.hasAd && !SignInActivity.isRunning) {
            ratio();
            suppressResume = true;
            launchAdPage();
        } else {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ratio();
        if (callback != null) {
            callback.onResult(data);
        }
    }

    /**
     * Shows the fallback ad only when canShowSixthAd returns false.
     */
    private void showWarmAd() {
        if (!AdController.getInstance().canShowSixthAd()) {
            ratio();
            AdController.getInstance().showAdWithFallback(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Red packet results take precedence over newcomer results. Either one sets skipNext, so the
     * page's own state callback does not reschedule.
     */
    private void handleResumeResult(LoadCallback callback, AdInfo data) {
        if (data != null && data.isRedPacket()) {
            ratio();
            skipNext = true;
            launchRedPacketPage();

        } else if (data != null && data.isNewcomer()) {
            skipNext = true;
            launchSplashPage();
        } else {
            ratio();
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (callback != null) {
            callback.onResult(data);
        }
    }

    public void requestRewardPage(LoadCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ratio();
        // The fetched result goes straight to handleResumeResult, along with the caller's
        // callback, which may be null.
        fetchAd(adInfo -> handleResumeResult(callback, adInfo));
        ratio();
    }

    /**
     * Cold entry point, which runs init with mode 1.
     */
    public void onColdStart(Activity activity) {
        init(activity, (short) 1);
        ratio();
    }

    /**
     * Returns null until the first successful fetch has been applied.
     */
    public AdInfo getCurrentAd() {
        return adLiveData.getValue();
    }

    /**
     * Warm entry point, which runs init with mode 2.
     */
    public void onWarmStart(Activity activity) {
        init(activity, (short) 2);
        ratio();
    }

    /**
     * Loads settings and then, through onInitialLoad, queues the resume-time tasks. The device
     * check runs here too, so the callback can get null without any request.
     */
    public void loadSplash(Activity activity, LoadCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ratio();
        if (!ServiceRegistry.getDeviceService().logTag()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        ratio();
        fetchAd(adInfo -> onInitialLoad(callback, adInfo));
    }

    /**
     * Called when the red packet flow reports its state. The removal only takes effect when
     * coldTaskKey is the running head. An incomplete result pushes pauseDeadline 10 minutes ahead
     * and requeues the task.
     */
    public void onPausedState(boolean completed) {
        if (skipNext) {
            ratio();
            skipNext = false;
            return;
        }
        removePendingTask(coldTaskKey);
        ratio();
        AdInfo adInfo = getCurrentAd();
        if (!completed) {
            pauseDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            queueColdTask(adInfo);
        }
        showEligibleAd(adInfo);
        ratio();
        schedulePending();
    }

    /**
     * Any missing, finishing or destroyed activity counts as gone, and postTaskDelayed and
     * cancelTask then do nothing.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Newcomer counterpart of onPausedState. It removes backgroundTaskKey and, if incomplete,
     * pushes backgroundDeadline ahead by defaultDelay.
     */
    public void onBackgroundState(boolean completed) {
        if (skipNext) {
            ratio();
            skipNext = false;
            return;
        }
        removePendingTask(backgroundTaskKey);
        ratio();
        AdInfo adInfo = getCurrentAd();
        if (!completed) {
            backgroundDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            queueBackgroundTask(adInfo);
        }
        ratio();
        showEligibleAd(adInfo);
        schedulePending();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Cancels the posted checks and detaches both hooks. The deadlines, the queue and the activity
     * reference are left as they are.
     */
    public void release() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ratio();
        cancelScheduled();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (activity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    public void openRewardPage() {
        requestRewardPage(null);
        ratio();
    }

    public void openAdPage() {
        requestAdPage(null);
        ratio();
    }

    /**
     * Refetches after a page closes and reschedules through onAdLoaded, unless handleSplashResult
     * asked for this one call to be skipped.
     */
    public void onPageClosed() {
        if (suppressResume) {
            suppressResume = false;
            ratio();
            return;
        }
        fetchAd(this::onAdLoaded);
    }

    /**
     * Clears resumeDeadline before fetching, so a failed fetch leaves no resume check scheduled.
     */
    public void requestAdPage(LoadCallback callback) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ratio();
        resumeDeadline = 0;
        fetchAd(adInfo -> handleSplashResult(callback, adInfo));
        ratio();
    }

    public static float ratio() {
        return 0.076633334F;
    }

    /**
     * These static helpers expose private state and methods to other classes. getPendingTasks and
     * getAdLiveData return the live fields, not copies.
     */
    public static void triggerSchedule(SplashAdManager adManager){
        adManager.schedulePending();
    }

    public static void queueBackgroundAd(SplashAdManager adManager,AdInfo adInfo){
        adManager.queueBackgroundTask(adInfo);
    }

    public static long getColdDeadline(SplashAdManager adManager){
        return adManager.pauseDeadline;
    }

    public static void triggerCancel(SplashAdManager adManager){
        adManager.cancelScheduled();
    }

    public static void queueColdAd(SplashAdManager adManager,AdInfo adInfo){
        adManager.queueColdTask(adInfo);
    }

    public static long getBackgroundDeadline(SplashAdManager adManager){
        return adManager.backgroundDeadline;
    }

    /**
     * Writes the flag directly, with no scheduling, and returns the value it was given.
     */
    public static boolean setInForeground(SplashAdManager adManager,boolean inForeground){
        adManager.inForeground = inForeground;
        return inForeground;
    }

    public static boolean setFirstLaunch(SplashAdManager adManager,boolean firstLaunch){
        adManager.firstLaunch = firstLaunch;
        return firstLaunch;
    }

    public static LinkedHashMap getPendingTasks(SplashAdManager adManager){
        return adManager.pendingTasks;
    }

    public static long getResumeDeadline(SplashAdManager adManager){
        return adManager.resumeDeadline;
    }

    public static String getTag(SplashAdManager adManager){
        return adManager.TAG;
    }

    public static Activity getActivity(SplashAdManager adManager){
        return adManager.activity;
    }

    public static MutableLiveData getAdLiveData(SplashAdManager adManager){
        return adManager.adLiveData;
    }

    public static LifecycleObserver getLifecycleObserver(SplashAdManager adManager){
        return adManager.lifecycleObserver;
    }

    public static void queueResumeAd(SplashAdManager adManager,AdInfo adInfo){
        adManager.queueResumeTask(adInfo);
    }

}
