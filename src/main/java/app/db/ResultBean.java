/*
 * Carries one stored result: a label, summary and detail text, a Double score, a tag, an image
 * path and a thumbnail path, with a row id and an update time. ResultBeanDao reads and writes it
 * through these accessors.
 */
package app.db;

public class ResultBean {

    private Long id;
    private String label;
    private String summary;
    private String detail;
    /**
     * A boxed Double, so a result can be stored without any score; callers of getScore must handle
     * null.
     */
    private Double score;
    private String tag;
    private String imagePath;
    private String thumbPath;
    /**
     * Kept as a boxed Long like id, so null means the time was never set.
     */
    private Long updateTime;

    public Long getId() {
        return this.id;
    }

    public String getThumbPath() {
        return this.thumbPath;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getLabel() {
        return this.label;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Double getScore() {
        return this.score;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTag() {
        return this.tag;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Sets all nine fields in declaration order; any argument may be null, and the no-argument
     * constructor leaves every field null.
     */
    public ResultBean(Long id, String label, String summary, String detail,
            Double score, String tag, String imagePath, String thumbPath,
            Long updateTime) {
        this.id = id;
        this.label = label;
        this.summary = summary;
        this.detail = detail;
        this.score = score;
        this.tag = tag;
        this.imagePath = imagePath;
        this.thumbPath = thumbPath;
        this.updateTime = updateTime;
    }

    public ResultBean() {
    }

}
