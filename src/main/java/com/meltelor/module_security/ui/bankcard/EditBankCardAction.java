/*
 * Wraps two navigation actions of the bank card editing screen as a no-argument Kotlin function.
 * The int given to the constructor picks which action invoke runs, and both actions use the stored
 * activity as host.
 */
package com.meltelor.module_security.ui.bankcard;

import com.meltelor.library_base.router.service.IInternalJumpService;
import com.therouter.TheRouter;

import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditBankCardAction implements Function0 {
    public final int action;
    public final EditBankCardActivity activity;

    @Override
    public final Object invoke() {
        // Only 0 selects the internal jump, and every other value falls to the router branch. Both
        // branches return Unit because Function0 must return an object.
        switch (this.action) {
            case 0:
                EditBankCardActivity host = this.activity;
                IInternalJumpService iInternalJumpService = TheRouter.get(IInternalJumpService.class);
                // If the lookup finds no service, the jump is skipped and invoke still returns
                // normally.
                if (iInternalJumpService != null) {
                    iInternalJumpService.openUrl(host, "EditBankCard");
                }
                return Unit.INSTANCE;
            default:
                EditBankCardActivity routeHost = this.activity;
                LinkedList parsers = TheRouter.getParserList();
                new com.therouter.router.Navigator("https://selvalor.com/bd/module_verification").navigation(routeHost, null, 1001, null);
                return Unit.INSTANCE;
        }
    }

    public EditBankCardAction(EditBankCardActivity editBankCardActivity, int i) {
        this.action = i;
        this.activity = editBankCardActivity;
    }
}
