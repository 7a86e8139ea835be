/*
 * Wraps one saved creation record for the history grid. A tap opens it in CodeEditAct, a long
 * press hands the record to RecordVM.deleteEvent, and a static binding adapter turns a record's
 * numeric type into its list icon.
 */
package com.evtaro.work.ui.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.R;
import com.evtaro.work.ui.activity.CodeEditAct;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RecordItemVM extends ItemViewModel<RecordVM> {
    public ObservableField<CreateRecord> entity = new ObservableField<>();

    public RecordItemVM(@NonNull RecordVM viewModel, CreateRecord entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    public BindingCommand lookOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CodeEditAct.goThisAct(viewModel, entity.get());
        }
    });

    public View.OnLongClickListener onLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            viewModel.deleteEvent.setValue(entity.get());
            // Returning true consumes the long press, so the view does not also treat it as a
            // click.
            return true;
        }
    };

    @BindingAdapter(value = {"codeTypeImage"})
    public static void setCodeTypeImage(ImageView imageView, int type){
        int resId;
        if (type == 1) {
            resId = R.drawable.ic_photo;
        } else if (type == 2) {
            resId = R.drawable.ic_voice;
        } else if (type == 3) {
            resId = R.drawable.ic_video;
        } else if (type == 12) {
            resId = R.drawable.ic_url;
        } else if (type == 13) {
            resId = R.drawable.ic_vcard;
        } else if (type == 14) {
            resId = R.drawable.ic_email;
        } else if (type == 15) {
            resId = R.drawable.ic_wifi;
        } else if (type == 5) {
            resId = R.drawable.ic_file;
        } else if (type == 6) {
            resId = R.drawable.ic_articles;
        } else {
            resId = R.drawable.ic_text;
        }
        imageView.setImageResource(resId);
    }
}
