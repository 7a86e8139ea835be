/*
 * Two callbacks through which a dialog reports a positive or negative choice.
 */
package com.evtaro.base.ui.dialog;

public interface DialogClickListener {
    void onPositive();

    void onNegative();
}
