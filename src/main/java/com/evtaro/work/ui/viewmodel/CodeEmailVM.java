/*
 * Email form built on CodeVCardVM with code type 14, holding one edit item per label in the email
 * label array, the last being a tall multi-line field. On create it checks that every field is
 * filled and that recipient and sender pass isEmail, then joins them as label, full-width colon,
 * value lines and passes the text to createCode. setContent reverses this by finding each label
 * with its colon and reading up to the next newline, and isFormatContent tests whether a text has
 * a line for every label.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtaro.work.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeEmailVM extends CodeVCardVM {

    /**
     * The full-width colon separates label from value; callCreateOnClick, setContent and
     * isFormatContent must all use the same separator.
     */
    private final static String STR_COLON="：";
    private final static String STR_NEW_LINE="\n";
    public CodeEmailVM(@NonNull Application application) {
        super(application);
        setCodeType(14);
    }
    @Override
    protected void initData() {
        String[] items = getApplication().getResources().getStringArray(R.array.work_email_items);
        for (int i = 0; i < items.length; i++) {
            boolean isLast = (i == items.length - 1);
            int itemHeight = EditItemVM.ITEM_HEIGHT;
            int inputType=InputType.TYPE_CLASS_TEXT;
            // Only the last item is 211 dp tall and multi-line; the others use the standard item
            // height.
            if (isLast) {
                itemHeight = ConvertUtils.dp2px(211);
                inputType=InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            }
            EditItemVM itemVM = new EditItemVM(this,items[i], inputType, isLast, itemHeight);
            observableList.add(itemVM);
        }
    }

    @Override
    protected void callCreateOnClick() {
        int size=observableList.size();
        String[] editText=new String[size];
        StringBuilder stringBuilder=new StringBuilder();
        EditItemVM itemVM;
        Application app=getApplication();
        for(int i=0;i<size;i++){
            itemVM=observableList.get(i);
            editText[i]=itemVM.editText.get();
            // Validation stops at the first empty field and names its label in the toast.
            if(TextUtils.isEmpty(editText[i])){
                ToastUtils.showShort(getApplication().getString(R.string.work_please_input)+itemVM.text);
                return;
            }
            // Only the recipient and sender fields must look like email addresses; the other
            // fields only need to be non-empty.
            if((itemVM.text.equals(app.getString(R.string.work_recipient))
                    ||itemVM.text.equals(app.getString(R.string.work_sender)) )
                    &&!isEmail(editText[i])
            ){
                ToastUtils.showShort( app.getString(R.string.work_please_input_right)+itemVM.text);
                return;
            }

            stringBuilder.append(itemVM.text)
                   .append(STR_COLON)
                    .append(editText[i])
            .append(STR_NEW_LINE);
        }
        stringBuilder.deleteCharAt(stringBuilder.length()-1);

        createCode(stringBuilder.toString());
    }

    @Override
    public void setContent(String content) {
        int size=observableList.size();
        EditItemVM itemVM;
        int lastIndex=size-1;
        for(int i=0;i<size;i++){
            itemVM=observableList.get(i);
            // Every item is made read-only, including those whose label is absent from the
            // content.
            itemVM.setEnable.set(false);
            String firstStr=itemVM.text+STR_COLON;
            // The first occurrence of the label with its colon anywhere in the content is used; a
            // missing label leaves that item unchanged.
            int firstIndex=content.indexOf(firstStr);
            if(firstIndex<0){
                continue;
            }
            firstIndex+=firstStr.length();
            // The last item takes the rest of the content, so a multi-line body stays whole.
            if(i==lastIndex){
                itemVM.editText.set(content.substring(firstIndex));
            }else{
                int endIndex=content.indexOf(STR_NEW_LINE,firstIndex);
                if(endIndex<0){
                    itemVM.editText.set(content.substring(firstIndex));
                }else{
                    itemVM.editText.set(content.substring(firstIndex,endIndex));
                }
            }
        }


    }

    public static boolean isFormatContent(Context app, @NonNull String content) {
        String[] labels = app.getResources().getStringArray(R.array.work_email_items);
        return isFormatContent(labels, content);
    }

    /**
     * Needs at least as many lines as labels, and each label plus colon must start some line in
     * any order; with two labels, "A：x" and "B：y" on separate lines passes, while the single line
     * "A：x" fails the count check.
     */
    public static boolean isFormatContent(String[] labels, @NonNull String content) {
        String[] lines = content.split(STR_NEW_LINE);
        final int size = labels.length;
        if (lines.length < size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            int index = 0;
            for (String line : lines) {
                if (line.startsWith(labels[i]+STR_COLON)) {
                    break;
                }
                index++;
            }
            // The index reaches lines.length only when no line matched this label.
            if (index == lines.length) {
                return false;
            }
        }

        return true;
    }


}
