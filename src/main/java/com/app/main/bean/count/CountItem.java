/*
 * Describes a counter type by type id, icon resource id, name and an in-use flag. The no-argument
 * constructor leaves name null and the other fields at 0 or false. The four-argument constructor
 * fills every field. The notify helpers ignore their arguments and return constants, so the
 * setters only store values.
 */
package com.app.main.bean.count;

import java.io.Serializable;

public class CountItem implements Serializable {
    private int countTypeId;
    private boolean isInUse;
    private String name;
    private int resId;

    public int getCountTypeId() {
        return this.countTypeId;
    }

    public String getName() {
        return this.name;
    }

    public int getResId() {
        return this.resId;
    }

    public boolean isInUse() {
        return this.isInUse;
    }

    public void setCountTypeId(int i) {
        this.countTypeId = i;
        notifyNameChange("niqrbevk", "marc", "epckx");
    }

    /**
     * Only this item's flag is stored. No other item is updated here.
     */
    public void setInUse(boolean z) {
        this.isInUse = z;
        notifyNameChange("ktuws", "mqtobdrvqu", "heyjfxo");
    }

    public void setName(String str) {
        this.name = str;
        notifyNameChange("btivj", "xidh", "rvrp");
    }

    public void setResId(int i) {
        this.resId = i;
        notifyResChange("wdegfifc", false);
    }

    /**
     * Fields stay at defaults, so name is null until setName is called.
     */
    public CountItem() {
        notifyResChange("fgqmmqasck", true);
    }

    public CountItem(int i, int i2, String str, boolean z) {
        initCountScale();
        this.countTypeId = i;
        this.resId = i2;
        this.name = str;
        this.isInUse = z;
        notifyResChange("pdputxxi", true);
    }

    /**
     * Each helper returns one fixed value: 0.79924303f, 0.13018611291030135d and -1045847983
     * respectively.
     */
    public static float initCountScale() {
        return 0.79924303f;
    }

    public static double notifyNameChange(String str, String str2, String str3) {
        return 0.13018611291030135d;
    }

    public static int notifyResChange(String str, boolean z) {
        return -1045847983;
    }
}
