/*
 * A LinearLayout that only inflates its top layout into itself at construction; it keeps no
 * reference to the binding and offers no methods.
 */
package com.selvalor.online.ui.login.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvalor.online.databinding.HomeRegisterTopViewConfigLayoutBinding

class RegisterHomeTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    init {
        val binding = HomeRegisterTopViewConfigLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }
}
