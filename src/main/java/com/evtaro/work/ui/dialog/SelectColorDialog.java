/*
 * Dialog fragment showing a fixed palette of fifteen colours in a five-column grid, with the
 * colour passed to newInstance marked as selected. Each cell is a bound item view model whose
 * click command calls back into the dialog. The dialog then moves the selection mark, reports the
 * colour to an optional OnItemListener and dismisses. The grid is built in code and filled through
 * a data binding adapter; tapping the area around it dismisses without a choice.
 */
package com.evtaro.work.ui.dialog;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.ui.dialog.BaseDialogFragment;
import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectColorDialog extends BaseDialogFragment {

    /**
     * The order here is the grid order, five per row over three rows; the current colour is
     * compared by exact value, so a colour not in this list leaves no cell marked.
     */
    private static final int[] itemsColor = {
            Color.rgb(255, 255, 255),
            Color.rgb(0, 0, 0),
            Color.rgb(136, 136, 136),
            Color.rgb(188, 196, 199),
            Color.rgb(62, 65, 72),
            Color.rgb(234, 74, 58),
            Color.rgb(209, 63, 74),
            Color.rgb(255, 111, 111),
            Color.rgb(210, 160, 153),
            Color.rgb(228, 169, 17),
            Color.rgb(167, 209, 101),
            Color.rgb(39, 174, 97),
            Color.rgb(13, 174, 156),
            Color.rgb(54, 151, 220),
            Color.rgb(45, 62, 80)
    };

    private OnItemListener mOnItemListener;

    /**
     * Filled anew in onCreateView, so a second view creation for the same dialog lists each colour
     * once.
     */
    public ObservableList<ItemVM> observableList = new ObservableArrayList<>();
    /**
     * Binds each ItemVM to the cell layout's viewModel variable.
     */
    public ItemBinding<ItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_item_select_color);

    public static SelectColorDialog newInstance(int color) {
        SelectColorDialog dialog = new SelectColorDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("color", color);
        dialog.setArguments(bundle);
        return dialog;
    }

    public SelectColorDialog() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        RelativeLayout rootView = new RelativeLayout(context);
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RecyclerView colorGrid = new RecyclerView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ConvertUtils.dp2px(330), ConvertUtils.dp2px(220));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        colorGrid.setLayoutParams(layoutParams);
        colorGrid.setPadding(ConvertUtils.dp2px(29), ConvertUtils.dp2px(26), ConvertUtils.dp2px(21), 0);
        colorGrid.setBackgroundColor(0xFF222A2D);

        colorGrid.setLayoutManager(new GridLayoutManager(context, 5));

        // Created only to pass to each ItemVM, whose constructor needs one; it uses the
        // application context.
        BaseViewModel baseViewModel = new BaseViewModel((Application) context.getApplicationContext());
        // Reads the colour that newInstance stored under "color".
        int curColor = getArguments().getInt("color");
        observableList.clear();
        for (int color : itemsColor) {
            // Only the cell whose colour equals the current one starts marked.
            observableList.add(new ItemVM(baseViewModel, this, color, curColor == color));
        }
        // The list is observable, so later changes to it update the grid.
        BindingRecyclerViewAdapters.setAdapter(colorGrid, itemBinding, observableList, null, null, null, null);
        rootView.addView(colorGrid);
        // Tapping the root around the grid dismisses without choosing a colour.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectColorDialog.this.dismiss();
            }
        });
        return rootView;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.mOnItemListener = listener;
    }

    /**
     * Marks only the cells equal to the chosen colour; the palette values are distinct, so
     * choosing black clears the mark on any other cell and sets black's, then reports and closes.
     */
    public void onItemClick(int color) {
        for (ItemVM viewModel : observableList) {
            viewModel.selVisible.set(viewModel.color == color);
        }
        if (mOnItemListener != null) {
            mOnItemListener.onItemClick(color);
        }
        dismiss();
    }

    public interface OnItemListener {
        void onItemClick(int color);
    }

    public static class ItemVM extends ItemViewModel {

        /**
         * Drives the selection mark in the cell layout; set in the constructor and updated by the
         * dialog's onItemClick.
         */
        public ObservableField<Boolean> selVisible = new ObservableField<>();
        public int color;
        private SelectColorDialog mDialog;

        /**
         * The action reads mDialog and color only when invoked, after the constructor has set
         * both.
         */
        public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                mDialog.onItemClick(color);
            }
        });

        public ItemVM(@NonNull BaseViewModel viewModel, SelectColorDialog dialog, int color, boolean isSel) {
            super(viewModel);
            mDialog = dialog;
            this.color = color;
            this.selVisible.set(isSel);
        }

    }
}
