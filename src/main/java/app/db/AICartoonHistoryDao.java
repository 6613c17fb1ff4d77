/*
 * Holds one saved cartoon-conversion record: an id, the paths of the cartoon and original images,
 * a save time and an isDelete flag, read and written through getters and setters. DaoSession maps
 * this class to AICartoonHistoryRowDao, so session-level insert, update and load calls on these
 * objects go through that DAO.
 */
package app.db;

public class AICartoonHistoryDao {

    private Long historyId;
    private String imgCartoonFilePath;
    private String imgOriginalFilePath;
    private Long saveTime;
    /**
     * Stays 0 unless the full constructor or setIsDelete stores another int; the no-argument
     * constructor keeps the 0.
     */
    private int isDelete = 0;
    @Override
    public String toString()
    {
        return "AICartoonHistoryDao{"
                + "historyId=" + historyId
                + ", imgCartoonFilePath='" + imgCartoonFilePath + '\''
                + ", imgOriginalFilePath='" + imgOriginalFilePath + '\''
                + ", saveTime=" + saveTime
                + ", isDelete=" + isDelete
                + '}';
    }
    public Long getSaveTime()
    {
        return this.saveTime;
    }
    public void setImgCartoonFilePath(String imgCartoonImage)
    {
        this.imgCartoonFilePath = imgCartoonImage;
    }
    public Long getHistoryId()
    {
        return this.historyId;
    }

    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }

    public String getImgCartoonFilePath() {
        return this.imgCartoonFilePath;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    /**
     * Sets all five fields at once; a null historyId or saveTime is stored as given.
     */
    public AICartoonHistoryDao(Long historyId, String imgCartoonFilePath,
                               String imgOriginalFilePath, Long saveTime, int isDelete) {
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.isDelete = isDelete;
    }

    public AICartoonHistoryDao() {
    }
}
