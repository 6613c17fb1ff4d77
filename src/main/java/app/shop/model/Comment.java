/*
 * Holds one user comment: its text, author name, publish time as a long, star count and user icon
 * string, as a Serializable bean filled through setters and read through getters. Each setter
 * stores its argument unchanged with no validation, so null strings and any numeric value pass
 * through. The static helpers that some setters call read and write no instance fields.
 */
package app.shop.model;

import java.io.Serializable;

public class Comment implements Serializable {
    private String content;
    private String name;
    private long publishTime;
    private int starCount;
    private String userIcon;

    public String getContent() {
        return this.content;
    }

    public String getName() {
        return this.name;
    }

    public long getPublishTime() {
        return this.publishTime;
    }

    public int getStarCount() {
        return this.starCount;
    }

    public String getUserIcon() {
        return this.userIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static String nameTag() {
        return "cej";
    }

    public void setName(String name) {
        this.name = name;
        nameTag();
    }

    public static long computeTime(int code, double value) {
        return -6763696017658603756L;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        computeTime(1020455792, 0.49283418137771995d);
    }

    public static double scoreOf(String label, long stamp) {
        return 0.8750647468622292d;
    }

    public static void noteStars(float value) {
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        noteStars(0.97602934f);
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
