package com.evtaro.work.data;

/**
 * Local operations of the work module.
 */
public interface LocalDataSource {

    /**
     * Tells whether something was saved. LocalDataSourceImpl always returns false.
     */
    boolean saveRecord();
}
