/*
 * Lets the user reorder article blocks by dragging them in a four-column grid, then returns the
 * new order to the caller. Items arrive in the "datas" extra and are copied into a list shared
 * with ArtclesSortAdapter. Each drag step swaps entries in that list so it matches what is shown.
 * When the view model's finish event carries true, the list is returned with RESULT_OK. Backing
 * out instead finishes without a result.
 */
package com.evtaro.work.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeArticleSortBinding;
import com.evtaro.work.ui.adapter.ArtclesSortAdapter;
import com.evtaro.work.ui.viewmodel.CodeArticleSortVM;
import com.evtaro.work.ui.widget.ArticlesItemTouchHelpCallback;
import com.evtaro.work.ui.widget.ArticlesItemTouchHelper;
import com.evtaro.work.utils.GridDivide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CodeArticleSortAct extends BaseActivity<WorkActCodeArticleSortBinding, CodeArticleSortVM> {
    /**
     * Passed to the adapter in showData, so the swaps in onMove change what the grid displays.
     */
    private ArrayList<ArticleEditItem> list=new ArrayList<>();
    private ArticlesItemTouchHelper itemTouchHelper;
    private ArtclesSortAdapter adapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_article_sort;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only true saves and closes; false leaves the screen open.
        viewModel.gotSortFinishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if(b){
                    sortResult();
                    finish();
                }
            }
        });
        // The adapter is only assigned in showData, so this refresh needs initData to have run
        // before this method.
        ArrayList<ArticleEditItem> datas=getIntent().getParcelableArrayListExtra("datas");
        list.clear();
        list.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    private void sortResult(){
        Intent intent=new Intent();
        // Uses the "datas" key that the editor reads for request 1000.
        intent.putParcelableArrayListExtra("datas",list);
        setResult(RESULT_OK,intent);
    }

    @Override
    public void initData() {
        super.initData();
        showData(list);
    }
    /**
     * Each call adds another divider decoration and touch helper, so it should run only once;
     * initData is the only caller.
     */
    public void showData(List<ArticleEditItem> listData) {
        adapter = new ArtclesSortAdapter(this, listData);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(CodeArticleSortAct.this, 4));
        binding.recyclerView.setAdapter(adapter);
        // Spacing for 4 columns with 11.5 dp converted to pixels.
        binding.recyclerView.addItemDecoration(new GridDivide(4, ConvertUtils.dp2px(11.5f), true));
        itemTouchHelper = new ArticlesItemTouchHelper(onItemTouchCallbackListener);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        adapter.setItemTouchHelper(itemTouchHelper);
        itemTouchHelper.setDragEnable(true);
        // Swipe is enabled, but onSwiped does nothing, so swiping removes no item.
        itemTouchHelper.setSwipeEnable(true);
    }


    private ArticlesItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new ArticlesItemTouchHelpCallback.OnItemTouchCallbackListener() {


        @Override
        public boolean onMove(int fromPosition, int toPosition) {
            if (list != null) {
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
            return false;
        }

        @Override
        public void onSwiped(int position) {

        }

        @Override
        public void clearView() {
            // Full refresh once the drag is released, after the step-by-step move notifications.
            adapter.notifyDataSetChanged();
        }

    };

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("要放弃本次编辑?")
                .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).setPositiveButton("继续编辑",null).create().show();
    }
}
