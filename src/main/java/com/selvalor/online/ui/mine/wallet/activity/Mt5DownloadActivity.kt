/*
 * Shows the MT5 download address with a copy icon and a download block, and sets their clicks. The
 * layout is inflated by the base activity from setLayoutId, and the binding is made lazily on its
 * first read, which happens in initLanguageText or initView.
 */
package com.selvalor.online.ui.mine.wallet.activity

import app.ui.actions.ActionHandler
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityMt5DownloadBinding
import com.selvalor.online.ui.login.dialog.FunctionDispatcher
import com.selvalor.online.ui.mine.child.PopupClickHandler

/**
 * MT5 下载页：下载地址（可复制）与跳转应用商店安装/打开 MT5 的按钮。
 */
class Mt5DownloadActivity : BaseActivity() {

    companion object {
        /**
         * bindingOf binds the view the base class already inflated. The !! throws if it is called
         * before mContainerView is set.
         */
        @JvmStatic
        fun bindingOf(activity: Mt5DownloadActivity): ActivityMt5DownloadBinding =
            ActivityMt5DownloadBinding.bind(activity.mContainerView!!)
    }

    /**
     * The initializer runs once, on first access, and the same binding object is then reused for
     * the rest of the activity's life.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: ActivityMt5DownloadBinding by lazy(FunctionDispatcher(this, 18) as () -> ActivityMt5DownloadBinding)

    override fun setLayoutId(): Int = R.layout.activity_mt5_download

    override fun initLanguageText() {
        setTitle(AppRes.getStringById(R.string.wallet_mt5_title))
        binding.tvUrlTitle.text = AppRes.getStringById(R.string.wallet_mt5_download_key)
        // The download address comes from a string resource, so it changes with the language like
        // the other texts.
        binding.tvUrl.text = AppRes.getStringById(R.string.mt5_download_url)
    }

    override fun initView() {
        // The address is copied as text; the download block opens MT5 (or its store page).
        binding.ivUrlCopy.setOnClickListener { PopupClickHandler(7).invoke(it) }
        binding.flDownload.setOnClickListener { ActionHandler(this, 24).invoke(it) }
    }
}
