// Replaces PagerBottomTabStrip's me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener (own code, written from the callers).
package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Tab taps: onSelected(index, old) when the selection changes, onRepeat(index) on the selected tab.
 */
public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
