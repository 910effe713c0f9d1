package com.selvalor.online.ui.login.fragment

import android.os.Bundle
import com.selvalor.online.bean.BindingRecordBean

/**
 * The arguments of ForgotPsdFragment: the page type ("register_type": 1 email, 0 phone), the
 * account typed on the log-in screen ("register_data_account") and the logged-in user's bound
 * email and mobile ("BindingRecordBean").
 */
class ForgotPsdFragmentArgs(val type: Int, val email: String?, val bindingRecord: BindingRecordBean?) {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("register_type", type)
        putString("register_data_account", email)
        putParcelable("BindingRecordBean", bindingRecord)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPsdFragmentArgs = ForgotPsdFragmentArgs(
            bundle.getInt("register_type"),
            bundle.getString("register_data_account"),
            bundle.getParcelable("BindingRecordBean")
        )
    }
}
