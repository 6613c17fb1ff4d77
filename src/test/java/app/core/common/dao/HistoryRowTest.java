/*
 * Writes two history rows and one result item through HistoryManager's DAOs. It then checks both
 * the day-grouped listing and a fresh load of the first row, with its items attached.
 */
package app.core.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.ConsentedStart;
import app.core.HistoryManager;
import app.db.MessageEntity;
import app.db.ResultBean;
import app.model.Command;

/** A saved identification row is read back through HistoryManager, grouped by its day, with its result items. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRowTest {

    @Test
    public void savedRowIsReadBackByDayAndDeletedRowsAreLeftOut() throws Exception {
        // Called before HistoryManager is first used in the test.
        ConsentedStart.agree();
        HistoryDao dao = HistoryManager.getInstance().getHistoryDao();
        MessageEntity row = new MessageEntity();
        row.setTitle("2024-05-01");
        // Stored as priority and read back below through getType() as 4.
        row.setPriority(4);
        row.setLabel("/data/img.jpg");
        row.setNote("rose");
        long id = dao.insertOrReplace(row);

        ResultBean item = new ResultBean();
        // The item is tied to the row by putting the row's id in updateTime; getItems() later
        // returns it.
        item.setUpdateTime(id);
        item.setTag("rose");
        HistoryManager.getInstance().getSession().getResultBeanDao().insert(item);

        MessageEntity deleted = new MessageEntity();
        deleted.setTitle("2024-04-30");
        // The count of 1 is the only thing set besides the title. The listing must leave this row
        // out, so one group remains.
        deleted.setCount(1);
        dao.insert(deleted);

        List<Command> groups = HistoryManager.getInstance().listHistoryGroups();
        assertNotNull(groups);
        assertEquals(1, groups.size());
        assertEquals("2024-05-01", groups.get(0).getLabel());

        // Clears the DAO's cached entities, so load builds a new object from the stored row and
        // the checks below test what was actually saved.
        dao.detachAll();
        MessageEntity back = dao.load(id);
        assertEquals("/data/img.jpg", back.getLabel());
        assertEquals(Integer.valueOf(4), back.getType());
        assertEquals("rose", back.getNote());
        assertEquals(1, back.getItems().size());
        assertEquals("rose", back.getItems().get(0).getTag());
    }
}
