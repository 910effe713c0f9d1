package com.selvalor.online.ui.find.child.calculator

import com.selvalor.online.databinding.FragmentCalculatorFinancialRangeGroupBinding

// The names the financial calculator range page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val FragmentCalculatorFinancialRangeGroupBinding.vpRange get() = rangePager
