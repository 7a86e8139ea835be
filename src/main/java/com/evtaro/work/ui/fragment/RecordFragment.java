/*
 * Shows the list of created records, bound to RecordVM, and handles their deletion and paging. A
 * delete request opens a confirm dialog. Records with a server id go to the view model for server
 * deletion; the others are removed locally. Local removal deletes the database row, then the
 * generated file, then the list item. The view model can also ask for local removal through its
 * own event. Scrolling to the last item while idle asks the view model for more data.
 */
package com.evtaro.work.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkFragRecordBinding;
import com.evtaro.work.ui.dialog.BecomeVipDialog;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.RecordVM;

import java.io.File;

/**
 * ARouter registers this fragment under this path, so other modules can open it by path string.
 */
@Route(path = "/work/Record")
public class RecordFragment extends BaseFragment<WorkFragRecordBinding, RecordVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.work_frag_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // BecomeVipDialog is reused as a plain confirm dialog, with an empty message, a delete
        // title and a confirm button.
        viewModel.deleteEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(CreateRecord record) {
                BecomeVipDialog dialog = BecomeVipDialog.newInstance("");
                dialog.setTitleFormat(R.string.work_record_delete_confirm);
                dialog.setPositiveText(R.string.confirm);
                dialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // A non-zero qid marks a record that also exists on the server, so the
                        // view model deletes it there. A qid of 0 means the record exists only on
                        // the device.
                        if (record.getQid() != 0) {
                            viewModel.deleteServer(record);
                        } else {
                            deleteLocalRecord(record);
                        }
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                dialog.show(getFragmentManager(), MakeFragment.class.getSimpleName());
            }
        });
        // Paging is driven by scroll state: only when scrolling stops on the last item does it
        // load more.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastVisiblePosition = -1;
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }
                    // When the adapter is empty, itemCount - 1 is -1 and matches the -1 default,
                    // so an idle scroll on an empty list also triggers a load.
                    if (lastVisiblePosition == layoutManager.getItemCount() - 1) {
                        //滚动到底部
                        viewModel.loadData();
                    }
                }

            }
        });
        // A second entry into local removal, requested by the view model itself rather than by the
        // dialog.
        viewModel.deleteCreateRecordEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(CreateRecord record) {
                deleteLocalRecord(record);
            }
        });
    }

    /**
     * Removes a record from the Room table, then deletes its generated code file, then drops the
     * item from the view model's list.
     */
    private void deleteLocalRecord(CreateRecord record) {
        AppDatabase.getInstance().getCreateRecordDao().delete(record);
        // Any exception while building the path or deleting the file is swallowed, so the list
        // item is still removed after the database row is gone.
        try {
            String path = CodeCreateVM.getCodeFilePath(record);
            File file = new File(path);
            file.delete();
        } catch (Exception e) {

        }
        viewModel.deleteItem(record);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes user info whenever this screen comes back into view.
        Injection.getUserRepository().syncUInfo();
    }

}
