/*
 * Data-binding adapters that let the layout attributes paintFlags and movementMethod set a
 * TextView's paint flags and movement method.
 */
package com.evtaro.base.binding.viewadapter.text;

import android.text.method.MovementMethod;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * 文本
 */
public final class ViewAdapter {

    @BindingAdapter("paintFlags")
    public static void setPaintFlags(TextView textView, int paintFlags) {
        // setFlags replaces every flag on the paint, so the bound value must include any flag
        // still wanted, such as anti-aliasing.
        textView.getPaint().setFlags(paintFlags);
    }

    @BindingAdapter("movementMethod")
    public static void setMovementMethod(TextView textView, MovementMethod linkMovementMethod){
        textView.setMovementMethod(linkMovementMethod);
    }

}
