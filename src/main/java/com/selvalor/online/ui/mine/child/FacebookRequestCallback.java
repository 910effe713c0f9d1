package com.selvalor.online.ui.mine.child;

import android.util.Log;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/**
 * Result of the Graph request that drops the app's earlier Facebook permissions before a new
 * binding. Nothing waits for it, so a failure is only logged.
 */
public final class FacebookRequestCallback implements GraphRequest.Callback {
    public final int type;

    public FacebookRequestCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        FacebookRequestError error = response.getError();
        if (error != null) {
            Log.w("FacebookRequest", "request " + type + " failed: " + error);
        }
    }
}
