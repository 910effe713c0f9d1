package com.meltelor.library_base.popup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.prefs.AppUtils
import com.meltelor.library_base.databinding.PopupSelectBaseUrlBinding

// The base URL popup reads its three rows (pre, release, test, in layout order) as first, second
// and third: the row is the item, its view the check mark.
internal val PopupSelectBaseUrlBinding.firstItem: ConstraintLayout get() = apiPreCl
internal val PopupSelectBaseUrlBinding.firstCheck: View get() = apiPreView
internal val PopupSelectBaseUrlBinding.secondItem: ConstraintLayout get() = apiReleaseCl
internal val PopupSelectBaseUrlBinding.secondCheck: View get() = apiReleaseView
internal val PopupSelectBaseUrlBinding.thirdItem: ConstraintLayout get() = apiTestCl
internal val PopupSelectBaseUrlBinding.thirdCheck: View get() = apiTestView

/** The write side of [AppUtils.getMigratedValue]: stores [value] under [key] in MMKV. */
internal fun AppUtils.setMigratedValue(key: String, value: Any) = saveToMmkv(value, key)
