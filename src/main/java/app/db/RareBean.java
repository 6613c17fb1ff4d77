/*
 * Records a rare flag and a time in milliseconds, as a row handled by RareBeanDao.
 */
package app.db;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {

    private Long id;
    private boolean isRare;
    private Long dateTime;
    @Override
    public String toString()
    {
        // dateTime is unboxed for TimeUtils.millis2String, so it must be set before toString is
        // called; the milliseconds are printed both raw and formatted.
        return  "RareBean{"
                + "id=" + id
                + ", isRare=" + isRare
                + ", dateTime=" + dateTime
                + ","
                + "格式化时间戳：" + TimeUtils.millis2String(dateTime)
                +  '}';
    }

    public void setId(Long id)
    {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }

    public boolean isRare()
    {
        return this.isRare;
    }
    public void setDateTime(Long dateTime)
    {
        this.dateTime = dateTime;
    }

    public Long getDateTime() {
        return this.dateTime;
    }

    /**
     * Boolean accessors follow the isRare and setRare bean pattern.
     */
    public void setRare(boolean isRare) {
        this.isRare = isRare;
    }

    public RareBean(Long id, boolean isRare, Long dateTime) {
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    public RareBean() {
    }
}
