/*
 * Forwards each completed Graph API response unchanged to the static
 * JsInterface.handleGraphResponse handler.
 */
package com.selvalor.online.widget.web;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class FacebookRequestCallback implements GraphRequest.Callback {

    @Override
    public final void onCompleted(GraphResponse response) {
        JsInterface.handleGraphResponse(response);
    }
}
