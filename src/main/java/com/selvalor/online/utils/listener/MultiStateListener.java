package com.selvalor.online.utils.listener;

/**
 * A signal-only callback: onResult carries no data to the receiver.
 */
public interface MultiStateListener {
    void onResult();
}
