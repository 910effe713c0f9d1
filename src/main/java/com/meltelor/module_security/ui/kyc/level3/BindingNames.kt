package com.meltelor.module_security.ui.kyc.level3

import com.meltelor.module_security.databinding.ActivityKycIdExampleBinding

// The names the security pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val ActivityKycIdExampleBinding.recyclerView get() = rvExample
