/*
 * Shows a business-card code. goThisAct opens the screen only when CodeVCardVM.isFormatContent
 * accepts the content, and it returns whether it did. With extras present, the content goes to the
 * view model and the button is relabelled "保存". On saveVCardEvent a dialog offers to add a new
 * contact or to insert into or edit one. Both paths fill the contacts intent from the view model's
 * field list through putContactsExtra.
 */
package com.evtaro.work.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVcardBinding;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeVCardVM;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Des: 名片码
 */
public class CodeVCardAct extends BaseActivity<WorkActCodeVcardBinding, CodeVCardVM> {

    public static boolean goThisAct(BaseViewModel baseViewModel, String content) {
        if (CodeVCardVM.isFormatContent(content)) {
            CodeCreateAct.goSpecialAct(baseViewModel, content, CodeVCardAct.class);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_vcard;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_vcard));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //展示已有内容
            binding.includeCodeBase.btnCreate.setText("保存");
            viewModel.setContent(bundle.getString("content"));
            // The observer is registered only when extras exist, so without them this activity
            // does not react to saveVCardEvent.
            viewModel.saveVCardEvent.observe(this, aVoid -> {
                SaveShareDialog saveShareDialog = new SaveShareDialog(this, SaveShareDialog.SaveVCardTexts, index -> {
                    if (index == 1) {
                        // Index 1 starts a new-contact insert.
                        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
                        intent.setType("vnd.android.cursor.dir/person");
                        // Intent.setType replaces any earlier type, so the intent carries only the
                        // last type set.
                        intent.setType("vnd.android.cursor.dir/contact");
                        intent.setType("vnd.android.cursor.dir/raw_contact");
                        putContactsExtra(intent);
                        startActivity(intent);
                    } else if (index == 2) {
                        // Index 2 lets the user choose an existing contact to add to, or create a
                        // new one.
                        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                        intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                        putContactsExtra(intent);
                        startActivity(intent);
                    }
                });
                saveShareDialog.show();
            });
        }


        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);
    }

    private void putContactsExtra(Intent intent) {
        // Entries are matched to extras by position: 0 name, 1 phone, 2 company, 3 job title, 4
        // email, 5 postal address. The list must therefore have at most six entries, or extra[i]
        // goes out of bounds.
        String[] extra = new String[]{ContactsContract.Intents.Insert.NAME, ContactsContract.Intents.Insert.PHONE, ContactsContract.Intents.Insert.COMPANY, ContactsContract.Intents.Insert.JOB_TITLE, ContactsContract.Intents.Insert.EMAIL, ContactsContract.Intents.Insert.POSTAL};
        int count = viewModel.observableList.size();
        for (int i = 0; i < count; i++) {
            intent.putExtra(extra[i], viewModel.observableList.get(i).editText.get());
        }
    }
}
