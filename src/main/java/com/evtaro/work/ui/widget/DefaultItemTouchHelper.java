/*
 * Keeps the callback given to the constructor so that subclasses can read it back through
 * getCallback.
 */
package com.evtaro.work.ui.widget;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 *默认的ItemTouchHelper
 */
public class DefaultItemTouchHelper extends ItemTouchHelper {

    private Callback mCallback;

    //调用父类的构造方法，并保存callback
    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
        mCallback = callback;
    }
    public Callback getCallback() {
        return mCallback;
    }
    
}
