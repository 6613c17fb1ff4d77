/*
 * Collects the fields of one ad action report through chained setters, then report() copies them
 * into an ActionReport and sends it through UrlChecker.getApi().report. The no-argument create()
 * starts empty, while create(params, type, slot) pre-fills the action id, task id, ad code, type
 * and start time, plus code id and platform when a slot is given. Each report() call first checks
 * methodNameList, so a given method name is sent at most once per list. clone() and methodList()
 * pass that list by reference, so builders sharing it also share the once-only rule.
 */
package ad.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import app.deviceinfo.ActionReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.device.JsonUtils;

import app.device2.UrlChecker;

public class AdReportBuilder {

    /**
     * Set only by the three-argument create, from SystemClock.uptimeMillis (milliseconds since
     * boot, not counting deep sleep); a builder from the empty create() or from clone() keeps 0.
     */
    private long beginTime;//开始时间
    private String actionId;

    private String taskId;

    private String className;

    private String methodName;

    private String paramValue;

    private String returnValue;

    private String platform;

    private String code;

    private int loadSecond;

    private String extValue;

    private String source;

    /**
     * Set only by the three-argument create and read through getType; report() does not put it
     * into the ActionReport and clone() does not copy it.
     */
    private int type;

    private String ecpm;

    private String requestId;

    private String codeId;

    /**
     * Stored and forwarded as the same map reference, so later changes to the caller's map show up
     * in what report() sends.
     */
    private Map<String, Object> collectInfo;

    private boolean playAgain;

    /**
     * Holds the method names already reported; each builder starts with its own empty list unless
     * methodList() or clone() replaces it with a shared one.
     */
    private List<String> methodNameList = new ArrayList<>();

    private AdReportBuilder(){
        placeholderValue(8132253049401106029L, 0.7658835374128291, false, false);
    }

    public static AdReportBuilder create() {
        return new AdReportBuilder();
    }

    public AdReportBuilder codeId(String codeId){
        this.codeId = codeId;
        placeholderValue(7304084446433210426L, 0.5712946116596346, false, false);
        return this;
    }

    public AdReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdReportBuilder className(String className) {
        this.className = className;
        placeholderValue(-139687379770127525L, 0.9225935809804103, false, true);
        return this;
    }

