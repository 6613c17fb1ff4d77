/*
 * Stores a rectangle as left and top offsets plus width and height in ints, together with a row id
 * and a creation time, for the LocationBeanDao registered in DaoSession.
 */
package app.db;

public class LocationBean {


    private Long id;
    private int left;
    private int top;
    private int width;
    private int height;
    private Long createTime;
    @Override
    public String toString()
    {
        // Prints only the four geometry values; id and createTime are left out, so two rows with
        // the same rectangle print alike.
        return  "LocationBean{"
                + "left=" + left
                + ", top=" + top
                + ", width=" + width
                + ", height=" + height
                + '}';
    }
    public int getWidth()
    {
        return this.width;
    }
    public void setLeft(int left)
    {
        this.left = left;
    }

    public Long getId() {
        return this.id;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Copies the six values as given; with the no-argument constructor the int fields stay 0 and
     * id and createTime stay null.
     */
    public LocationBean(Long id, int left, int top, int width, int height,
                        Long createTime) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.createTime = createTime;
    }

    public LocationBean() {
    }
}
