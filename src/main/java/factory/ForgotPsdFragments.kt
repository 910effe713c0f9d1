package factory

import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.ui.login.fragment.ForgotPsdFragment
import com.selvalor.online.ui.login.fragment.ForgotPsdFragmentArgs

/**
 * A forgot-password page: type 1 resets by email, 0 by phone; account is what the user typed on
 * the log-in screen.
 */
fun createForgotPsdFragment(type: Int, bindingRecord: BindingRecordBean?, account: String): ForgotPsdFragment =
    ForgotPsdFragment().apply {
        arguments = ForgotPsdFragmentArgs(type, account, bindingRecord).toBundle()
    }
