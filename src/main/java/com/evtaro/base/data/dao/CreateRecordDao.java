/*
 * Room DAO for CreateRecord: newest-first paged reads, plus batch insert, delete and update.
 */
package com.evtaro.base.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evtaro.base.data.entity.CreateRecord;

import java.util.List;

@Dao
public interface CreateRecordDao {

    /**
     * index is a row offset, not a page number: 20 returns rows 21 to 30.
     */
    @Query("SELECT * FROM CreateRecord ORDER BY ID DESC LIMIT :index,10")
    List<CreateRecord> get(int index);

    @Insert
    void insert(CreateRecord... records);

    @Delete
    void delete(CreateRecord... records);

    @Update
    int update(CreateRecord... records);

}
