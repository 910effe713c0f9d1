package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.AccountSafeCertificationContract
import com.selvalor.online.utils.helper.CommonHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountSafeCertificationPresenter : AccountSafeCertificationContract.Presenter() {

  private var mt5LoadJob: Job? = null
  internal var retryCount = 0
  internal val maxRetries = 3
  private val retryDelay = 500L

  /**
   * 查询用户信息
   */
  fun loadUser() {
    mModel?.user?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(object : DbCallback<AccountBean>(mView) {
      override fun success(data: AccountBean?) {
        mView.loadUserInfo(data)
      }
    })
  }

  fun loadMt5WalletListData(isRetry: Boolean) {
    mt5LoadJob?.cancel()
    if (!isRetry) {
      retryCount = 0
    }
    mt5LoadJob = GlobalScope.launch {
      if (isRetry) {
        delay(retryDelay)
      }
      mModel?.loadMt5WalletList()?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(object : DbCallback<List<MT5WalletBean>>(mView) {
        override fun success(data: List<MT5WalletBean>?) {
          if (data.isNullOrEmpty() && retryCount < maxRetries) {
            retryCount++
            loadMt5WalletListData(true)
          } else {
            data?.let {
              mView.mT5WalletListCallback(it)
            }
          }
        }
      })
    }
  }

  fun checkEnhancedKyc() {
    mModel?.enhancedKycStatus?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(object : DbCallback<EnhancedKycStatusBean>() {
      override fun success(data: EnhancedKycStatusBean?) {
        mView.checkEnhancedKycCallback(data)
      }

      override fun fail(code: Int, msg: String?) {
        mView.checkEnhancedKycCallback(null)
      }
    })
  }

  override fun onDetached() {
    super.onDetached()
    mt5LoadJob?.cancel()
  }
}
