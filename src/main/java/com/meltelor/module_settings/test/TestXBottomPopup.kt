/*
 * Bottom popup that inflates R.layout.popup_x_test and does nothing in onCreate, so it shows that
 * layout with no behaviour bound.
 */
package com.meltelor.module_settings.test

import android.content.Context
import com.meltelor.module_settings.R
import com.lxj.xpopup.core.BottomPopupView

class TestXBottomPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_x_test
    }

    override fun onCreate() {

    }
}
