/*
 * Builds a contact card (vCard) code on top of the text flow, using one editable row per label
 * from `work_vcard_items`. On create the rows are validated, filled into a fixed six-field vCard
 * template and passed to `createCode` with type 13. `setContent` does the reverse: it parses vCard
 * text back into the rows and locks them. When the rows are locked, the button raises
 * `saveVCardEvent` instead of creating a code. The label array should list exactly six entries in
 * the order of `FORMAT_ITEMS`, because both formatting and parsing pair rows with fields by index.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CodeVCardVM extends CodeTextVM {

    private static final String FORMAT_START = "BEGIN:VCARD\n";
    private static final String FORMAT_END = "END:VCARD";
    private static final String[] FORMAT_ITEMS = new String[]{
            "N:",  // name
            "TEL:",  // phone
            "ORG:",  // Company
            "TITLE:",// Position
            "EMAIL:",  // Email
            "ADR;TYPE=WORK:"  // 地址
    };
    /**
     * Must stay below `FORMAT_ITEMS`, which is not a compile-time constant and would still be null
     * if read earlier. The result is "BEGIN:VCARD\nN:%s\nTEL:%s\n…ADR;TYPE=WORK:%s\nEND:VCARD".
     */
    private static final String VCARD_FORMAT = getVCARD_FORMAT();

    public ObservableList<EditItemVM> observableList = new ObservableArrayList<>();

    public ItemBinding<EditItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_item_edit);

    public SingleLiveEvent<Void> saveVCardEvent = new SingleLiveEvent<>();

    private static String getVCARD_FORMAT() {
        StringBuilder builder = new StringBuilder(FORMAT_START);
        for (String s : FORMAT_ITEMS) {
            builder.append(s);
            builder.append("%s\n");
        }
        builder.append(FORMAT_END);
        return builder.toString();
    }


    public CodeVCardVM(@NonNull Application application) {
        super(application);
        initData();
        setCodeType(13);
    }

    protected void initData() {
        // Row 1 gets numeric input, and only the last row gets true as the third argument.
        String[] items = getApplication().getResources().getStringArray(R.array.work_vcard_items);
        for (int i = 0; i < items.length; i++) {
            observableList.add(new EditItemVM(this, items[i],
                    i == 1 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT,
                    i == items.length - 1));
        }
        // Limits typing to 11 digits, which matches the exact-length check in `callCreateOnClick`.
        observableList.get(1).maxLength = 11;
    }

    @Override
    protected void callCreateOnClick() {
        final int size = observableList.size();
        final String[] contents = new String[size];
        Application application = getApplication();
        for (int i = 0; i < size; i++) {
            String label = observableList.get(i).text;
            contents[i] = observableList.get(i).editText.get();
            if (TextUtils.isEmpty(contents[i])) {
                //前两项不能为空
                if (i < 2) {
                    ToastUtils.showShort(application.getString(R.string.work_please_input) + label);
                    return;
                }
            }
            //手机号长度为11
            if (label.equals(application.getString(R.string.work_mobile))) {
                if (contents[i].length() != 11) {
                    ToastUtils.showShort(application.getString(R.string.work_please_input_right) + label);
                    return;
                }
            }
            //邮箱格式
            if (!TextUtils.isEmpty(contents[i]) && label.equals(application.getString(R.string.work_mailbox))) {
                if (!isEmail(contents[i])) {
                    ToastUtils.showShort(application.getString(R.string.work_please_input_right) + label);
                    return;
                }
            }
        }
        if (observableList.get(0).setEnable.get()) {
            // The cast spreads the array as varargs, so each row fills one `%s` instead of the
            // whole array filling the first.
            String content = String.format(VCARD_FORMAT, (Object[]) contents);
            createCode(content);
        } else {
            saveVCardEvent.call();
        }
    }

    public void setContent(String content) {
        final int size = observableList.size();
        for (int i = 0; i < size; i++) {
            EditItemVM itemVM = observableList.get(i);
            itemVM.setEnable.set(false);//设置不可编辑
            String format = FORMAT_ITEMS[i];
            // Searching with a leading newline anchors each prefix to a line start. For
            // "BEGIN:VCARD\nN:Ann\n…", "\nN:" is found at 11, the start becomes 11+2+1=14, the
            // next newline is at 17, and the row receives "Ann". An empty value makes start equal
            // end, so that row is left unchanged.
            int indexStart = content.indexOf("\n" + format);
            if (indexStart > 0) {
                indexStart = indexStart + FORMAT_ITEMS[i].length() + 1;
                int indexEnd = content.indexOf("\n", indexStart);
                if (indexStart < indexEnd) {
                    itemVM.editText.set(content.substring(indexStart, indexEnd));
                }
            }
        }
    }

    public static boolean isFormatContent(@NonNull String content) {
        return content.startsWith(FORMAT_START) && content.endsWith(FORMAT_END);
    }

    public static boolean isEmail(String email) {
        String str = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        return email.matches(str);
    }
}
