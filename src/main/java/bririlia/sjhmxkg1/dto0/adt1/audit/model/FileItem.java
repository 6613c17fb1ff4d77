/*
 * Describes one local media file, or a non-file row, for a multi-type list. The itemType field
 * drives both getItemType and isIgnoreType: 0 is a real file, groupTitle sets 1, noData sets 12,
 * and any non-zero type counts as ignored. Both builders set the title and return this, so they
 * chain after new FileItem().
 */
package bririlia.sjhmxkg1.dto0.adt1.audit.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

/**
 * 本地文件，视频、音频
 */
public class FileItem extends BaseFileItem implements Serializable {
    public String id;//数据库id
    public String filePath;

    public String imagePath;

    public String title;
    public String createTime;
    public String desc;
    public int itemType;
    public Bitmap imageBitmap;
    public boolean tmpImageLoading;
    public int tmpIndex;

    public FileItem() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public FileItem groupTitle(String title) {
        this.title = title;
        this.itemType = 1;
        return this;
    }

    public FileItem noData(String title) {
        this.title = title;
        this.itemType = 12;
        return this;
    }

    @Override
    public boolean isIgnoreType() {
        return itemType != 0;
    }


    /**
     * Fields are read in exactly this order, so whatever wrote the Parcel must have used the same
     * order; fileSize, selected and tmpIndex are not read and keep their defaults.
     */
    public FileItem(Parcel in) {
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        tmpImageLoading = in.readByte() != 0;
    }

}
