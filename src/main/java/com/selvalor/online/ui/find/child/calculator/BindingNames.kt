package com.selvalor.online.ui.find.child.calculator

import com.selvalor.online.databinding.FragmentCalculatorOpenCloseBinding

// The names the calculator pages give the views of their layouts; each reads the view the
// generated binding holds under its id name.

val FragmentCalculatorOpenCloseBinding.etLeft get() = leftEdit
val FragmentCalculatorOpenCloseBinding.etRight get() = rightEdit
