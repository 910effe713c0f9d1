/*
 * Supplies one of two verification fragments each time it is invoked, chosen by type: 0 builds the
 * left fragment and any other value the right one. Every call creates a new fragment from the
 * popup's dataList as it stands at that moment, so repeated calls never return the same instance.
 */
package com.selvalor.online.widget.popup;

import com.selvalor.online.ui.mine.child.VerificationLeftFragment;
import com.selvalor.online.ui.mine.child.VerificationRightFragment;

import kotlin.jvm.functions.Function0;

public final class VerificationFragmentFactory implements Function0 {
    public final int type;
    public final VerificationPopup verificationPopup;

    public VerificationFragmentFactory(VerificationPopup verificationPopup, int i) {
        this.type = i;
        this.verificationPopup = verificationPopup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        VerificationPopup verificationPopup = this.verificationPopup;
        switch (i) {
            case 0:
                return new VerificationLeftFragment(verificationPopup.dataList);
            default:
                return new VerificationRightFragment(verificationPopup.dataList);
        }
    }
}
