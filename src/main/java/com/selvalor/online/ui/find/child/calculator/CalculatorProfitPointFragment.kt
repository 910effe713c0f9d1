/*
 * Sets the localized label and hint on the point field. On every edit, it builds a
 * CalculatorProfitPointEventLogger with the field's current text.
 */
package com.selvalor.online.ui.find.child.calculator

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.calculator.CalculatorProfitPointEventLogger
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.FragmentCalculatorProfitPointBinding
import com.fasterxml.jackson.annotation.AppRes

/**
 * 计算器 - 盈亏点数
 * Every edit of the point field is posted as event_calculator_profit_point.
 */
class CalculatorProfitPointFragment : BaseVBFragment<FragmentCalculatorProfitPointBinding>() {

    override fun setLayoutId(): Int {
        return R.layout.fragment_calculator_profit_point
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewToViewCreated() {
        // viewBinding!! throws when the binding is null, so this code relies on the binding
        // existing by the time it is called.
        with(viewBinding!!) {
            tvPoint.text = AppRes.getStringById(R.string.calculator_profit_point)
            etPoint.hint = AppRes.getStringById(R.string.enter_point)
            etPoint.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Runs after each change, including deletions. A null Editable is passed as an
                    // empty string, so clearing the field sends "".
                    CalculatorProfitPointEventLogger(s?.toString() ?: "")
                }
            })
        }
    }
}
