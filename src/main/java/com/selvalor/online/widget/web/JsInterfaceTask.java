/*
 * Runnable that calls one JsInterface static action chosen by the type given at construction, so
 * the action can be posted and run later.
 */
package com.selvalor.online.widget.web;

public final class JsInterfaceTask implements Runnable {
    public final int type;
    public final JsInterface jsInterface;

    public JsInterfaceTask(JsInterface jsInterface, int i) {
        this.type = i;
        this.jsInterface = jsInterface;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                JsInterface.runHideToolbarAndStatusBar(this.jsInterface);
                return;
            case 1:
                JsInterface.finishOnAssetClick(this.jsInterface);
                return;
            // Any type other than 0 or 1 lands here, including negative values.
            default:
                JsInterface.runHideToolbar(this.jsInterface);
                return;
        }
    }
}
