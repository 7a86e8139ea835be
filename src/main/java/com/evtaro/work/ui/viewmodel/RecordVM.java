/*
 * Keeps the history list of created codes. loadData appends the next batch from the local
 * database, and dataIndex counts how many have been taken so the next call passes on from there;
 * listViewVisible follows whether the list is empty. Deleting has two parts: deleteServer asks the
 * server to drop the item by qid and, on success, posts the record to deleteCreateRecordEvent,
 * while deleteItem removes the matching row from the list.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.VoidResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecordVM extends BaseViewModel {
    public ObservableList<RecordItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<RecordItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_grid_record);
    public ObservableField<Boolean> listViewVisible = new ObservableField<>(false);//列表是否显示
    public SingleLiveEvent<CreateRecord> deleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CreateRecord> deleteCreateRecordEvent = new SingleLiveEvent<>();

    /**
     * Passed to the DAO on each load. It grows by each batch's size and drops by one per removed
     * row, so loading 20 and then deleting one leaves 19.
     */
    private int dataIndex = 0;

    public RecordVM(@NonNull Application application) {
        super(application);
        loadData();
    }

    public void loadData(){
        // Runs synchronously on the thread that calls loadData, which is first of all the
        // constructor.
        List<CreateRecord> records = AppDatabase.getInstance().getCreateRecordDao().get(dataIndex);
        int size = records.size();
        if(size > 0){
            for (CreateRecord record : records) {
                observableList.add(new RecordItemVM(this, record));
            }
            dataIndex += size;
        }
        listViewVisible.set(observableList.size() > 0);
    }

    public void deleteItem(CreateRecord record){
        long time = record.getTime();
        for (RecordItemVM vm : observableList) {
            // Rows are matched by creation time and only the first match is removed; the immediate
            // break also stops iteration over the list it has just changed.
            if( time == vm.entity.get().getTime()){
                observableList.remove(vm);
                dataIndex -= 1;
                break;
            }
        }
        listViewVisible.set(observableList.size() > 0);
    }

    public void deleteServer(CreateRecord record) {
        showDialog();
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(record.getQid());
        WorkRepository.getInstance().delitem(req).subscribe(new RespObserver<VoidResult>() {
            @Override
            public void onSuccess(MovieBaseResp<VoidResult> result) {
                super.onSuccess(result);
                deleteCreateRecordEvent.setValue(record);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showShort("删除失败,请重试!");
                dismissDialog();
            }

            // The dialog is dismissed from onComplete, or from onError, after which onComplete
            // never runs.
            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }
}
