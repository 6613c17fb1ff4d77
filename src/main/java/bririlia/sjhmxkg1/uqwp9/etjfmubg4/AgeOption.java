/*
 * Describes an age entry with a long age, a text and a logo string; the setters assign the value
 * and may call recordChange or recordFlag, which return constants and change nothing.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

public class AgeOption implements Serializable {
    /**
     * A primitive long, so an unset value reads as 0 rather than null, unlike AgeInfo's boxed
     * Long.
     */
    private long age;

    private String content;

    private String logo;

    public long getAge() {
        return this.age;
    }

    public String getContent() {
        return this.content;
    }

    public String getLogo() {
        return this.logo;
    }

    public void setAge(long age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
        recordChange(-2978542071261850918L, -4616367846120179453L, 0.013253485466427573);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        recordFlag(7135060380155750539L, false);
    }

    public static int recordChange(long id, long sum, double score) {
        return -948203689;
    }

    public static int recordFlag(long selector, boolean value) {
        return 350156088;
    }
}
