/*
 * Configuration result carrying a single int, showad, read and written without checks.
 */
package com.evtaro.base.contract;

public class LoadConfResult {
    private int showad;

    public int getShowad() {
        return showad;
    }

    public void setShowad(int showad) {
        this.showad = showad;
    }
}
