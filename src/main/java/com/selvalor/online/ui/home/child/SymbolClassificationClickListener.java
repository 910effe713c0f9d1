/*
 * Click handler for SymbolClassificationActivity whose action is fixed by the int given at
 * construction.
 */
package com.selvalor.online.ui.home.child;

import android.app.Activity;
import android.view.View;

/**
 * Types 0 and 1 both close the screen with RESULT_OK; any other type opens symbol search
 * without closing.
 */
public final class SymbolClassificationClickListener implements View.OnClickListener {
    public final int type;
    public final SymbolClassificationActivity activity;

    public SymbolClassificationClickListener(SymbolClassificationActivity symbolClassificationActivity, int i) {
        this.type = i;
        this.activity = symbolClassificationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SymbolClassificationActivity symbolClassificationActivity = this.activity;
        switch (this.type) {
            case 0:
                // RESULT_OK is set before finish so the result goes back with the closing screen.
                // SymbolOptionalClickListener starts this screen with startActivityForResult and
                // its requestCode.
                symbolClassificationActivity.setResult(Activity.RESULT_OK);
                symbolClassificationActivity.finish();
                break;
            case 1:
                symbolClassificationActivity.setResult(Activity.RESULT_OK);
                symbolClassificationActivity.finish();
                break;
            default:
                // Search opens on top of this screen; this screen stays open and sets no result.
                symbolClassificationActivity.startActivity(SymbolSearchActivity.class);
                break;
        }
    }
}
