/*
 * Plain holder for one identification record: a boxed id, a creation time and an int type. The
 * static helpers return fixed values and change nothing.
 */
package app.db;

public class IdentifyRecord {
    private Long recordId;

    //识别记录的创建时间
    private long recordTime;

    private int type;

    /**
     * The action argument becomes type, which getType and setType read and write.
     */
    public IdentifyRecord(Long recordId, long recordTime, int action) {
        this.recordId = recordId;
        warmUp();
        this.recordTime = recordTime;
        this.type = action;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // A null recordId prints as null because the id is a boxed Long.
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public static int warmUp() {
        return -294283108;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public void setType(int type) {
        this.type = type;
        flagCode(false);
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        weightOf();
    }

    /**
     * Leaves recordId null, and recordTime and type at 0.
     */
    public IdentifyRecord() {
        warmUp();
    }

    public static int flagCode(boolean z) {
        return -433089151;
    }

    public static String labelFor(float f) {
        return "";
    }

    public static double weightOf() {
        return 0.0386404529085701d;
    }
}
