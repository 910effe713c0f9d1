/*
 * A zero-argument action with two uses, fixed by the constructor that built it. The Context
 * constructor sets $type to 0 and opens the hedging transfer screen with extras for withdraw type,
 * recharge type and withdraw amount. The FormView constructor sets $type to 1 and delegates to
 * FormView.d. The shared fields hold different types in each use: $payload is a Context or a
 * FormView, and $withdrawMoney is a String or a DisplayedField.
 */
package com.selvalor.online.utils.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.ui.android.conversation.form.DisplayedField;
import zendesk.ui.android.conversation.form.FormView;

public final class HedgingTransferNavigator implements Function0 {
    public final int $type;
    public final Object $payload;
    public final int $withdrawType;
    public final int $rechargeType;
    public final Object $withdrawMoney;

    /**
     * The type is fixed at 0 rather than passed in, so this constructor always yields the
     * transfer-screen action.
     */
    public HedgingTransferNavigator(Context context, int i, int i2, String str) {
        this.$type = 0;
        this.$payload = context;
        this.$withdrawType = i;
        this.$rechargeType = i2;
        this.$withdrawMoney = str;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                Context context = (Context) this.$payload;
                String str = (String) this.$withdrawMoney;
                // The two ints are boxed and stored under the wallet_selection keys along with the
                // money string, which is stored as given even when it is null.
                Bundle bundleOf = BundleKt.bundleOf(TuplesKt.to("wallet_selection_withdraw_type", Integer.valueOf(this.$withdrawType)), TuplesKt.to("wallet_selection_recharge_type", Integer.valueOf(this.$rechargeType)), TuplesKt.to("wallet_selection_withdraw_money", str));
                if (context instanceof BaseActivity) {
                    if (bundleOf == null) {
                        ((BaseActivity) context).startActivity(HedgingTransferActivity.class);
                    } else {
                        ((BaseActivity) context).startActivity(HedgingTransferActivity.class, bundleOf);
                    }
                } else if (context instanceof Application) {
                    // Starting an activity from an Application context needs
                    // FLAG_ACTIVITY_NEW_TASK. Contexts that are neither a BaseActivity nor an
                    // Application start nothing.
                    Context application = (Application) context;
                    Intent intent = new Intent(context, HedgingTransferActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (bundleOf != null) {
                        intent.putExtras(bundleOf);
                    }
                    application.startActivity(intent);
                }
                return Unit.INSTANCE;
            default:
                // The value held in $withdrawType is passed second and $rechargeType last, so the
                // argument order differs from the field order.
                return FormView.d((FormView) this.$payload, this.$withdrawType, (DisplayedField) this.$withdrawMoney, this.$rechargeType);
        }
    }

    /**
     * The parameter order differs from the Context constructor: the DisplayedField comes third and
     * is stored in $withdrawMoney.
     */
    public HedgingTransferNavigator(FormView formView, int i, DisplayedField displayedField, int i2) {
        this.$type = 1;
        this.$payload = formView;
        this.$withdrawType = i;
        this.$withdrawMoney = displayedField;
        this.$rechargeType = i2;
    }
}
