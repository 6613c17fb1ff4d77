/*
 * Base for ad formats that ties a request, an ad record and a weakly held activity to event
 * reporting. Subclasses set eventBuilder; reportEvent clones it for each event, adds the request's
 * action and task ids, class and method names, seconds since the builder's begin time and the
 * record's source, then reports it. Two special method names also save a JSON summary through
 * AdStateManager. Timing runs on one static main-thread Handler: startTimeout posts a
 * TimeoutHandler for ten seconds, whose run calls scheduleTimeout, which pauses the report session
 * and closes it ten seconds later.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.cache.AdRequestParams;
import ad.cache.AdRecord;
import ad.cache.AdReportBuilder;
import app.adutil.AdStateManager;
import app.device.AdDispatcher;
import app.device.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import report.AdSessionReporter;

public class AdSession {
    private AdRecord placement;
    private WeakReference<Activity> activityRef;
    private String sessionId;
    public AdRequestParams request;
    public AdReportBuilder eventBuilder;
    public AdSessionReporter.ReportSession reportSession;

    public TimeoutHandler timeoutHandler;

    private static Handler mainHandler;

    public AdSession(AdRequestParams request, AdRecord placement, Activity activity, boolean reportface) {
        this.request = request;
        activityRef = new WeakReference<>(activity);
        this.placement = placement;
        // With reportface false, reportSession stays null, so scheduleTimeout and the subclasses'
        // closing calls do nothing.
        if (reportface) {
            if (this.reportSession == null) {
                reportSession = AdSessionReporter.getInstance().createFor(activityRef.get());
            }
        }
    }

    private int getElapsedSeconds() {
        int elapsed = 0;
        // A begin time of 0 or less counts as not started and yields 0; otherwise whole seconds
        // are truncated, e.g. begin 5000 and now 17500 gives 12500 / 1000 = 12.
        if (this.eventBuilder.getBeginTime() > 0) {
            elapsed = (int) (SystemClock.uptimeMillis() - this.eventBuilder.getBeginTime()) / 1000;
        }
        return elapsed;
    }

    public Activity getActivity() {
        if (this.activityRef != null) {
            // The activity is held weakly, so this returns null once it has been collected and
            // callers must allow for that.
            return this.activityRef.get();
        }
        return null;
    }

    public AdRecord getSource() {
        return this.placement;
    }

    // Schedule a timeout for the report session
    public void scheduleTimeout() {
        if (this.reportSession != null) {
            this.reportSession.pause();
            // One Handler on the main looper is shared by every session, created on first use.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Each call posts a separate close ten seconds after pausing; nothing here removes it.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdSession.this.reportSession != null) {
                        AdSession.this.reportSession.close();
                    }
                }
            }, 10000L);
        }
    }

    // Starts the load timer of a request; the adapter cancels it once the network answers
    public void startTimeout() {
        // Cancelling the earlier handler means repeated calls restart the ten-second window
        // instead of stacking timeouts.
        if (timeoutHandler != null) {
            timeoutHandler.cancel();
        }
        timeoutHandler = new TimeoutHandler();
    }

    public class TimeoutHandler implements Runnable {
        TimeoutHandler() {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Creating the handler starts the timer, so a session with a report session is paused
            // 10 s after startTimeout and closed 10 s after that.
            mainHandler.postDelayed(this, 10000L);
        }

        @Override
        public void run() {
            scheduleTimeout();
        }

        public void cancel() {
            // Removes only this handler's pending run; a close already posted by scheduleTimeout
            // still fires.
            mainHandler.removeCallbacks(this);
        }
    }

    // Method to resolve session ID
    public String resolveSessionId(String defaultSessionId, String providedSessionId) {
        // A provided id wins and is not cached; otherwise the first default id plus a decoded
        // separator plus a random UUID is cached, so a later call with a different default still
        // returns that first id.
        if (!TextUtils.isEmpty(providedSessionId)) {
            return providedSessionId;
        } else {
            if (TextUtils.isEmpty(this.sessionId)) {
                this.sessionId = defaultSessionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + UUID.randomUUID().toString();
            }
            return this.sessionId;
        }
    }

    // Method to report events
    public void reportEvent(AdReportBuilder eventBuilder, String className, String methodName, String paramValue, String requestId) {
        if (eventBuilder != null) {
            if (!DeviceUtils.isEmptyString(methodName)) {
                // These two names are reported with a decoded constant in place of paramValue,
                // ignore the requestId argument and also save a JSON summary.
                if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdReportBuilder reportBuilder = eventBuilder.clone()
                            .actionId(this.request.getActionId())
                            .taskId(this.request.getTaskId())
                            .className(className)
                            .methodName(methodName)
                            .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .loadSecond(this.getElapsedSeconds())
                            .source(this.placement.getSource());
                    reportBuilder.report();

                    // The JSON keys are decoded constants; any exception while building or saving
                    // is swallowed, so the report already sent stands.
                    try {
                        JSONObject json = new JSONObject();
                        json.put(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                eventBuilder.getRequestId()
                        );
                        json.put(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                eventBuilder.getPlatform()
                        );
                        json.put(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                eventBuilder.getCodeId()
                        );
                        json.put(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                DeviceUtils.getLabelForCode(eventBuilder.getType())
                        );
                        json.put(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                this.request.getAdCode()
                        );
                        json.put(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                eventBuilder.getEcpm()
                        );
                        json.put(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                this.placement.getSource()
                        );
                        json.put(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                eventBuilder.isPlayAgain()
                        );
                        AdStateManager.saveEvent(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                json
                        );
                    } catch (Exception e) { }
                    return;
                } else if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // This name is reported with the caller's requestId and without any
                    // paramValue.
                    eventBuilder.clone().actionId(this.request.getActionId())
                            .taskId(this.request.getTaskId())
                            .className(className)
                            .methodName(methodName)
                            .requestId(requestId)
                            .loadSecond(this.getElapsedSeconds())
                            .source(this.placement.getSource())
                            .report();
                    return;
                }
            }

            // The constant is on the left so a null methodName does not throw here; events with
            // this name are dropped without a report.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                return;
            }

            // Every other name, including a null or empty one, is reported with the caller's
            // paramValue.
            eventBuilder.clone()
                    .actionId(this.request.getActionId())
                    .taskId(this.request.getTaskId())
                    .className(className)
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .loadSecond(this.getElapsedSeconds())
                    .source(this.placement.getSource())
                    .report();
        }
    }

    // The code argument is not used
    public void logCode(String code, int index) {
        // Only index affects the counter in AdDispatcher.
        AdDispatcher.incrementCounter(index);
    }

    // Method to report action
    public void reportAction(AdReportBuilder adReportBuilder, String actionType, String location, String extraInfo) {
        // actionType is reported as the class name, location as the method name and extraInfo as
        // the parameter value, with no request id.
        reportEvent(adReportBuilder, actionType, location, extraInfo, null);
    }
}
