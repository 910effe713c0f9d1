/*
 * Builds a Google sign-in client for the given activity that asks for an ID token for the
 * configured server client ID and for the email. It then signs out and revokes access at once, so
 * no earlier account stays signed in.
 */
package googleauth

import com.selvalor.online.base.activity.BaseMvpActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import utils.ViewUtils

class GoogleAuthClientHolder(val activity: BaseMvpActivity<*, *>) {
    companion object {
        val serverClientId = ViewUtils.getConfigValue("GOOGLE_AUTH_API")
    }

    val signInClient: GoogleSignInClient

    init {
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId.orEmpty())
            .requestEmail()
            .build()
        signInClient = GoogleSignIn.getClient(activity.act(), googleSignInOptions)
        // Any exception from signing out or revoking is swallowed so that creating the holder does
        // not fail.
        try {
            signInClient.signOut()
            signInClient.revokeAccess()
        } catch (ignored: Exception) {
            
        }
    }
}
