/*
 * Handles the activity result of a Google sign-in started with request code 326. The returned
 * account becomes a GoogleInfoBean for the success callback, and a failure becomes a toast plus a
 * call to the error callback. After either outcome the listener removes itself from the holder's
 * activity and signs out and revokes the shared client, so the next attempt starts fresh. Other
 * request codes get false.
 */
package googleauth

import android.content.Intent
import android.preference.PreferenceManager
import com.selvalor.online.ui.login.helper.LoginCancelFunction
import com.selvalor.online.ui.login.helper.SignInErrorCallback
import com.selvalor.online.ui.login.helper.SignInSuccessCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.lib.libthirdparty.R
import com.lib.libthirdparty.google.GoogleInfoBean
import com.lib.libthirdparty.text.I18nString as I18nManager
import com.selvalor.online.utils.ToastUtils
class GoogleAuthResultListener(
    val authHelper: GoogleAuthClientHolder,
    val successCallback: SignInSuccessCallback,
    val cancelCallback: () -> Any?,
    val errorCallback: SignInErrorCallback
) : PreferenceManager.OnActivityResultListener {
    companion object {
        private const val RC_GOOGLE_SIGN_IN = 326
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            RC_GOOGLE_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    // A null account is turned into an internal-error ApiException so that it runs
                    // through the same catch branch below.
                    if (account == null) {
                        throw ApiException(Status.RESULT_INTERNAL_ERROR)
                    } else {
                        val openId = account.id
                        // An account without an id only shows a toast, and neither callback runs
                        // in that case.
                        if (openId.isNullOrEmpty()) {
                            ToastUtils.showToast(I18nManager.getString(R.string.authOpenIdError))
                        } else {
                            successCallback.invoke(GoogleInfoBean(account))
                        }
                    }
                } catch (e: ApiException) {
                    when (e.statusCode) {
                        // Cancelling calls the error callback with the status code first and then
                        // the cancel callback.
                        GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                            val error = I18nManager.getString(R.string.authCancel)
                            ToastUtils.showToast(error)
                            errorCallback.invoke(e.statusCode, error)
                            cancelCallback.invoke()
                        }
                        CommonStatusCodes.NETWORK_ERROR -> {
                            val error = I18nManager.getString(R.string.authNetworkFail)
                            ToastUtils.showToast(error)
                            errorCallback.invoke(e.statusCode, error)
                        }
                        else -> {
                            // Any other status code reaches this branch, including the internal
                            // error thrown above for a null account, and gets the generic Google
                            // error text.
                            val error = I18nManager.getString(R.string.googleAuthError)
                            ToastUtils.showToast(error)
                            errorCallback.invoke(e.statusCode, error)
                        }
                    }
                }
                // Cleanup runs after a success, after a missing id and after every ApiException,
                // because the catch does not rethrow.
                authHelper.activity.clearOnActivityResultListener()
                val signInClient = authHelper.signInClient
                try {
                    signInClient.signOut()
                    signInClient.revokeAccess()
                } catch (ignored: Exception) {

                }
                return true
            }
            else -> return false
        }
    }
}
