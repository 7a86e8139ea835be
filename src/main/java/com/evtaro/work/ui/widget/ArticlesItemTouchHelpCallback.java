/*
 * Connects RecyclerView drag and swipe gestures to a listener. Drag and swipe both start off and
 * are switched on by their setters. getMovementFlags picks directions from the layout manager, and
 * onMove, onSwiped and clearView pass adapter positions or the end of a gesture to the listener
 * when one is set.
 */
package com.evtaro.work.ui.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView拖动OnItemTouchCallbackListener回调是为了处理用户交互，创建ItemTouchHelper,用于处理拖动和侧滑这一过程，并将相应的变化通过OnItemTouchCallbackListener回调告知用户
 */
public class ArticlesItemTouchHelpCallback extends ItemTouchHelper.Callback {

    //定义开关变量，控制是否支持拖动和侧滑
    private boolean isCanDrag;
    /**
     * Both switches are read by ItemTouchHelper through isLongPressDragEnabled and
     * isItemViewSwipeEnabled.
     */
    private boolean isCanSwipe;

    //在接口里面我们实现了监听
    private OnItemTouchCallbackListener onItemTouchCallbackListener;


    /**
     * Starts with long press drag and swipe both disabled, whatever the listener supports.
     */
    public ArticlesItemTouchHelpCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        isCanDrag = false;
        isCanSwipe = false;
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    public void setOnItemTouchCallbackListener(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    public void setDragEnable(boolean isDragEnable) {
        isCanDrag = isDragEnable;
    }

    public void setSwipeEnable(boolean isSwipeEnable) {
        isCanSwipe = isSwipeEnable;
    }

    //返回true表示是否长按时触发对应的方法
    @Override
    public boolean isLongPressDragEnabled() {
        return isCanDrag;
    }

    //返回true表示是否可以侧滑触发对应的方法
    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    //返回ItemTouchHelper.LEFT，ItemTouchHelper.RIGHT等方向
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //makeMovementFlags第一个参数表示拖动方向，第二个参数表示侧滑方向
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Grid is checked first because GridLayoutManager is a subclass of LinearLayoutManager and
        // would otherwise take the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            //网格布局上下左右拖动，不支持侧滑
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else if (layoutManager instanceof LinearLayoutManager) {
            //水平布局左右拖动、上下侧滑，垂直布局上下拖动、左右侧滑
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            int dragFlags, swipeFlags;
            // Drag runs along the scroll axis and swipe across it. For example, a vertical list
            // drags up and down and swipes left or right.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = 0;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            // Layout managers that are neither grid nor linear get no drag or swipe at all.
            return 0;
        }
    }

    //拖动操作移动item位置的时候执行的，在clearView之前执行的
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (onItemTouchCallbackListener != null) {
            // The listener's answer tells ItemTouchHelper whether the item really moved to the
            // target position.
            return onItemTouchCallbackListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Without a listener a drag never moves the item.
        return false;
    }

    /**
     * 滑动操作时执行的
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchCallbackListener != null) {
            // The swipe direction is dropped; the listener gets only the position.
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    /**
     * 用户操作完成恢复item状态
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base call resets the item view after the gesture, then the listener is told the
        // gesture has ended.
        super.clearView(recyclerView, viewHolder);
        if (onItemTouchCallbackListener != null) {
            onItemTouchCallbackListener.clearView();
        }
    }


    /**
     * 回调接口
     */
    public interface OnItemTouchCallbackListener {
        /**
         * 当某个Item被滑动删除的时候
         * @param adapterPosition item的position
         */
        void onSwiped(int adapterPosition);

        /**
         * 当两个Item位置互换的时候  就是拖动的时候
         * @param srcPosition  拖动的item的position
         * @param targetPosition 目的位置的item的position
         * @return 是否处理了移动
         */
        boolean onMove(int srcPosition, int targetPosition);


        /**
         * 当用户手指松开 恢复操作完成 clearView
         */
        void clearView();
    }




}
