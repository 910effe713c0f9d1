/*
 * MMKV library loader whose loadLibrary sends a native library name either to Turms.loadLibrary or
 * to ReLinker, chosen by the kind fixed at construction.
 */
package com.lib.turms;

import android.app.Application;

import com.meltelor.core.base.Ktx;
import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;

public final class TurmsLibLoader implements MMKV.LibLoader {
    public final int kind;
    public final Application application;

    /**
     * The argument order is application first, then kind, the reverse of the field order.
     */
    public TurmsLibLoader(Application application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override // com.tencent.mmkv.MMKV.LibLoader
    public final void loadLibrary(String libName) {
        int kind = this.kind;
        Application application = this.application;
        // Kind 0 hands loading to Turms; every other kind checks the name and then loads through a
        // ReLinker with the stored application.
        switch (kind) {
            case 0:
                // Name and application are passed on unchecked here, so the empty-name check below
                // does not apply to kind 0.
                Turms.loadLibrary(application, libName);
                return;
            default:
                Application application2 = Ktx.Companion.getApplication();
                // A null or empty name fails fast with IllegalArgumentException before ReLinker is
                // reached.
                if (libName == null || libName.length() == 0) {
                    throw new IllegalArgumentException("Given library is either null or empty");
                }
                ReLinker.loadLibrary(application, libName);
                return;
        }
    }
}
