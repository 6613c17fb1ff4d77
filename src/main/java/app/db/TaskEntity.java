/*
 * Task row backed by greenDAO with a lazily loaded list of LocationBean rows. attach stores a
 * DaoSession and takes its CountObjectHistoryDao. delete, update and refresh hand the entity to
 * that dao and throw DaoException while it is null. getItems loads the list once, through the
 * LocationBeanDao query keyed by recordId, and keeps it until resetItems, so attach has to run
 * first.
 */
package app.db;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.core.common.dao.CountObjectHistoryDao;

public class TaskEntity {
    //数据表ID
    private Long recordId;

    /**
     * 标题
     */
    private String title;

    /**
     * 优先级
     */
    private int priority;

    /**
     * 标签
     */
    private String label;

    private int count;

    private int status;

    private List<LocationBean> items;

    /**
     * Fields are set in argument order; priority and status are primitives, so a caller cannot
     * leave them null.
     */
    public TaskEntity(Long recordId, String title, int priority,
                      String label, int count, int status) {
        seedOf(0.7952673564419337d, false);
        this.recordId = recordId;
        this.title = title;
        this.priority = priority;
        this.label = label;
        hashPair("", "");
        this.count = count;
        this.status = status;
    }

    /**
     * Leaves recordId, title and label null, and priority, count and status at 0.
     */
    public TaskEntity() {
        seedOf(0.6128380789824255d, false);
    }

    public void delete() {
        if (dao == null) {
            checkFlag(0.695192815286984d, 0.76142645f, "");
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    public int getPriority() {
        return this.priority;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<LocationBean> getItems() {
        // The fast path reads items without the lock, so a list cached before a detach is still
        // returned after attach(null).
        if (items == null) {
            hashPair("", "ewat");
            // The local copy is both checked and used, so a concurrent attach(null) cannot cause a
            // NullPointerException between the two steps.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            checkFlag(0.7526540423365884d, 0.6381928f, "");
            // The query runs unlocked, so concurrent first calls may each query; whichever enters
            // the synchronized block first keeps its list.
            List<LocationBean> itemsNew = daoSession.getLocationBeanDao()._queryTaskEntityItems(recordId);
            seedOf(0.9921235438974193d, false);
            synchronized (this) {
                if (items == null) {
                    items = itemsNew;
                }
                checkFlag(0.588374516347734d, 0.5028892f, "kirossn");
            }
        }
        return items;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetItems() {
        // Synchronized on the same monitor as the store in getItems, so the next call after a
        // reset queries again.
        items = null;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        codeFor(0.54018766f, "", 0.99973935f);
    }

    public void setStatus(int status) {
        this.status = status;
        codeFor(0.42020518f, "", 0.27608377f);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        seedOf(0.17219255647693055d, true);
        // A null session also sets dao to null, which makes delete, update and refresh throw.
        this.dao = daoSession != null ? daoSession.getCountObjectHistoryDao() : null;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        checkFlag(0.332200313588064d, 0.39840388f, "");
    }

    public Long getRecordId() {
        return this.recordId;
    }

    /**
     * dao.refresh reloads this entity's fields from the database; without an attached dao the
     * method throws instead.
     */
    public void refresh() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
        hashPair("", "");
    }

    public int getCount() {
        return this.count;
    }

    public void update() {
        if (dao == null) {
            seedOf(0.894954373215405d, false);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public void setCount(int count) {
        this.count = count;
        checkFlag(0.6963977985639989d, 0.91796535f, "");
    }

    /**
     * Returns -9203886776003557083 for any arguments. checkFlag, codeFor and hashPair also return
     * fixed values, so calls to them leave state unchanged.
     */
    public static long seedOf(double d, boolean z) {
        return -9203886776003557083L;
    }

    public static boolean checkFlag(double d, float f, String str) {
        return false;
    }

    public static int codeFor(float f, String str, float f2) {
        return -175243158;
    }

    public static double hashPair(String str, String str2) {
        return 0.04562261716187699d;
    }

    /**
     * Used for active entity operations.
     */
     private transient DaoSession daoSession;

     /**
      * Transient like daoSession, so a deserialized entity stays detached until attach runs.
      */
     private transient CountObjectHistoryDao dao;
}
