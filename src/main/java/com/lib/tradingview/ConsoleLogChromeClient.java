/*
 * Optionally copies each WebView JavaScript console message to the Android log, then lets the
 * default WebChromeClient handling run.
 */
package com.lib.tradingview;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogChromeClient extends WebChromeClient {

    /**
     * Public and false by default, so nothing is logged until a caller sets it.
     */
    public boolean logEnabled;
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        if(logEnabled) {
            ConsoleMessage.MessageLevel messageLevel = message != null ? message.messageLevel() : null;
            String messageText = message != null ? message.message() : null;
            String sourceId = message != null ? message.sourceId() : null;
            Integer lineNumber = message != null ? message.lineNumber() : null;
            // Logs at ASSERT priority under tag "console", e.g. "ERROR: boom(app.js:12)"; a null
            // message prints null in every slot.
            Log.println(Log.ASSERT, "console", messageLevel + ": " + messageText + "(" + sourceId + ":" + lineNumber + ")");
        }

        return super.onConsoleMessage(message);
    }
}
