package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

/**
 * One weather index of a reply (for example dressing or ultraviolet): its title and advice. The
 * key is the name the reply's index map stores it under.
 */
public class WeatherIndexItem implements Serializable {

    private String key;
    private String title;
    private String desc;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
