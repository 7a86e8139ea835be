/*
 * Runs the article editor, where the user builds an article from a list of ArticleEditItem blocks
 * under a title, then uploads it. The activity owns the block list and shares it with
 * ArticleAdapter, while CodeArticleVM raises events that the activity turns into pickers, dialogs,
 * list changes and scrolling. Picked media and voice results go to the view model through
 * onActivityResult. The sort screen is the one exception: its request code 1000 returns a
 * reordered copy that replaces the list in place. Back press asks for confirmation whenever there
 * is a title or at least one block.
 */
package com.evtaro.work.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeArticleBinding;
import com.evtaro.work.ui.adapter.ArticleAdapter;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeArticleVM;
import com.evtaro.work.utils.Glide4Engine;
import com.evtaro.work.utils.MediaUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeArticleAct extends BaseActivity<WorkActCodeArticleBinding, CodeArticleVM> implements SaveShareDialog.ItemClickListener, TextWatcher {
    /**
     * Key read with a default of 0, and a 0 is treated as a new article. goThisAct writes the same
     * literal "qid".
     */
    public static final String EXTRA_QID = "qid";
    /**
     * The adapter, the sort screen and uploadArticle all receive this list. It is only changed in
     * place and never reassigned, so the adapter keeps showing the current items.
     */
    private ArrayList<ArticleEditItem> list = new ArrayList<>();
    private ArticleAdapter adapter;

    /**
     * An id of 0 cannot be told apart from a missing extra, so it opens an empty editor rather
     * than loading anything.
     */
    public static void goThisAct(BaseViewModel vm,int id){
        Bundle bundle=new Bundle();
        bundle.putInt("qid",id);
        vm.startActivity(CodeArticleAct.class,bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_article;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each item is appended to the end, followed by a full refresh, so the new block appears
        // last.
        viewModel.addItemEvent.observe(this, new Observer<ArticleEditItem>() {
            @Override
            public void onChanged(ArticleEditItem item) {
                list.add(item);
                adapter.notifyDataSetChanged();
            }
        });
        // Opens a single-image PNG/JPEG picker under request code 1. Its result falls into the
        // else branch of onActivityResult and is forwarded to the view model.
        viewModel.gotoPicEvent.observe(this,new Observer<Integer>(){
            @Override
            public void onChanged(Integer integer) {
                    Matisse.from(CodeArticleAct.this)
                            .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                            .showSingleMediaType(true)
                            .countable(false)
                            .maxSelectable(1)
                            .capture(false)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .theme(R.style.Matisse_Dracula)
                            .forResult(1);
            }
        });
        // Same picker setup limited to one MP4, under request code 3, also handled by the view
        // model.
        viewModel.gotoVideoEvent.observe(this,new Observer<Integer>(){
            @Override
            public void onChanged(Integer integer) {
                Matisse.from(CodeArticleAct.this)
                        .choose(MimeType.of(MimeType.MP4))
                        .showSingleMediaType(true)
                        .countable(false)
                        .maxSelectable(1)
                        .capture(false)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .theme(R.style.Matisse_Dracula)
                        .forResult(3);
            }
        });
        // Setting the text also fires afterTextChanged, so titleVisible follows a title loaded by
        // the view model.
        viewModel.setTitlte.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.edTitle.setText(s);
            }
        });
        viewModel.gotoVoiceEvent.observe(this,new Observer<Integer>(){
            @Override
            public void onChanged(Integer integer) {
                // The dialog reports the chosen entry back to itemClick on this activity.
                SaveShareDialog dlg=new SaveShareDialog(CodeArticleAct.this,SaveShareDialog.SELECT_VOICE,CodeArticleAct.this);
                dlg.show();
            }
        });
        viewModel.gotSortEvent.observe(this,new Observer<Void>(){
            @Override
            public void onChanged(Void v) {
                gotoSort();
            }
        });
        viewModel.gotoGenEvent.observe(this,new Observer<Void>(){
            @Override
            public void onChanged(Void v) {
                    genArticle();
            }
        });
        // LiveData delivers to the observers above only once the activity is started, so this
        // adapter exists before the add-item callback refreshes it.
        adapter=new ArticleAdapter(this,list);
        LinearLayoutManager llm=new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setAdapter(adapter);
        binding.edTitle.addTextChangedListener(this);
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.edTitle.setText("");
            }
        });
        // A nonzero id asks the view model to load that article's existing content.
        int qid=getIntent().getIntExtra(EXTRA_QID,0);
        if(qid!=0){
            viewModel.initData(qid);
        }
        viewModel.backEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onBackPressed();
            }
        });
        viewModel.scrollBottom.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Waits 600 ms before jumping to the last adapter position, e.g. index 4 when five
                // blocks are shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.recyclerView.scrollToPosition(adapter.getItemCount()-1);
                    }
                },600);
            }
        });
    }

    /**
     * Checks run in a fixed order: a non-blank title, then at least one block, then no blank text
     * block. Only when all pass is the trimmed title uploaded; for example, a title of "  " fails
     * the first check even if blocks exist.
     */
    private void genArticle() {
        if(binding.edTitle.getText().toString().trim().length()==0){
            ToastUtils.showShort(R.string.work_code_artitem_title_hit);
        }else if(list.isEmpty()){
            ToastUtils.showShort("请添加内容！");
        }else if(isNullTextItem()){
            ToastUtils.showShort("文本内容不能为空！");
        }else {
            viewModel.uploadArticle(list, binding.edTitle.getText().toString().trim());
        }
    }

    // Type 4 items are text blocks; any blank one blocks generation
    private boolean isNullTextItem(){
        for(ArticleEditItem item:list){
            if(item.getType()==4&& TextUtils.isEmpty(item.getContent().trim()))
                return true;
        }
        return false;
    }

    /**
     * Sends the current list under "datas" with request code 1000. The sort screen returns the new
     * order under the same key.
     */
    private void gotoSort(){
        Intent intent=new Intent(this,CodeArticleSortAct.class);
        intent.putParcelableArrayListExtra("datas",list);
        startActivityForResult(intent,1000);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Entries 1 and 2 both use request code 2, so either result is forwarded to the view model.
     */
    @Override
    public void itemClick(int position) {
        switch (position) {
            case 1:
                MediaUtil.newVoice(this, 2);
                break;
            case 2:
                startActivityForResult(new Intent(CodeArticleAct.this, CodeVoiceAct.class), 2);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        binding.edTitle.clearFocus();
        if(requestCode==1000&&resultCode==RESULT_OK){
            // Copies the returned items into the existing list instead of swapping references,
            // because the adapter holds this list.
            ArrayList<ArticleEditItem> datas=data.getParcelableArrayListExtra("datas");
            list.clear();
            list.addAll(datas);
            adapter.notifyDataSetChanged();
        }else {
            // Every other result goes here, including a cancelled sort (code 1000 without
            // RESULT_OK).
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The flag is true for any non-empty title; clearing it with ivClear sets it back to
        // false.
        viewModel.titleVisible.set(editable.length()>0);
    }

    @Override
    public void onBackPressed() {
        // Length is checked untrimmed, so a title made only of spaces still counts as content and
        // triggers the prompt. Only the negative button exits; the positive one just closes the
        // dialog.
        if(list.isEmpty()&&binding.edTitle.getText().length()<=0){
            super.onBackPressed();
        }else {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("返回将不保存已编辑的内容?")
                    .setNegativeButton("确认退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    }).setPositiveButton("继续编辑",null).create().show();
        }
    }
}
