/*
 * Single callback run when a progress display is cancelled.
 */
package com.cynelio.rider.interfaces;

@SuppressWarnings("unused")
public interface ProgressCancelListener {
    void onCancelProgress();
}
