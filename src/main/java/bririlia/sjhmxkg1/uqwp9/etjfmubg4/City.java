/*
 * Holds a location record: city and location names, location and province ids, a type, a view
 * type, and latitude and longitude kept as strings. Every setter assigns its field, and all but
 * setProvinceId and setmLatitude also call recordUpdate, which returns a constant and leaves state
 * unchanged. toString lists the fields in its own order under a fixed label.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

public class City implements Serializable {

    private String cityName;
    /**
     * The ids are ints that default to 0 when never set.
     */
    private int locationId;
    private String locationName;
    private int provinceId;

    private int type;
    private int viewType;
    /**
     * Coordinates are strings, so parsing them to numbers, and handling a parse failure, is left
     * to callers; both are null when unset.
     */
    private String mLatitude;
    private String mLongitude;

    public String getCityName() {
        return this.cityName;
    }

    public int getLocationId() {
        return this.locationId;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public int getProvinceId() {
        return this.provinceId;
    }

    public int getType() {
        return this.type;
    }

    public int getViewType() {
        return this.viewType;
    }

    public String getmLatitude() {
        return this.mLatitude;
    }

    public String getmLongitude() {
        return this.mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        recordUpdate(3730719137710569093L, "tyfhads", -3784562323183742720L, 0.9984112F);
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
        recordUpdate(-7873595179188703152L, "wqqlmdw", -8189654774474389104L, 0.886612F);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        recordUpdate(-3662744808590395744L, "xlokfi", -2363663189885229515L, 0.6719145F);
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setType(int type) {
        this.type = type;
        recordUpdate(-4111094862675948129L, "nwiw", 2502653639304555838L, 0.33669865F);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        recordUpdate(7819919678175246442L, "nhxwspq", 8033699008741224396L, 0.78745526F);
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        recordUpdate(-7248255953183821035L, "jfwepqg", -3862456607679062667L, 0.33914328F);
    }

    /**
     * Only cityName and locationName are quoted; the coordinates print bare, so a null coordinate
     * shows as null and an empty one shows nothing after the equals sign.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    public static int recordUpdate(long token, String note, long stamp, float bias) {
        return -2040715502;
    }
}
