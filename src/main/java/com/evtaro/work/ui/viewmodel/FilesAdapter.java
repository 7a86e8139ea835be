/*
 * Binds file rows and, after the library's normal binding, picks each row's background drawable by
 * the row's place in the list.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkLinerFileBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FilesAdapter extends BindingRecyclerViewAdapter<CodeFilesItemVM> {
    static final String TAG = "FilesAdapter";

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, CodeFilesItemVM item) {
        // Logs at error level on every bind.
        Log.e(TAG, "onBindBinding: ");
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // A single row gets work_make_bg. Otherwise the first row gets the up drawable, the last
        // gets the down drawable and every other row gets the center one; with three rows that is
        // 0 up, 1 center, 2 down. The choice uses getItemCount at bind time, so rows that are not
        // rebound keep their old background.
        Drawable bg;
        if(getItemCount() == 1){
            bg = ContextCompat.getDrawable(binding.getRoot().getContext(),R.drawable.work_make_bg);
        }else if(position == 0){
            bg = ContextCompat.getDrawable(binding.getRoot().getContext(),R.drawable.work_make_up_bg);
        }else if(position == getItemCount() - 1){
            bg = ContextCompat.getDrawable(binding.getRoot().getContext(),R.drawable.work_make_down_bg);
        }else{
            bg = ContextCompat.getDrawable(binding.getRoot().getContext(),R.drawable.work_make_center_bg);
        }
        ((WorkLinerFileBinding)binding).clRoot.setBackground(bg);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Log.e(TAG, "onBindViewHolder: ");
        super.onBindViewHolder(holder, position, payloads);
    }
}
