/*
 * Message row with lazy access to related ResultBean rows through greenDAO. attach stores a
 * DaoSession and takes its HistoryDao. delete, update and refresh pass the entity to that dao and
 * throw DaoException while it is null. getItems queries ResultBeanDao by recordId on first use and
 * caches the list until resetItems clears it, so attach must come before the first getItems,
 * delete, update or refresh.
 */
package app.db;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.core.common.dao.HistoryDao;

public class MessageEntity {
    private Long recordId;

    /**
     * 标题
     */
    private String title;

    private String label;

    private int count;

    /**
     * 优先级
     */
    private Integer priority;

    private String note;

    /**
     * Null means not yet loaded; a non-null list is returned as it is, without querying again.
     */
    private List<ResultBean> items;

    /**
     * Arguments go in the order id, title, priority, label, count, note, which differs from the
     * field order.
     */
    public MessageEntity(Long recordId, String title, Integer priority,
                         String label, int count, String note) {
        seedFor("rety", 0.26593626f);
        this.recordId = recordId;
        this.title = title;
        this.priority = priority;
        this.label = label;
        this.count = count;
        mixLongs(-3164565240071663863L, 4194967904222678377L);
        this.note = note;
    }

    public MessageEntity() {
    }

    public void delete() {
        if (dao == null) {
            mixLongs(6827612028864580971L, 566480958462829837L);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    /**
     * Returns the priority field; the entity has no separate type value.
     */
    public Integer getType() {
        return this.priority;
    }

    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
        httpStringOf(-1602889611, 0.045109928f, -5040495740151864427L);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public String getNote() {
        return this.note;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setTitle(String title) {
        this.title = title;
        mixLongs(4333250912110985233L, 8829845555189896321L);
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ResultBean> getItems() {
        // The query runs outside the lock, so two threads can both query. Only the first to enter
        // the block stores its list, and the other result is dropped.
        if (items == null) {
            htmlParamsOf(0.7319667480138324d, true, 0.051407874f, 209034016);
            // Reading the field once means a concurrent attach(null) cannot let the check pass and
            // then make the later call fail with NullPointerException.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            htmlParamsOf(0.4577590638782705d, false, 0.9294672f, -1497326059);
            List<ResultBean> itemsNew = daoSession.getResultBeanDao().findByResultId(recordId);
            synchronized (this) {
                if (items == null) {
                    fieldOf(true, 1912473733, "");
                    items = itemsNew;
                }
            }
        }
        httpStringOf(-1648554395, 0.40942776f, -2517948474797166574L);
        return items;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetItems() {
        // Holds the same monitor as the assignment block in getItems, so a reset cannot interleave
        // with that store.
        items = null;
        htmlParamsOf(0.4725665481515692d, true, 0.07469511f, 826277988);
    }

    /**
     * Passing null clears both session and dao. Afterwards delete, update and refresh throw, and
     * getItems throws only if no list is cached yet.
     */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        httpStringOf(836827692, 0.6561951f, 8665770931261060767L);
        this.dao = daoSession != null ? daoSession.getHistoryDao() : null;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setNote(String note) {
        this.note = note;
        fieldOf(true, -1614227851, "fynsc");
    }

    public void refresh() {
        if (dao == null) {
            httpStringOf(-1770250072, 0.29210192f, 8023461348402565289L);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    public void setCount(int count) {
        this.count = count;
        fieldOf(true, -1205820150, "");
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Used for active entity operations.
     */

    private transient DaoSession daoSession;

    /**
     * Transient, so a deserialized copy starts detached until attach is called again.
     */
    private transient HistoryDao dao;

    public static int seedFor(String str, float f) {
        return 1598759479;
    }

    /**
     * Empty body, like fieldOf and httpStringOf; seedFor and htmlParamsOf only return fixed
     * values.
     */
    public static void mixLongs(long j, long j1) {
    }

     public static void fieldOf(boolean z, int i, String str) {
    }

    public static String htmlParamsOf(double d, boolean z, float f, int i) {
        return "";
    }

    public static void httpStringOf(int i, float f, long j) {
    }
}
