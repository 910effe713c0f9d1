/*
 * Click listener for an IDPhotoUploadView whose behaviour is set by the action fixed at
 * construction. Action 0 forwards the click to the view's upload callback. Any other action clears
 * the view and then calls its clear callback. When the relevant callback is null, the click does
 * nothing beyond that reset.
 */
package app.security.verify;

import android.view.View;

import com.meltelor.module_security.widget.IDPhotoUploadView;

import kotlin.jvm.functions.Function0;

public final class IDPhotoClickListener implements View.OnClickListener {
    public final int action;
    public final IDPhotoUploadView view;

    public IDPhotoClickListener(IDPhotoUploadView iDPhotoUploadView, int i) {
        this.action = i;
        this.view = iDPhotoUploadView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        IDPhotoUploadView iDPhotoUploadView = this.view;
        switch (i) {
            case 0:
                Function0 function0 = iDPhotoUploadView.onUploadClickListener;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                // The reset runs before the callback, so the callback sees a view that is already
                // cleared.
                iDPhotoUploadView.resetView();
                Function0 function02 = iDPhotoUploadView.onClearClickListener;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}
