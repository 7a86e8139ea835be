/*
 * Single Room database holding the CreateRecord table. getInstance builds it once, from the
 * application context, in the file app.db.
 */
package com.evtaro.base.data;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evtaro.base.data.dao.CreateRecordDao;
import com.evtaro.base.data.entity.CreateRecord;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's Room database (the history of created codes). Callers query on the main thread.
 */
@Database(entities = {CreateRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // The field is volatile so that the double-checked null test sees a fully built instance.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(Utils.getContext(), AppDatabase.class, "app.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // Implemented by AppDatabase_Impl, which hands out one shared DAO.
    public abstract CreateRecordDao getCreateRecordDao();
}
