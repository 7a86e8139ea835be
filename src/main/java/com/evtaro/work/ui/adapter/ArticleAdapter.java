/*
 * Renders the items of an article being edited as a RecyclerView list, choosing a holder by each
 * item's type code: one holder for pictures and videos, one for audio, one for editable text.
 * Every holder binds through the shared base class, which wires the row and an optional close
 * button. Tapping close removes the item from the caller's list and redraws the list, and tapping
 * the row opens the media through MediaUtil. Text edits are written straight back into the bound
 * item, so the list passed in also holds the editor's current data.
 */
package com.evtaro.work.ui.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.R;
import com.evtaro.work.utils.MediaUtil;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {

    private List<ArticleEditItem> list;
    private Activity mContext;

    public ArticleAdapter(Activity context, List<ArticleEditItem> list) {
        this.list = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        ViewHolder viewHolder = null;

        switch (type) {
            // picture and video
            case 1:
            case 3:
                // Pictures and videos share the pic layout; PicViewHolder uses the item type again
                // at bind time to show the play icon and to pick the viewer.
                viewHolder = new PicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_article_pic, viewGroup, false));
                break;
            // audio
            case 2:
                viewHolder = new AudioViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_article_audio, viewGroup, false));
                break;
            // text
            case 4:
                viewHolder = new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_article_text, viewGroup, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindData(list.get(i));
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The item bound last; onClick acts on it, and bindData replaces it each time the holder
         * is reused for another position.
         */
        protected ArticleEditItem item;
        protected View rootView;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.rootView = view;
        }

        public void bindData(ArticleEditItem item) {
            this.item = item;

            // Only layouts that contain iv_close get the remove button wired; other layouts skip
            // it.
            View close = rootView.findViewById(R.id.iv_close);
            if (null != close) {
                // One listener serves both the close view and the row, and onClick tells them
                // apart by these tag strings.
                close.setTag("iv_close");
                close.setOnClickListener(this);
            }

            rootView.setOnClickListener(this);
            rootView.setTag("root");
        }

        @Override
        public void onClick(View view) {
            Object objTag = view.getTag();
            // Views without a tag are ignored.
            if (null == objTag) {
                return;
            }

            String tag = objTag.toString();
            if (tag.equals("iv_close")) {
                // List.remove(Object) removes the first element equal to the item from the shared
                // list; the whole list is then refreshed, as no position is tracked.
                list.remove(item);
                notifyDataSetChanged();
            }
            // Checked separately from the close branch, but a view carries only one tag, so each
            // click takes at most one branch.
            if (tag.equals("root")) {
                openMedia(item);
            }
        }

        /**
         * Each holder type opens its item in its own viewer; the text holder does nothing.
         */
        protected abstract void openMedia(ArticleEditItem item);
    }

    private class AudioViewHolder extends ViewHolder {

        TextView iv_text;

        public AudioViewHolder(@NonNull View view) {
            super(view);
            iv_text = view.findViewById(R.id.iv_text);
        }


        public void bindData(ArticleEditItem articleEditItem) {
            super.bindData(articleEditItem);
            // Audio rows show only the duration label, built from vtime.
            iv_text.setText(MediaUtil.getMediaString(articleEditItem.getVtime()));
        }

        @Override
        protected void openMedia(ArticleEditItem item) {
            MediaUtil.openVoice(mContext, item.getPath());
        }
    }

    private class PicViewHolder extends ViewHolder {

        ImageView tv_pic;
        ImageView iv_play;

        public PicViewHolder(@NonNull View view) {
            super(view);
            tv_pic = view.findViewById(R.id.tv_pic);
            iv_play = view.findViewById(R.id.iv_play);
        }

        @Override
        public void bindData(ArticleEditItem articleEditItem) {
            super.bindData(articleEditItem);
            Glide.with(mContext).load(articleEditItem.getPath()).into(tv_pic);

            // video items show the play icon
            if (articleEditItem.getType() == 3) {
                iv_play.setVisibility(View.VISIBLE);
            } else {
                iv_play.setVisibility(View.GONE);
            }

        }

        @Override
        protected void openMedia(ArticleEditItem item) {
            // Type 3 opens the video player; any other type reaching this holder (type 1) opens
            // the image viewer.
            if (item.getType() == 3) {
                MediaUtil.openVideo(mContext, item.getPath());
            } else {
                MediaUtil.openImage(mContext, item.getPath());
            }
        }
    }

    private class TextViewHolder extends ViewHolder implements TextWatcher {
        EditText ed_text;

        public TextViewHolder(@NonNull View view) {
            super(view);
            ed_text = view.findViewById(R.id.ed_text);
        }

        public void bindData(ArticleEditItem articleEditItem) {
            super.bindData(articleEditItem);

            // Empty or null content clears the field, so a recycled holder does not keep the
            // previous item's text.
            if (TextUtils.isEmpty(articleEditItem.getContent())) {
                ed_text.setText("");
            } else {
                ed_text.setText(articleEditItem.getContent());
            }

            ed_text.addTextChangedListener(this);
        }

        @Override
        protected void openMedia(ArticleEditItem item) {

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable data) {
            // Writes each edit into the item last bound to this holder, so the list holds the
            // current text.
            item.setContent(data.toString());
        }
    }
}
