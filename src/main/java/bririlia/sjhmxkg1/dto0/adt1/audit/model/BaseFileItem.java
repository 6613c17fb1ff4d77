/*
 * Common base for list entries, with a byte size and a selection flag; each subclass supplies its
 * item type and whether it is ignored.
 */
package bririlia.sjhmxkg1.dto0.adt1.audit.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseFileItem implements MultiItemEntity, Serializable {
    public long fileSize;   //文件大小

    public boolean selected;

    public abstract boolean isIgnoreType();
}
