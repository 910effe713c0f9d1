/*
 * Callback contract with a single no-argument Cancel method.
 */
package com.selvalor.online.widget.dialog;

public interface SingleDialog$CallBack {
        void Cancel();
}
