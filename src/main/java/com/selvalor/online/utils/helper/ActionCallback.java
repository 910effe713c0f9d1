/*
 * Runs one of four actions chosen by $type when called with a single argument, casting the three
 * stored objects to whatever that branch needs. Type 0 hands everything to
 * OpenWalletPopupHelper$toWallet$1.onResult. Type 1 opens one of two account-binding screens and
 * then runs an optional follow-up. Type 2 either fills and shows the send-code method dialog or
 * sends the phone code at once. Any other type opens the bonus event screen, or its order screen
 * when the argument carries an order number. The stored objects and the argument must match the
 * chosen type, or the casts throw ClassCastException.
 */
package com.selvalor.online.utils.helper;

import android.content.Context;
import android.os.Bundle;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.DialogSendCodeBinding;
import com.selvalor.online.ui.mine.bonus.activity.BonusEventActivity;
import com.selvalor.online.ui.mine.bonus.activity.BonusEventOrderActivity;
import com.selvalor.online.ui.mine.bonus.bean.BonusEventOrderBean;
import com.selvalor.online.ui.mine.child.AccountBindingActivity;
import com.selvalor.online.ui.mine.child.ChangeBindingVerifyActivity;
import com.selvalor.online.widget.dialog.SendCodeMethodDialog;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    public final int $type;
    /**
     * $activity, $param and $callback are left untyped so one class can serve every branch; what
     * they really hold depends on $type.
     */
    public final Object $activity;
    public final Object $param;
    public final Object $callback;

    /**
     * The first argument becomes $activity and the int second argument becomes $type, so the order
     * differs from the field order.
     */
    public ActionCallback(Object obj, int i, Object obj2, Object obj3) {
        this.$type = i;
        this.$activity = obj;
        this.$param = obj2;
        this.$callback = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$type) {
            case 0:
                // Type 0 returns whatever onResult returns instead of Unit.
                return OpenWalletPopupHelper$toWallet$1.onResult((OpenWalletPopupHelper) this.$activity, (WeakReference) this.$param, (Function1) this.$callback, (Boolean) obj);
            case 1:
                BaseActivity baseActivity = (BaseActivity) this.$activity;
                Bundle bundle = (Bundle) this.$param;
                Function0 function0 = (Function0) this.$callback;
                // The argument must be a non-null Boolean here: true opens AccountBindingActivity
                // and false opens ChangeBindingVerifyActivity, both with the same bundle.
                if (((Boolean) obj).booleanValue()) {
                    baseActivity.startActivity(AccountBindingActivity.class, bundle);
                } else {
                    baseActivity.startActivity(ChangeBindingVerifyActivity.class, bundle);
                }
                // The follow-up runs after either screen has been started; null means there is no
                // follow-up.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                GetCodeHelper getCodeHelper = (GetCodeHelper) this.$activity;
                String str = (String) this.$param;
                String str2 = (String) this.$callback;
                // True reuses the method dialog with both strings stored on it; false skips the
                // dialog and sends the code directly with the same two strings.
                if (((Boolean) obj).booleanValue()) {
                    SendCodeMethodDialog value = (SendCodeMethodDialog) getCodeHelper.lazyHolder.getValue();
                    // If the lazily held dialog is null, nothing is shown and no code is sent.
                    if (value != null) {
                        value.selectedMethod = str;
                        value.selectedRegion = str2;
                        DialogSendCodeBinding dialogSendCodeBinding = value.binding;
                        // Both labels join the two strings with one space, e.g. "a" and "b" become
                        // "a b".
                        dialogSendCodeBinding.whatsAppMobileText.setText(str + " " + str2);
                        dialogSendCodeBinding.smsMobileText.setText(str + " " + str2);
                        value.show();
                    }
                } else {
                    getCodeHelper.sendPhoneCode(str, str2);
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.$activity;
                String str3 = (String) this.$param;
                String str4 = (String) this.$callback;
                BonusEventOrderBean bonusEventOrderBean = (BonusEventOrderBean) obj;
                // A null bean and a null or empty order number both count as no order. An order
                // number of "" keeps z true and opens the event screen, while "A1" sets z false
                // and opens the order screen.
                String orderNumber = bonusEventOrderBean != null ? bonusEventOrderBean.getOrderNumber() : null;
                boolean z = true;
                if (orderNumber != null && orderNumber.length() != 0) {
                    z = false;
                }
                if (z) {
                    Bundle bundle2 = new Bundle();
                    // Both screens get the same liveId and studioId extras; only the order screen
                    // also gets the bean, as a Parcelable.
                    bundle2.putString("liveId", str3);
                    bundle2.putString("studioId", str4);
                    Unit unit = Unit.INSTANCE;
                    InternalJumpHelper.launchActivity(context, BonusEventActivity.class, bundle2);
                } else {
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("BonusEventOrderBean", bonusEventOrderBean);
                    bundle3.putString("liveId", str3);
                    bundle3.putString("studioId", str4);
                    Unit unit2 = Unit.INSTANCE;
                    InternalJumpHelper.launchActivity(context, BonusEventOrderActivity.class, bundle3);
                }
                return Unit.INSTANCE;
        }
    }
}
