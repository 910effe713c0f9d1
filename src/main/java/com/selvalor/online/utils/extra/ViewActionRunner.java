/*
 * Function0 wrapper whose kind picks one of two actions over two untyped arguments. Kind 0 removes
 * a text-change listener (second) from an EditText (first) and returns what that removal returns.
 * Any other kind treats first as an action and second as the activity. It runs the action only
 * when a payment password is set; otherwise it shows a dialog from a string resource with an
 * ActionDispatcher of mode 19.
 */
package com.selvalor.online.utils.extra;

import android.widget.EditText;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.mvp.presenter.ActionDispatcher;
import com.meltelor.library_base.helper.UserHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    public final class ViewActionRunner implements Function0 {
        public final /* synthetic */ int kind;
        public final /* synthetic */ Object first;
        public final /* synthetic */ Object second;

        /**
         * Arguments are cast in invoke() without checks, so they must match the kind; a mismatch
         * throws ClassCastException on invoke, not here.
         */
        public /* synthetic */ ViewActionRunner(int i, Object obj, Object obj2) {
            this.kind = i;
            this.first = obj;
            this.second = obj2;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0:
                    return FunctionsProViewKt$textChanges$1.removeListener((EditText) this.first, (FunctionsProViewKt$textChanges$1$listener$1) this.second);
                default:
                    Function0 function0 = (Function0) this.first;
                    BaseActivity baseActivity = (BaseActivity) this.second;
                    if (UserHelper.isSetPayPwd()) {
                        function0.invoke();
                    } else {
                        // The wrapped action is not run on this path; only the dialog and its
                        // ActionDispatcher handle what follows.
                        baseActivity.showDialog(com.fasterxml.jackson.annotation.c_2.A(R.string.wallet_mt5_generate_pwd_no_security_pwd_dialog), true, new ActionDispatcher(baseActivity, 19));
                    }
                    return Unit.INSTANCE;
            }
        }
    }