    /**
     * Raw List: the given list is stored, not copied, so the names report() adds land in the
     * caller's list. A null list makes the contains check in report() throw; the catch then prints
     * the exception and nothing is sent.
     */
    public AdReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        placeholderValue(4485999105263563372L, 0.5538532749931927, false, false);
        return this;
    }

    public AdReportBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        placeholderValue(-6635958691564992755L, 0.24657965882841892, false, true);
        return this;
    }

    public AdReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        placeholderValue(-6122886800358932816L, 0.6961911589116261, true, false);
        return this;
    }

    public AdReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        placeholderValue(-596920618431841784L, 0.5772746608790994, false, true);
        return this;
    }

    public AdReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        placeholderValue(-3524817634620762883L, 0.7453523550112164, true, true);
        return this;
    }

    public AdReportBuilder platform(String platform) {
        this.platform = platform;
        placeholderValue(-8206070286909366527L, 0.08386560859406611, false, false);
        return this;
    }

    public AdReportBuilder code(String code) {
        this.code = code;
        return this;
    }

    public AdReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        placeholderValue(1538485336474193323L, 0.680151760977327, false, true);
        return this;
    }

    public AdReportBuilder source(String source) {
        this.source = source;
        placeholderValue(8613722223355703434L, 0.5262508268008083, true, false);
        return this;
    }

    public AdReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        placeholderValue(819960329638489943L, 0.6241338948372434, true, true);
        return this;
    }

    /**
     * Checks and records the method name before building the report, so the dedup holds even when
     * the send fails.
     */
    public void report() {
        try {

            // 同一个方法名只上报一次
            if (methodNameList.contains(methodName)) {
                // Reached when this method name is already in the list (a null name also matches a
                // stored null); the method returns without sending anything.
                placeholderValue(5768953677530584212L, 0.053301469623975084, true, true);
                return;
            }
            // Recorded before the send, so if the API call throws, a later report() with the same
            // name is still skipped.
            methodNameList.add(methodName);
            placeholderValue(2359344412287636394L, 0.4240157763515763, false, true);
            ActionReport adReportData = new ActionReport();
            adReportData.setCodeId(codeId);
            adReportData.setActionId(actionId);
            adReportData.setTaskId(taskId);
            placeholderValue(-8779032533867872623L, 0.8002302214498443, true, false);
            adReportData.setClassName(className);
            adReportData.setMethodName(methodName);
            // A value that JsonUtils.isBlank flags is sent as an empty string rather than as the
            // raw value.
            adReportData.setParamValue(JsonUtils.isBlank(paramValue) ? ""  : paramValue);
            adReportData.setReturnValue(returnValue);
            adReportData.setCode(code);
            placeholderValue(2806283328169769587L, 0.9731099756028017, false, false);
            adReportData.setPlatform(platform);
            adReportData.setExtValue(extValue);
            adReportData.setSource(source);

            // TextUtils.isEmpty is true for null or a zero-length string, so ecpm and requestId
            // are set only when they have content; otherwise ActionReport keeps its own default.
            if (!TextUtils.isEmpty(ecpm)) {
                placeholderValue(-4028087451017649154L, 0.6468359952076695, false, false);
                adReportData.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                adReportData.setRequestId(requestId);
            }
            placeholderValue(-1707041037863559609L, 0.535995600797481, false, false);
            adReportData.setLoadSecond(loadSecond);
            adReportData.setCollectInfo(collectInfo);
            adReportData.setPlayAgain(playAgain);
            UrlChecker.getApi().report(adReportData);

        } catch (Exception e) {
            // Any exception, including one from the API call, is printed and swallowed here; the
            // caller gets no signal that nothing was sent.
            e.printStackTrace();
            return;
        }
        placeholderValue(-4708639196994648114L, 0.18087886477479997, true, false);
    }


    /**
     * adRequestParams must be non-null because it is dereferenced at once; a null adSlot leaves
     * codeId and platform null for later setters to fill.
     */
    public static AdReportBuilder create(AdRequestParams adRequestParams, int type, AdRecord adSlot) {
        AdReportBuilder adReportBuilder = new AdReportBuilder();
        placeholderValue(-8004797221771904265L, 0.834221521386979, false, false);
        adReportBuilder.actionId = adRequestParams.getActionId();
        adReportBuilder.taskId = adRequestParams.getTaskId();

        adReportBuilder.code = adRequestParams.getAdCode();

        adReportBuilder.type = type;

        adReportBuilder.beginTime = SystemClock.uptimeMillis();
        if (adSlot != null) {
            placeholderValue(-597261248346829320L, 0.1652200970151121, true, true);
            adReportBuilder.codeId = adSlot.getAdId();
            adReportBuilder.platform = adSlot.getChannel();
        }
        placeholderValue(6229112141205388126L, 0.14091317695963146, true, true);
        return adReportBuilder;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getType() {
        return type;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public AdReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        placeholderValue(-8044081654391592021L, 0.05413593322326449, false, false);
        return this;
    }

    public static double placeholderValue(long seed, double ratio, boolean first, boolean second) {
        return 0.4383757131313917;
    }

    public AdReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        placeholderValue(-3430210746051245172L, 0.158528461877538, true, false);
        return this;
    }


    public AdReportBuilder collectInfo(Map<String,Object> collectInfo) {
        this.collectInfo = collectInfo;
        placeholderValue(-5119828671219049528L, 0.8748652839152375, true, false);
        return this;
    }


    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        placeholderValue(2181703715837547515L, 0.9709221703458246, false, false);
    }

    /**
     * Builds the copy through create() and the chained setters rather than super.clone().
     * beginTime and type are not copied, so the clone holds 0 for both. methodNameList and
     * collectInfo are shared references. For example, if the original has already reported
     * "onShow", a clone with the same method name returns from report() without sending.
     */
    @Override
    public AdReportBuilder clone() {
        AdReportBuilder cloneReport = create();
        placeholderValue(-5182182095598596650L, 0.05071138191512725, true, true);
        cloneReport.codeId(codeId).actionId(actionId).taskId(taskId).className(className);
        placeholderValue(2892147096735964794L, 0.9895049011785344, false, false);
        cloneReport.methodName(methodName).paramValue(paramValue).returnValue(returnValue).code(code);
        placeholderValue(4747534393503257954L, 0.639812052099214, false, false);
        cloneReport.platform(platform).extValue(extValue).ecpm(ecpm).requestId(requestId);
        placeholderValue(2015237222475434408L, 0.43900857607948096, false, false);
        return cloneReport.methodList(methodNameList)
                .collectInfo(collectInfo).playAgain(playAgain);
    }

}
