/*
 * Builds the first-launch privacy dialog. Its text joins two formatted string resources, and each
 * part carries a clickable span that opens a web page. Two buttons report the user's choice to a
 * DialogClickListener that the caller sets before showing. Agree notifies the listener and
 * dismisses; browse-only notifies the listener but leaves the dialog open.
 */
package com.evtaro.main.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.base.ui.dialog.BaseDialogFragment;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.base.ui.web.WebAct;
import com.evtaro.main.R;

public class PrivacyDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * May stay null; the buttons then notify no one, and agree still dismisses.
     */
    private DialogClickListener mClickListener;

    public static PrivacyDialog newInstance() {
        Bundle args = new Bundle();
        PrivacyDialog fragment = new PrivacyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog =getDialog();
        // Touches outside the dialog are ignored, so the user has to pick one of the buttons.
        dialog.setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.main_dialog_privacy,container);
        TextView btnAgree = view.findViewById(R.id.btn_agree);
        TextView btnBrowseOnly = view.findViewById(R.id.btn_browse_only);
        TextView textPrivacyTitle = view.findViewById(R.id.text_privacy_title);
        //设置内容
        String appName = getString(R.string.app_name);
        String text = String.format(getString(R.string.main_privacy_content), appName, appName, appName);
        // The first link covers the last six characters of the first text. For a 50-character text
        // that is index 44 up to 50, so the link words must stay at the end of the resource and be
        // exactly six characters long.
        final int clickStart = text.length() - 6;
        int clickEnd = text.length();
        SpannableString ssb = new SpannableString(text);
        ClickableSpan colClick = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                WebAct.goThisAct(getActivity(), "", "http://files.example/h5app/content/11/userservice");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Both links are drawn in the same fixed opaque blue and without an underline.
                ds.setColor(0xff4c92fd);
                ds.setUnderlineText(false);
            }
        };
        ssb.setSpan(colClick, clickStart, clickEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        text = String.format(getString(R.string.main_privacy_content2), appName);
        // The second link is fixed at characters 1 through 6 (end 7 is exclusive), so that
        // resource must begin with one character followed by the six link characters.
        final int clickStart2 = 1;
        int clickEnd2 = 7;
        SpannableString ssb2 = new SpannableString(text);
        ClickableSpan colClick2 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                WebAct.goThisAct(getActivity(), "", "http://files.example/h5app/content/11/privacy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff4c92fd);
                ds.setUnderlineText(false);
            }
        };
        ssb2.setSpan(colClick2, clickStart2, clickEnd2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // append shifts the second part's span by the length of the first part, so both links keep
        // their places in the joined text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ssb);
        spannableStringBuilder.append(ssb2);
        textPrivacyTitle.setText(spannableStringBuilder);


        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        textPrivacyTitle.setMovementMethod(LinkMovementMethod.getInstance());
        btnAgree.setOnClickListener(this);
        btnBrowseOnly.setOnClickListener(this);
        return view;
    }

    public void setClickListener(DialogClickListener listener){
        this.mClickListener = listener;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_agree) {
            if (mClickListener != null) { //用户点击了同意按钮
                mClickListener.onPositive();
            }
            dismiss();
        } else if (id == R.id.btn_browse_only) {
            // The dialog does not dismiss itself here; the listener decides what happens next.
            if (mClickListener != null) { //用户点击了不同意
                mClickListener.onNegative();
            }
        }
    }
}
