/*
 * Small widget helpers: switch an EditText between plain and masked text while keeping the cursor,
 * and register lambda-based listeners for ViewPager page changes and TabLayout tab selection.
 */
package app.util.view

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.meltelor.core.extraFunction.view.PagerChangeListener
import com.google.android.material.tabs.TabLayout

fun EditText.setPasswordVisible(isVisible: Boolean, pm: PasswordTransformationMethod?) {
   // Changing the transformation method resets the text and moves the cursor, so the cursor
   // position is saved here and restored afterwards.
   val pos: Int = selectionEnd
   transformationMethod = if (isVisible) {
      HideReturnsTransformationMethod.getInstance()
   } else {
      // A null pm falls back to the shared default password masking.
      pm ?: PasswordTransformationMethod.getInstance()
   }
   setSelection(pos)
}

fun ViewPager.doOnPageChange(block: (Int) -> Unit) {
    addOnPageChangeListener(PagerChangeListener(block))
}

fun TabLayout.doOnTabSelected(block: (TabLayout.Tab?) -> Unit) {
    addOnTabSelectedListener(TabSelectedListener(block))
}
