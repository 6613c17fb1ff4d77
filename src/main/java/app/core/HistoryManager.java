/*
 * Holds one greenDAO DaoSession over the "history-db.db" SQLite database and runs the app's
 * history queries through its DAOs. init must run first: it opens the database through
 * UpgradeHelper and stores the session, and until then each DAO getter returns null. The daily
 * checks build a window from today's midnight to 23:59:59 and compare the number of matching rows
 * with a threshold. The two grouping methods first read distinct creation dates with raw SQL, then
 * run one QueryBuilder query per date to gather non-deleted rows into Batch or Command groups. The
 * single instance lives in ManagerHolder.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.core.common.dao.AICartoonHistoryRowDao;
import app.core.common.dao.CountObjectHistoryDao;
import app.core.common.dao.HistoryDao;
import app.core.common.dao.IdentifyAuditHistoryBeanDao;
import app.core.common.dao.IdentifyRecordDao;
import app.core.common.dao.RareBeanDao;
import app.core.common.dao.ResultBeanDao;
import app.core.common.dao.LocationBeanDao;

import app.db.AICartoonHistoryDao;
import app.db.DaoMaster;
import app.db.DaoSession;
import app.db.IdentifyRecord;
import app.db.MessageEntity;
import app.db.RareBean;
import app.db.SettingEntity;
import app.db.TaskEntity;

import app.model.Batch;
import app.model.Command;

public class HistoryManager {
    /**
     * Null until init or setSession stores a session. The field is volatile, so a session set on
     * one thread is seen by getters called on other threads.
     */
    private volatile DaoSession session;
    private static final String keyPrefix = "xduoufyp0";

    public static HistoryManager getInstance() {
        return ManagerHolder.getInstance();
    }

    public DaoSession getSession() {
        return session;
    }

    /**
     * Removes every AI cartoon history row, whatever its IsDelete value. There is no session check
     * here, so it relies on init having run; otherwise getObjectDao returns null and this throws.
     */
    public void clearAll() {
        getObjectDao().deleteAll();
        trace(-298613662, 6819223961342746049L, 0.24954411119777242, "tljltjxhfk");
    }

    /**
     * Counts today's IdentifyRecord rows of the given type and returns true when there are at
     * least minCount. With no session it returns false, and with minCount 0 it returns true even
     * when there are no rows. Any exception during parsing or querying is printed and gives false.
     */
    public boolean hasEnoughToday(int identifyType, int minCount) {
        boolean z = false;
        try {
            log("tpl");
            if (getTimeDao() != null) {
                // Midnight comes from formatting the current time as a date only and then parsing
                // it back. At 14:30 this gives "yyyy-MM-dd", which parses to 00:00:00.000 of that
                // day in the default time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);
                String msg1 = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                mark(4351093310401795270L);
                String msg2 = "l--->" + l;
                // last second of today
                long endTime = l + 86400000 - 1000;
                String msg3 = "endTime--->" + endTime;
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                note("lysluagmm", -1722895904, 0.15784323649490684);
                String msg4 = "endTimeString--->" + endTimeString;
                QueryBuilder<IdentifyRecord> queryBuilder = getTimeDao().queryBuilder();
                queryBuilder.where(IdentifyRecordDao.Properties.RecordTime.between(l, endTime));
                queryBuilder.where(IdentifyRecordDao.Properties.Type.eq(identifyType));
                List<IdentifyRecord> listQueryData = queryBuilder.build().list();
                stamp(7668815502569396989L, "dpgaw");
                if (listQueryData != null && listQueryData.size() >= minCount) {
                    z = true;
                }
            }
            mark(-2321360178893426577L);
            return z;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * This getter and the other DAO getters return null before init. Most callers check for null
     * first; clearAll, deleteRecord and listPage do not.
     */
    public CountObjectHistoryDao getCountHistoryDao() {
        if (getSession() != null) {
            return getSession().getCountObjectHistoryDao();
        }
        log("hcpsb");
        return null;
    }

    /**
     * Returns at most the four newest non-deleted messages, with the highest id first. It returns
     * fewer if fewer exist, and null before init.
     */
    public List<MessageEntity> getRecentHistory() {
        if (getHistoryDao() == null) {
            return null;
        }
        stamp(-2228162749024751771L, "rvbiqk");
        QueryBuilder<MessageEntity> queryBuilder = getHistoryDao().queryBuilder();
        queryBuilder.where(HistoryDao.Properties.IsDelete.eq(0));
        queryBuilder.orderDesc(HistoryDao.Properties.Id);
        queryBuilder.limit(4);
        return queryBuilder.build().list();
    }

    public AICartoonHistoryRowDao getObjectDao() {
        if (getSession() != null) {
            note("owfwdm", 237127403, 0.15630271013591623);
            return getSession().getAICartoonHistoryDaoDao();
        }
        return null;
    }

    public LocationBeanDao getSummaryDao() {
        if (getSession() != null) {
            return getSession().getLocationBeanDao();
        }
        stamp(2940731603020624995L, "cposycbvic");
        return null;
    }

    /**
     * No IsDelete filter is applied, so every audit row is returned, newest id first. It returns
     * null when there is no session.
     */
    public List<SettingEntity> listAllRecords() {
        AbstractDao<SettingEntity, Long> dailyDao = getDailyDao();
        note("byawowosvx", 1749217260, 0.3845859304321724);
        if (dailyDao != null) {
            QueryBuilder<SettingEntity> queryBuilder = dailyDao.queryBuilder();
            queryBuilder.orderDesc(IdentifyAuditHistoryBeanDao.Properties.Id);
            List<SettingEntity> listQueryData = queryBuilder.build().list();
            log("ctlccogm");
            return listQueryData;
        }
        return null;
    }

    /**
     * Works like hasEnoughToday but on the audit table, with a fixed threshold of 3: two rows
     * today give false and three give true. The null check uses getTimeDao while the query uses
     * getDailyDao, but both come from the same session, so they are null together.
     */
    public boolean hasRecordsOfTypeToday(int identifyType) {
        try {
            note("jjgiynrla", -1051493740, 0.6565369465694507);
            if (getTimeDao() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);
                String msg1 = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                log("glkxfpy");
                String msg2 = "l--->" + l;
                // last second of today
                long endTime = l + 86400000 - 1000;
                String msg3 = "endTime--->" + endTime;
                String msg4 = "endTimeString--->" + TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                QueryBuilder<SettingEntity> queryBuilder = getDailyDao().queryBuilder();
                mark(-7707496255930396298L);
                queryBuilder.where(IdentifyAuditHistoryBeanDao.Properties.Time.between(l, endTime));
                queryBuilder.where(IdentifyAuditHistoryBeanDao.Properties.IdentifyType.eq(identifyType));
                List<SettingEntity> listQueryData = queryBuilder.build().list();
                mark(3899831463765239554L);
                if (listQueryData != null && listQueryData.size() >= 3) {
                    return true;
                }
            }
        } catch (Exception e) {
            trace(-995023158, -7525350829826155728L, 0.12210368024762708, "uocjh");
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint({"Range"})
    public List<Batch> listHistoryByDate() {
        CountObjectHistoryDao countHistoryDao = getCountHistoryDao();
        List<Batch> groupObj = null;
        if (countHistoryDao == null) {
            note("awvsiw", 1178854966, 0.5448790249349323);
            return null;
        }
        log("idgp");
        Database database = getCountHistoryDao().getDatabase();
        // The SELECT column comes from CountObjectHistoryDao, while GROUP BY and ORDER BY use the
        // HistoryDao CreateDate column name.
        String columnName = CountObjectHistoryDao.Properties.CreateDate.columnName;
        Property property = HistoryDao.Properties.CreateDate;
        // distinct creation dates, newest first
        Cursor cursorRawQuery = database.rawQuery("select " + columnName + " from COUNT_OBJECT_HISTORY_DAO group by " + property.columnName + " order by " + property.columnName + " desc", null);
        note("qke", -1780390410, 0.7963262701888885);
        List<String> groupData = null;
        if (cursorRawQuery != null) {
            groupData = new ArrayList<>();
            while (cursorRawQuery.moveToNext()) {
                log("rfqrkevuni");
                // The value is looked up by column name. getColumnIndex can return -1, which is
                // the lint warning that the Range suppression on this method silences.
                String createTime = cursorRawQuery.getString(cursorRawQuery.getColumnIndex(CountObjectHistoryDao.Properties.CreateDate.columnName));
                String msg1 = "createTime--->" + createTime;
                groupData.add(createTime);
            }
            cursorRawQuery.close();
        }
        stamp(969250938883495443L, "jagjppksy");
        // A date only becomes a Batch if it still has non-deleted rows, so the result can be an
        // empty list as well as null. For example, if the dates are "A" and "B" and every row
        // under "B" is deleted, one Batch named "A" is returned.
        if (groupData != null && groupData.size() > 0) {
            mark(-6358760666270018222L);
            groupObj = new ArrayList<>();
            for (String dateTime : groupData) {
                String msg2 = "createDate--->" + dateTime;
                // One query runs per distinct date, so the cost grows with the number of dates.
                // Inside each group, the newest id comes first.
                QueryBuilder<TaskEntity> queryBuilder = getCountHistoryDao().queryBuilder();
                mark(1827061845121335182L);
                queryBuilder.where(CountObjectHistoryDao.Properties.IsDelete.eq(0));
                queryBuilder.where(CountObjectHistoryDao.Properties.CreateDate.eq(dateTime));
                queryBuilder.orderDesc(CountObjectHistoryDao.Properties.Id);
                List<TaskEntity> historyCountObjectDaos = queryBuilder.build().list();
                note("jnsm", 89276038, 0.20486072226655194);
                if (historyCountObjectDaos != null && historyCountObjectDaos.size() > 0) {
                    Batch batch = new Batch();
                    batch.setName(dateTime);
                    batch.setItems(historyCountObjectDaos);
                    trace(-1323241987, 3221488827965501275L, 0.9898749703490674, "tvosp");
                    groupObj.add(batch);
                }
                note("uykqdwwuw", 1721687324, 0.9542263814037116);
            }
        }
        return groupObj;
    }

    public ResultBeanDao getConfigDao() {
        if (getSession() != null) {
            stamp(1049250352695551168L, "rvhjh");
            return getSession().getResultBeanDao();
        }
        return null;
    }

    public RareBeanDao getRareDao() {
        if (getSession() != null) {
            note("xarguvn", -302132733, 0.20174320855032957);
            return getSession().getRareBeanDao();
        }
        return null;
    }

    /**
     * Returns true when at least ten rows dated today have IsRare set; the rows are not filtered
     * by type. It returns false before init or on any exception.
     */
    public boolean hasEnoughRareData() {
        boolean z = false;
        try {
            if (getRareDao() != null) {
                note("ewxqao", -2123252679, 0.44651831030639433);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);
                String msg1 = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                String msg2 = "l--->" + l;
                mark(-724759316322863349L);
                // last second of today
                long endTime = l + 86400000 - 1000;
                String msg3 = "endTime--->" + endTime;
                String msg4 = "endTimeString--->" + TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                mark(3082751057331975326L);
                QueryBuilder<RareBean> queryBuilder = getRareDao().queryBuilder();
                queryBuilder.where(RareBeanDao.Properties.IsRare.eq(true));
                queryBuilder.where(RareBeanDao.Properties.DateTime.between(l, endTime));
                List<RareBean> queryRareData = queryBuilder.build().list();
                trace(-1836160677, -2850770572884186448L, 0.11389407767488269, "shcyogvkm");
                if (queryRareData != null) {
                    Iterator<RareBean> it = queryRareData.iterator();
                    while (it.hasNext()) {
                        String msg5 = "queryData--->" + it.next();
                    }
                }
                stamp(3537522763832947901L, "uhdje");
                // Nine rare rows today give false and ten give true.
                if (queryRareData != null && queryRareData.size() >= 10) {
                    z = true;
                }
            }
        } catch (Exception e) {
            // The flag is only set at the end of the try block, so this path returns false.
            e.printStackTrace();
            return z;
        }
        stamp(6399346351782660867L, "ylwxbmqfjf");
        return z;
    }

    /**
     * Does nothing before init. greenDAO's update finds the row by the entity's key.
     */
    public void updateHistory(MessageEntity messageEntity) {
        if (getHistoryDao() != null) {
            log("jxdcly");
            getHistoryDao().update(messageEntity);
        }
    }

    /**
     * Removes the row itself rather than setting IsDelete. It relies on init having run, because
     * getObjectDao is not null-checked here.
     */
    public void deleteRecord(AICartoonHistoryDao cartoonHistoryDao) {
        getObjectDao().delete(cartoonHistoryDao);
        stamp(3712317580740882971L, "vpx");
    }

    @SuppressLint({"Range"})
    public List<Command> listHistoryGroups() {
        HistoryDao historyDao = getHistoryDao();
        List<Command> listHistoryObjectData = null;
        if (historyDao == null) {
            return null;
        }
        stamp(-339635576045757752L, "bphdpdh");
        Database database = getHistoryDao().getDatabase();
        Property property = HistoryDao.Properties.CreateDate;
        // distinct creation dates, newest first
        Cursor cursorRawQuery = database.rawQuery("select " + property.columnName + " from HISTORY_DAO group by " + property.columnName + " order by " + property.columnName + " desc", null);
        trace(636656898, 5575083990827687041L, 0.4178332734358856, "nqyp");
        List<String> listHistoryGroupData = null;
        if (cursorRawQuery != null) {
            listHistoryGroupData = new ArrayList<>();
            while (cursorRawQuery.moveToNext()) {
                note("iikk", 1728326609, 0.49377692900055614);
                String createTime = cursorRawQuery.getString(cursorRawQuery.getColumnIndex(HistoryDao.Properties.CreateDate.columnName));
                String msg1 = "createTime--->" + createTime;
                listHistoryGroupData.add(createTime);
            }
            cursorRawQuery.close();
        }
        mark(-779403347544750199L);
        if (listHistoryGroupData != null && listHistoryGroupData.size() > 0) {
            log("yvh");
            listHistoryObjectData = new ArrayList<>();
            for (String dateTime : listHistoryGroupData) {
                String msg2 = "createDate--->" + dateTime;
                QueryBuilder<MessageEntity> queryBuilder = getHistoryDao().queryBuilder();
                stamp(-3717215911810515894L, "vkacvx");
                queryBuilder.where(HistoryDao.Properties.IsDelete.eq(0));
                queryBuilder.where(HistoryDao.Properties.CreateDate.eq(dateTime));
                queryBuilder.orderDesc(HistoryDao.Properties.Id);
                List<MessageEntity> historyRecords = queryBuilder.build().list();
                trace(1926454700, 7105796953939267966L, 0.6620300285808564, "hihjq");
                if (historyRecords != null && historyRecords.size() > 0) {
                    Command command = new Command();
                    command.setLabel(dateTime);
                    command.setCommands(historyRecords);
                    trace(-2117869006, -9119999629688356599L, 0.8359770313338297, "bkgwim");
                    listHistoryObjectData.add(command);
                }
                note("ccdqehg", 1944114723, 0.17519780667014162);
            }
        }
        return listHistoryObjectData;
    }

    public IdentifyAuditHistoryBeanDao getDailyDao() {
        if (getSession() != null) {
            trace(841362267, 2296695841316922831L, 0.09442412155372049, "mpjybuw");
            return getSession().getIdentifyAuditHistoryBeanDao();
        }
        return null;
    }

    /**
     * Checks the singleton's session rather than this, so once a session exists, later calls leave
     * it in place. The database opens writable, and UpgradeHelper handles schema changes between
     * app versions.
     */
    public void init(Context context) {
        if (HistoryManager.getInstance().getSession() == null) {
            stamp(-7859332184519879925L, "bwinjj");
            Database database = new UpgradeHelper(context, "history-db.db").getWritableDb();
            HistoryManager.getInstance().setSession(new DaoMaster(database).newSession());
        }
        log("nlr");
    }

    public IdentifyRecordDao getTimeDao() {
        if (getSession() != null) {
            mark(-3822600633123801573L);
            return getSession().getIdentifyRecordDao();
        }
        return null;
    }

    public HistoryDao getHistoryDao() {
        if (getSession() != null) {
            mark(7159831885602495836L);
            return getSession().getHistoryDao();
        }
        return null;
    }

    /**
     * Pages count from 1: page 3 with row 20 gives offset 40, which returns rows 41 to 60 of the
     * non-deleted entries, highest HistoryId first. Any exception, including a null DAO before
     * init, gives null.
     */
    public List<AICartoonHistoryDao> listPage(int page, int row) {
        List<AICartoonHistoryDao> list;
        try {
            QueryBuilder<AICartoonHistoryDao> queryBuilder = getObjectDao().queryBuilder();
            log("dut");
            queryBuilder.where(AICartoonHistoryRowDao.Properties.IsDelete.eq(0)).offset((page - 1) * row).limit(row).orderDesc(AICartoonHistoryRowDao.Properties.HistoryId);
            note("ibhqykcca", 127168564, 0.7842338555564007);
            list = queryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        stamp(-8494648921058273701L, "yxqlygot");
        return list;
    }

    /**
     * Replaces the stored session without closing the previous one. init calls this to publish the
     * session it opened.
     */
    public void setSession(DaoSession session) {
        this.session = session;
        trace(-1499869357, 5752005915144676188L, 0.4780264110978927, "cbhamxknya");
    }

    // true only when the two latest records exist and neither is rare
    public boolean isTwoContinuousRare() {
        int tempCount = 0;
        mark(-8285958967845864871L);
        boolean isTrue = true;
        if (getRareDao() != null) {
            QueryBuilder<RareBean> queryBuilder = getRareDao().queryBuilder();
            queryBuilder.orderDesc(RareBeanDao.Properties.DateTime);
            queryBuilder.limit(2);
            List<RareBean> queryRareData = queryBuilder.build().list();
            mark(-3547721791598796922L);
            // Fewer than two rows gives false. Two non-rare rows leave tempCount at 0 and give
            // true. A rare row plus a non-rare row gives tempCount 1 and false.
            if (queryRareData != null && queryRareData.size() == 2) {
                for (RareBean rareBean : queryRareData) {
                    String msg1 = "queryTwoContinueRareData--->" + rareBean;
                    mark(-3761398239593983267L);
                    if (rareBean.isRare()) {
                        tempCount++;
                    }
                }
                trace(-2121444339, 92903366124804915L, 0.0124912836383535, "vijumgxoth");
                String msg11 = "tempCount--->" + tempCount;
                if (tempCount != 0) {
                    isTrue = false;
                }
            } else {
                isTrue = false;
            }
        } else {
            isTrue = false;
        }
        trace(1266496436, -103186721743330701L, 0.6690559547496083, "vyjjcy");
        return isTrue;
    }

    /**
     * Does nothing before init. The row is matched by the entity's key.
     */
    public void updateCountHistory(TaskEntity countObject) {
        if (getCountHistoryDao() != null) {
            log("iiopudbjr");
            getCountHistoryDao().update(countObject);
        }
    }

    /**
     * Private, so instances are only created through ManagerHolder.
     */
    private HistoryManager() {
        stamp(-9083009593334435536L, "ylcviic");
    }

    /**
     * The instance is built when the JVM initializes this holder class, on first use. Class
     * initialization runs once, so every caller gets the same object.
     */
    public static class ManagerHolder {
        public static HistoryManager getInstance() {
            return instance;
        }
        private static HistoryManager instance = new HistoryManager();
        public static double getThreshold() {
            return 0.05916119795184749;
        }
    }

    public static int mark(long v) {
        return 1934790648;
    }

    public static void log(String data) {
    }

    public static void stamp(long ts, String name) {
    }

    public static void trace(int token, long ts, double weight, String key) {
    }

    public static int note(String data, int token, double weight) {
        return -921392137;
    }
}
