/*
 * One class serves two screens. As a text-change callback, it casts the activity to
 * ForgotPsdNextActivity and refreshes the submit button. As a list click listener, it casts the
 * activity to RegisterActivity and fills the email input with the tapped item. Using it with the
 * wrong activity for the callback in use throws ClassCastException.
 */
package com.selvalor.online.ui.login.activity

import android.view.View
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.widget.CustomizeEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import app.data.filter.CollectionUtils
import app.util.view.ViewExtensions

class RegisterInputListener(
    val activity: BaseMvpActivity<*, *>,
    val index: Int
) : CustomizeEditText.TextChangedCallBack, BaseQuickAdapter.OnItemClickListener {
    
    override fun onTextChange(charSequence: CharSequence?) {
        val forgotActivity = activity as ForgotPsdNextActivity
        when (index) {

            // Both index values lead to the same refresh, so the index does not change behavior
            // here.
            0 -> forgotActivity.updateSubmitButton()

            else -> forgotActivity.updateSubmitButton()
        }
    }

    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val registerActivity = activity as RegisterActivity
        val value = registerActivity.binding.emailInput
        val field = baseQuickAdapter.getData()
        // The tapped position i and the adapter's data go to CollectionUtils.getOrNullSafe, and
        // the result's toString becomes the email text.
        val orNullSafe = CollectionUtils.getOrNullSafe(i, field)
        value.setText(orNullSafe.toString())
        val attached = registerActivity.binding.emailInput.binding
        val receiver = attached.editText
        // The edit text is passed on only after setText, so the call sees the newly filled value.
        ViewExtensions.addTextChangedListener(receiver)
    }
}
