/*
 * Checks the store of created codes through its DAO. Two records are inserted and page 0 is read;
 * it must list the later insert first and carry the first constructor argument back as the type.
 * Deleting the head entry must remove exactly that record and leave the earlier one at the front.
 */
package com.evtaro.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evtaro.base.data.dao.CreateRecordDao;
import com.evtaro.base.data.entity.CreateRecord;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Room history of created codes (the Record tab's store). */
@RunWith(RobolectricTestRunner.class)
public class CreateRecordDaoTest {

    @Test
    public void newestComesFirstAndDeleteRemovesIt() {
        CreateRecordDao dao = AppDatabase.getInstance().getCreateRecordDao();
        dao.insert(new CreateRecord(1, "older"));
        dao.insert(new CreateRecord(2, "newer"));

        List<CreateRecord> page = dao.get(0);
        assertEquals("newer", page.get(0).getContent());
        assertEquals(2, page.get(0).getType());
        assertEquals("older", page.get(1).getContent());

        CreateRecord newest = page.get(0);
        dao.delete(newest);
        // Deletion is checked by id against each record still present, so a different record that
        // happens to share the content would not hide a failed delete.
        for (CreateRecord r : dao.get(0)) {
            assertFalse(r.getId() == newest.getId());
        }
        assertEquals("older", dao.get(0).get(0).getContent());
    }
}
