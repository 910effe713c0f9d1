/*
 * Loads user info, the Mt5 wallet list and enhanced KYC status through mModel, each result going
 * to its own observer. The wallet load runs in a coroutine kept in mt5LoadJob, so a new call or
 * detaching cancels the pending one.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.AccountSafeCertificationContract
import com.selvalor.online.utils.helper.CommonHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountSafeCertificationPresenter : AccountSafeCertificationContract.Presenter() {

  private var mt5LoadJob: Job? = null
  /**
   * retryCount and maxRetries are internal, so other code in the module can read and change them.
   */
  internal var retryCount = 0
  internal val maxRetries = 3
  private val retryDelay = 500L

  /**
   * 查询用户信息
   */
  fun loadUser() {
    mModel?.getUser()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(UserInfoObserver(this, mView))
  }

  fun loadMt5WalletListData(isRetry: Boolean) {
    // Cancelling first keeps at most one wallet load pending. A fresh, non-retry call resets
    // retryCount to 0.
    mt5LoadJob?.cancel()
    if (!isRetry) {
      retryCount = 0
    }
    mt5LoadJob = GlobalScope.launch {
      // Only retries wait retryDelay, 500 ms, before asking the model again.
      if (isRetry) {
        delay(retryDelay)
      }
      mModel?.loadMt5WalletList()?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(AccountSafeCertificationCallback(this@AccountSafeCertificationPresenter, mView))
    }
  }

  fun checkEnhancedKyc() {
    mModel?.getEnhancedKycStatus()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(EnhancedKycStatusObserver(this))
  }

  override fun onDetached() {
    super.onDetached()
    mt5LoadJob?.cancel()
  }
}
