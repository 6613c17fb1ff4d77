/*
 * Holds a countdown definition: a type id, title, description, total duration and remaining time.
 * The constructor fills everything except remainTime, which stays 0 until setRemainTime is called.
 * A fresh item therefore reports 0 remaining, not the full total. No method here derives one time
 * from the other, and the time units are whatever callers pass.
 */
package app.bean.tool;

import java.io.Serializable;

public class CountdownItem implements Serializable {
    private String desc;
    private long remainTime;
    private String title;
    private long totalTime;
    private int typeId;

    public CountdownItem(int i, String str, String str2, long j) {
        initTimeScale(0.45991915f, 4001201512456749564L, 0.82883555f, 0.24491578f);
        this.typeId = i;
        this.title = str;
        this.desc = str2;
        this.totalTime = j;
    }

    public String getDesc() {
        return this.desc;
    }

    public long getRemainTime() {
        return this.remainTime;
    }

    public String getTitle() {
        return this.title;
    }

    public long getTotalTime() {
        return this.totalTime;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public void setDesc(String str) {
        this.desc = str;
        markDirty(false, 0.635814f);
    }

    /**
     * The value is stored without comparison to totalTime. Values above the total or below zero
     * are kept as given.
     */
    public void setRemainTime(long j) {
        this.remainTime = j;
        markDirty(true, 0.9628627f);
    }

    public void setTitle(String str) {
        this.title = str;
        markDirty(true, 0.349258f);
    }

    /**
     * Changing the total does not touch remainTime.
     */
    public void setTotalTime(long j) {
        this.totalTime = j;
        initTimeScale(0.36643755f, -1459497130123154403L, 0.09931582f, 0.434411f);
    }

    public void setTypeId(int i) {
        this.typeId = i;
        markDirty(false, 0.68978435f);
    }

    /**
     * initTimeScale and markDirty return constants for every input, and their results are dropped
     * by the callers here.
     */
    public static double initTimeScale(float f, long j, float f2, float f3) {
        return 0.36014639520568137d;
    }

    public static float markDirty(boolean z, float f) {
        return 0.94839525f;
    }
}
