package com.selvalor.online.utils.listener;

/**
 * A signal-only callback: onStateChanged carries no data to the receiver.
 */
public interface MultiStateListener {
    void onStateChanged();
}
