// Stand-in for Toaster (com.hjq.toast, not served by any registry): init(Application) sets the
// toast framework up once for the application; the app shows its toasts through its own helpers.
package com.hjq.toast;

import android.app.Application;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    /** Keeps the application; a second call changes nothing. */
    public static void init(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
