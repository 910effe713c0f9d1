/*
 * Three callbacks for a post menu popup. Kind 0 dismisses the popup's list dialog, kind 1
 * dismisses its bottom sheet when one is set, and any other kind passes control to
 * onActionSelected.
 */
package com.selvalor.online.ui.community.helper;

import com.selvalor.online.widget.dialog.ListSelectIconBottomDialog;
import com.lib.views.dialog.BaseFullBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetDismisser implements Function0 {
    public final int kind;
    public final PostMenuPopup popup;

    public BottomSheetDismisser(PostMenuPopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ListSelectIconBottomDialog) popup.listDialog.getValue()).dismiss();
                return Unit.INSTANCE;
            case 1:
                {
                    BaseFullBottomSheetFragment bottomSheet = popup.bottomSheet;
                    // A null bottom sheet means there is nothing open, so the dismiss call is
                    // skipped.
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                    }
                    return Unit.INSTANCE;
                }
            default:
                popup.onActionSelected();
                return Unit.INSTANCE;
        }
    }
}
