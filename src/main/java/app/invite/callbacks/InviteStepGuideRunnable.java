/*
 * Runnable that refreshes an InviteStepGuidePopup when run. Action 0 calls refreshStep3Layout and
 * every other value calls refreshGuideLayout; both are static methods that receive the stored
 * popup.
 */
package app.invite.callbacks;

import com.selvalor.online.ui.mine.invite.dialog.InviteStepGuidePopup;

public final class InviteStepGuideRunnable implements Runnable {
    public final int action;
    public final InviteStepGuidePopup popup;

    public InviteStepGuideRunnable(InviteStepGuidePopup inviteStepGuidePopup, int action) {
        this.action = action;
        this.popup = inviteStepGuidePopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                InviteStepGuidePopup.refreshStep3Layout(this.popup);
                return;
            default:
                InviteStepGuidePopup.refreshGuideLayout(this.popup);
                return;
        }
    }
}
