/*
 * Wraps ArticlesItemTouchHelpCallback in an ItemTouchHelper, so callers can switch long press drag
 * and swipe on or off through this class alone.
 */
package com.evtaro.work.ui.widget;

/**
 * 实现Item支持滑动删除，拖动功能
 */
public class ArticlesItemTouchHelper extends DefaultItemTouchHelper {

    private ArticlesItemTouchHelpCallback itemTouchHelpCallback;

    public ArticlesItemTouchHelper(ArticlesItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener) {
        super(new ArticlesItemTouchHelpCallback(onItemTouchCallbackListener));
        // The cast holds because the callback passed to super was built just before as this type.
        itemTouchHelpCallback = (ArticlesItemTouchHelpCallback) getCallback();
    }

    /**
     * 设置是否开启长按拖动
     * @param enabled
     */
    public void setDragEnable(boolean enabled) {
        itemTouchHelpCallback.setDragEnable(enabled);
    }

    /**
     * 设置是否可以跟着侧滑删除
     * @param enabled
     */
    public void setSwipeEnable(boolean enabled) {
        itemTouchHelpCallback.setSwipeEnable(enabled);
    }

}
