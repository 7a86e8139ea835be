/*
 * Builds and parses Wi-Fi QR content of the form 账号:…;密码:…;T:…; on top of the vCard screen's view
 * model. initData fills the inherited list with one text field per entry of the wifi string array.
 * callCreateOnClick reads those fields and the encryptType field into the fixed format and passes
 * the string to createCode. setContent works the other way: it fills and locks the fields from
 * existing content and clicks the matching encryption radio. isFormatContent is the quick check of
 * whether content carries all three labels.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import com.evtaro.work.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeWifiVM extends CodeVCardVM {
    /**
     * Labels in the order the fields and the format use them; setContent indexes this array by
     * field position, so the list may hold at most three fields.
     */
    private static final String [] FORMAT_ITEMS = {"账号:", "密码:", "T:"};
    public static final String NO_PASS = "nopass";
    /**
     * Resolves to 账号:%s;密码:%s;T:%s;, with one placeholder after each label.
     */
    private static final String WIFI_FORMAT = getWIFI_FORMAT();
    private static String getWIFI_FORMAT() {
        StringBuilder sb = new StringBuilder();
        for (String item : FORMAT_ITEMS) {
            sb.append(item).append("%s;");
        }
        return sb.toString();
    }

    public String encryptType;

    public CodeWifiVM(@NonNull Application application) {
        super(application);
        // 15 is the type that RecordItemVM.setCodeTypeImage maps to the Wi-Fi icon.
        setCodeType(15);
    }

    @Override
    protected void initData() {
        String[] wifiItems = getApplication().getResources().getStringArray(R.array.work_wifi_items);
        for (int i = 0; i < wifiItems.length; i++) {
            // Only the final entry is created with isLastItem set.
            observableList.add(new EditItemVM(this, wifiItems[i], InputType.TYPE_CLASS_TEXT, i == wifiItems.length - 1));
        }
    }

    @Override
    protected void callCreateOnClick() {
        int size = observableList.size();
        // One slot per field plus a final slot for encryptType; String.format fills its three %s
        // from the first three slots and ignores any extra.
        String[] args = new String[size + 1];
        for (int i = 0; i < size; i++) {
            EditItemVM vm = observableList.get(i);
            if(vm.setEnable.get()){
                args[i] = vm.editText.get();
                // Only the first two enabled fields are required; a blank in either shows a toast
                // naming that field and returns without creating a code.
                if (TextUtils.isEmpty(args[i])  && i < 2) {
                    ToastUtils.showShort(getApplication().getString(R.string.work_please_input) + vm.text);
                    return;
                }
            }else{
                args[i] = "";
            }

        }
        args[args.length - 1] = encryptType;
        String format;
        // No-password content ends with an extra ';' and any other type ends with H:;. For
        // example, args home, pw, WPA give 账号:home;密码:pw;T:WPA;H:;.
        if(NO_PASS.equals(encryptType)){
            format = WIFI_FORMAT+";";
        }else{
            format = WIFI_FORMAT+"H:;";
        }
        String content = String.format(format, (Object[]) args);
        createCode(content);
    }

    public void setContent(String content, View.OnClickListener onClickListener, TextView[] radios){
        int size = observableList.size();
        for (int i = 0; i < size; i++) {
            EditItemVM vm = observableList.get(i);
            vm.setEnable.set(false);
            // Each field is disabled, and if its label is found it gets the text up to the next
            // ';'; an empty value (start == end) leaves the field's text as it was.
            int index = content.indexOf(FORMAT_ITEMS[i]);
            if( index > -1){
                int start = index + FORMAT_ITEMS[i].length();
                int end = content.indexOf(";", start);
                if(start < end){
                    vm.editText.set(content.substring(start, end));
                }
            }
        }
        int index = content.indexOf(FORMAT_ITEMS[2]);
        // T: must appear after position 0; a type that matches no radio text, ignoring case,
        // leaves the selection unchanged.
        if ( index > 0) {
            int start = index + FORMAT_ITEMS[2].length();
            int end = content.indexOf(";", start);
            if(start < end){
                String encryptType = content.substring(start, end);
                // the last radio stands for "no password"
                int n = radios.length - 1;
                if(NO_PASS.equalsIgnoreCase(encryptType)){
                    onClickListener.onClick(radios[n]);
                }else{
                    for (int i = 0; i < n; i++) {
                        if(radios[i].getText().toString().equalsIgnoreCase(encryptType)){
                            onClickListener.onClick(radios[i]);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks only that all three labels appear somewhere, not their order or their values.
     */
    public static boolean isFormatContent(@NonNull String content){
        for (String item : FORMAT_ITEMS) {
            if (!content.contains(item)) {
                return false;
            }
        }
        return true;
    }
}
