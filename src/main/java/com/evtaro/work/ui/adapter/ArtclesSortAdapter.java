/*
 * Shows a list of ArticleEditItem entries as RecyclerView rows, all inflated from one row layout
 * that holds an image, a play icon, a text line and a time line, which are shown or hidden per
 * item type. The list passed in is held by reference, so each bind reads whatever the caller's
 * list holds at that moment. A caller can hand in an ItemTouchHelper, which the ViewHolder's
 * onTouch uses to start dragging its row.
 */
package com.evtaro.work.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.R;
import com.evtaro.work.utils.MediaUtil;

import java.util.List;

public class ArtclesSortAdapter extends RecyclerView.Adapter<ArtclesSortAdapter.ViewHolder> {

    /**
     * Backing list; the positions given to onBindViewHolder and getItemViewType index straight
     * into it, so its size must match what getItemCount last reported.
     */
    private List<ArticleEditItem> list;

    private Context mContext;

    public ArtclesSortAdapter(Context context, List<ArticleEditItem> list) {
        this.list = list;
        this.mContext = context;
    }

    /**
     * Set through setItemTouchHelper; onTouch dereferences it, so it must be set before any touch
     * reaches a row.
     */
    private ItemTouchHelper itemTouchHelper;

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.work_article_sort_pic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindData(list.get(i));
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type code (1 picture, 2 audio, 3 video, 4 text, per the bindData cases)
        // becomes the view type; all types share one layout here, so this only keeps recycled
        // holders grouped by type.
        return list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {

        private ImageView tv_image;
        private ImageView iv_play;
        private TextView tv_content;
        private TextView tv_time;
        private View rootView;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.rootView = view;
            tv_image = view.findViewById(R.id.tv_image);
            iv_play = view.findViewById(R.id.iv_play);
            tv_content = view.findViewById(R.id.tv_content);
            tv_time = view.findViewById(R.id.tv_time);

        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Starts dragging this row on any touch event; returning false leaves the event
            // unconsumed for other handlers.
            itemTouchHelper.startDrag(this);
            return false;
        }

        public void bindData(ArticleEditItem articleEditItem) {
            // Rows are recycled, so every view is reset to visible before the type's case hides
            // what it does not use; without this a row last bound as text would keep its image
            // hidden.
            tv_image.setVisibility(View.VISIBLE);
            iv_play.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            // A type outside 1 to 4 matches no case and leaves all four views visible, holding
            // whatever content an earlier bind gave them.
            switch (articleEditItem.getType()) {
                // text
                case 4:
                    tv_image.setVisibility(View.INVISIBLE);
                    iv_play.setVisibility(View.INVISIBLE);
                    tv_content.setText(articleEditItem.getContent());
                    break;
                // audio
                case 2:
                    // Audio has no thumbnail, so a fixed background drawable is loaded instead of
                    // the item path.
                    Glide.with(mContext).load(R.drawable.work_black_bg).into(tv_image);
                    iv_play.setImageResource(R.drawable.ic_sort_audio);
                    tv_content.setVisibility(View.INVISIBLE);
                    // The duration label is built from the item's vtime by
                    // MediaUtil.getMediaString, as in the video case.
                    tv_time.setText(MediaUtil.getMediaString(articleEditItem.getVtime()));
                    break;

                // video
                case 3:
                    Glide.with(mContext).load(articleEditItem.getPath()).into(tv_image);
                    iv_play.setImageResource(R.drawable.ic_sort_play);
                    tv_content.setVisibility(View.INVISIBLE);
                    tv_time.setText(MediaUtil.getMediaString(articleEditItem.getVtime()));
                    break;

                // picture
                case 1:
                    // Pictures show only the image; the play icon and both text lines are hidden.
                    iv_play.setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(articleEditItem.getPath()).into(tv_image);
                    tv_content.setVisibility(View.INVISIBLE);
                    tv_time.setVisibility(View.INVISIBLE);
                    break;
            }
        }

    }
}
