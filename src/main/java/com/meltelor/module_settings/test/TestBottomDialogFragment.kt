package com.meltelor.module_settings.test

import android.os.Bundle
import com.meltelor.library_base.base.BaseBottomDialogFragment
import com.meltelor.library_base.vm.CommonViewModel
import com.meltelor.module_settings.databinding.FragmentTestBottomDialogBinding

class TestBottomDialogFragment: BaseBottomDialogFragment<CommonViewModel, FragmentTestBottomDialogBinding>(){
    /** Set by the tools screen that opens this dialog; the dialog itself does not call it. */
    var valueSupplier: (() -> Any)? = null

    /**
     * No arguments are read, so any bundle passed is ignored.
     */
    override fun handleArguments(bundle: Bundle) {

    }
}
