/*
 * Checks the lock password with the server only when the device reports a connected network.
 * Otherwise it tells the view and sends nothing.
 */
package com.selvalor.online.mvp.presenter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import appcontext.AppContextHolder
import com.selvalor.online.mvp.contract.AppLockContract
import com.selvalor.online.utils.helper.CommonHelper

class AppLockPresenter : AppLockContract.Presenter() {

  fun unlockWithPassword(password: String) {
        val context = AppContextHolder.getContext()
        // Any exception while querying ConnectivityManager counts as no network, so the password
        // is not sent.
        val hasNetwork = try {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            // The network must be non-null, report isConnected and be in the CONNECTED state.
            networkInfo != null && networkInfo.isConnected && networkInfo.state == NetworkInfo.State.CONNECTED
        } catch (e: Exception) {
            false
        }
        if (!hasNetwork) {
            mView.onNetworkUnavailable()
            return
        }
        // Reached only with a network; the result goes to AppLockObserver.
        mModel?.checkLockPassword(password)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(AppLockObserver(this))
    }
}
