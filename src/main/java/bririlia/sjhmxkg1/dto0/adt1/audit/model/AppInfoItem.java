/*
 * Holds an installed app's package name, title and icon as a list entry; it always reports item
 * type 0 and is never an ignored type.
 */
package bririlia.sjhmxkg1.dto0.adt1.audit.model;

import android.graphics.drawable.Drawable;

/**
 * 应用信息
 */
public class AppInfoItem extends BaseFileItem {
    public String packageName;
    public String title;

    public Drawable icon;

    public AppInfoItem(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }
}
