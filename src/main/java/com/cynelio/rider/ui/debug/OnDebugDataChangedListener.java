/*
 * Callbacks through which debug child fragments notify their host panel.
 */
package com.cynelio.rider.ui.debug;

public interface OnDebugDataChangedListener {
    void onDebugDataChanged();

    void onDebugEnable(boolean enable);
}
