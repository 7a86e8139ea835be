/*
 * Bottom-sheet style dialog built entirely in code: a full-screen frame holding a vertical column
 * of text buttons, one per string resource in the given array, separated by divider lines.
 * Clicking a button reports its 1-based position to the ItemClickListener and dismisses; tapping
 * the frame outside the buttons only dismisses. The public arrays are ready button sets, each
 * ending with a cancel label, and the two-argument constructor uses the private save-to-album and
 * share set.
 */
package com.evtaro.work.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaro.base.ui.dialog.BaseDialog;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class SaveShareDialog extends BaseDialog implements View.OnClickListener {

    public static final int SaveVCardTexts[] = new int[]{R.string.work_new_contract, R.string.work_exits_contract, R.string.cancel};
    public static final int RecordTexts[] = new int[]{R.string.work_code_copy_content, R.string.work_code_beautify, R.string.cancel};

    public static final int CreateTexts[] = new int[]{R.string.work_code_lookupq_content, R.string.work_code_copy_content, R.string.cancel};

    /**
     * Default set used by the two-argument constructor.
     */
    private static final int[] BtnTexts = {R.string.work_save_album, R.string.work_share, R.string.cancel};

    public static final int[] SELECT_VOICE = new int[]{R.string.work_add_voice, R.string.work_add_voice_new, R.string.cancel};

    private TextView[] mBtns;
    /**
     * Called on every button press without a null check, so a listener must be supplied.
     */
    private ItemClickListener mListener;

    public interface ItemClickListener {
        void itemClick(int which);
    }

    public SaveShareDialog(Activity context, ItemClickListener listener) {
        this(context, BtnTexts, listener);
    }

    public SaveShareDialog(Activity context, final int[] btnTexts, ItemClickListener listener) {
        super(context);

        setCancelable(true);
        mListener = listener;

        // The frame fills the window and catches taps outside the column, while bottom gravity
        // keeps the column at the foot of the screen.
        FrameLayout layout = new FrameLayout(context);
        LinearLayout ll = new LinearLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        ll.setLayoutParams(params);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundResource(R.drawable.work_dlg_save_share);

        mBtns = new TextView[btnTexts.length];
        for (int i = 0; i < btnTexts.length; ++i) {
            mBtns[i] = new TextView(context);
            // Each button is full width and 55 dp tall.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(55));
            mBtns[i].setLayoutParams(p);
            mBtns[i].setGravity(Gravity.CENTER);
            mBtns[i].setTextColor(context.getResources().getColor(R.color.tvColor1));
            mBtns[i].setTextSize(17);
            mBtns[i].setText(btnTexts[i]);
            mBtns[i].setOnClickListener(this);
            ll.addView(mBtns[i]);

            // divider after each button; the one before the last is thicker
            if (i < btnTexts.length - 1) {
                View vline = new View(context);
                // For three buttons: a 1 dp line after index 0, then an 8 dp gap after index 1
                // (length minus 2) that sets the last button apart, and no line after the last.
                p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(i == btnTexts.length - 2 ? 8 : 1));
                vline.setLayoutParams(p);
                vline.setBackgroundColor(context.getResources().getColor(R.color.lineColor));
                ll.addView(vline);
            }
        }

        layout.addView(ll);
        // Taps not taken by a button, including those on the dividers, fall through to the frame
        // and dismiss.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mBtns.length; ++i) {
            if (v == mBtns[i]) {
                // Positions are reported 1-based: with the default set, save gives 1, share 2 and
                // cancel 3.
                mListener.itemClick(i + 1);
                break;
            }
        }
        // Dismisses on every click, whether or not a button matched.
        dismiss();
    }

}
