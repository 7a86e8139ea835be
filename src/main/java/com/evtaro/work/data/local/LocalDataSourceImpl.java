package com.evtaro.work.data.local;

import androidx.annotation.VisibleForTesting;

import com.evtaro.work.data.LocalDataSource;

/**
 * Local source of the work module; the records themselves are kept in AppDatabase by the view
 * models.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * This is volatile so the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private static volatile LocalDataSourceImpl instance = null;

    public static LocalDataSourceImpl getInstance() {
        if (instance == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (instance == null) {
                    instance = new LocalDataSourceImpl();
                }
            }
        }
        return instance;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // The next getInstance builds a new instance; callers that already hold the old one keep
        // it.
        instance = null;
    }

    private LocalDataSourceImpl() {
    }

    // Nothing is held here to save.
    @Override
    public boolean saveRecord() {
        return false;
    }
}
