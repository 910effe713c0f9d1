/*
 * Runs the crypto deposit screen: the selected coin arrives as an extra or from the presenter, the
 * presenter's chain data fills a row of network radio buttons, and picking a network shows its
 * deposit address and a QR code of it. The code is drawn at once when the coin has no icon URL,
 * otherwise after the icon has loaded, and showQrCode drops a result whose address no longer
 * matches the selected network. selectedCoin, selectedChain and selectedNetwork carry that state
 * between the callbacks.
 */
package com.selvalor.online.ui.mine.child.coin

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.CoinNoOrderChainBean
import com.selvalor.online.bean.ExternalApp
import com.selvalor.online.bean.ExternalAppListBean
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.selvalor.online.bean.ItemCoinNoOrderChainBean
import com.selvalor.online.databinding.ActivityCoinsRechargeBinding
import com.selvalor.online.mvp.contract.CoinsRechargeContract
import com.selvalor.online.mvp.model.CoinsRechargeModel
import com.selvalor.online.mvp.presenter.CoinsRechargePresenter
import app.qrcode.QrCodeGenerator

/**
 * 数字货币充值：选择币种与网络，显示充值地址及二维码，可复制地址、打开外部支付程序或计算器。
 */
class CoinsRechargeActivity : BaseMvpActivity<CoinsRechargePresenter, CoinsRechargeModel>(),
    CoinsRechargeContract.View {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Binds to mContainerView with a non-null assertion, so calling it before the container
         * view exists throws.
         */
        @JvmStatic
        fun bindContainer(activity: CoinsRechargeActivity): ActivityCoinsRechargeBinding =
            ActivityCoinsRechargeBinding.bind(activity.mContainerView!!)
    }

    /**
     * Kotlin lazy builds the binding on the first getBinding call and returns that same instance
     * on every later call.
     */
    @Suppress("UNCHECKED_CAST")
    private val bindingLazy = lazy(CoinsRechargeCallback(this, 1) as () -> ActivityCoinsRechargeBinding)

    fun getBinding(): ActivityCoinsRechargeBinding = bindingLazy.value

    /** The coin being deposited; starts from the "default_data" extra. */
    var selectedCoin: ItemCoinNoOrderBean? = null

    /** Networks and minimum of the selected coin. */
    var selectedChain: CoinNoOrderChainBean? = null

    /** The network whose address is shown. */
    var selectedNetwork: ItemCoinNoOrderChainBean? = null

    /** Payment apps the address can be pasted into. */
    var externalApps: List<ExternalApp>? = null

    private var qrBitmap: Bitmap? = null

    override fun setLayoutId(): Int = R.layout.activity_coins_recharge

    /**
     * The safe cast leaves selectedCoin null when the extra is missing or of another type;
     * showCoin then shows nothing until the presenter supplies a coin.
     */
    override fun getParams(extras: Bundle?) {
        super.getParams(extras)
        selectedCoin = extras?.getSerializable("default_data") as? ItemCoinNoOrderBean
    }

    override fun initLanguageText() {
        setTitle(AppRes.getStringById(R.string.recharge_crypto_title))
        getBinding().tvCalculator.text = AppRes.getStringById(R.string.recharge_crypto_calculator)
        getBinding().stvConfirm.text = AppRes.getStringById(R.string.recharge_crypto_confirm)
        getBinding().tvExample.text = AppRes.getStringById(R.string.recharge_crypto_example)
        getBinding().tvRateKey.text = AppRes.getStringById(R.string.recharge_crypto_rate)
        getBinding().tvAttention.text = AppRes.getStringById(R.string.recharge_crypto_attention)
    }

    override fun initView() {
        val binding = getBinding()
        // Each click area passes its own index, 0 to 3, so the four areas share one handler type.
        binding.clSelectCoin.setOnClickListener { CoinsRechargeClickHandler(this, 0).invoke(it) }
        binding.llAddress.setOnClickListener { CoinsRechargeClickHandler(this, 1).invoke(it) }
        binding.llCalculator.setOnClickListener { CoinsRechargeClickHandler(this, 2).invoke(it) }
        binding.stvConfirm.setOnClickListener { CoinsRechargeClickHandler(this, 3).invoke(it) }
        binding.imgQrCode.setOnLongClickListener(QrCodeLongClickListener(this))
        // Called after the listeners are set, so a coin passed as an extra shows before any data
        // loads.
        showCoin()
    }

    override fun initData() {
        CoinsRechargeCallback(this, 0).invoke()
        mPresenter?.loadExternalApps()
    }

    /**
     * Without an icon URL the icon view is left as it was; the discount text is set even when its
     * row is hidden.
     */
    private fun showCoin() {
        val coin = selectedCoin ?: return
        getBinding().txtCoinName.text = coin.code
        if (!coin.payImgUrl.isNullOrEmpty()) {
            Glide.with(this).load(coin.payImgUrl).into(getBinding().imgCoinIcon)
        }
        getBinding().rlDiscount.visibility = if (coin.hasDiscount) View.VISIBLE else View.GONE
        getBinding().tvDiscount.text = coin.discountTagText
    }

    override fun showRechargeOrderItem(bean: ItemCoinNoOrderBean?) {
        if (bean == null) {
            showEmpty()
            return
        }
        selectedCoin = bean
        showCoin()
    }

    override fun showExternalAppList(bean: ExternalAppListBean) {
        externalApps = bean.list
    }

    override fun showRechargeChain(bean: CoinNoOrderChainBean) {
        selectedChain = bean
        // Null entries are dropped, and removeAllViews keeps a repeated call from stacking a
        // second set of buttons.
        val chains = bean.addressList.orEmpty().filterNotNull()
        val flex = getBinding().flexChainName
        flex.removeAllViews()
        chains.forEachIndexed { index, chain ->
            val button = LayoutInflater.from(this).inflate(R.layout.item_chain_name, flex, false) as RadioButton
            flex.addView(button)
            button.text = chain.netWork
            button.setOnCheckedChangeListener(ChainCheckChangeListener(this, chain, flex, 1))
            if (index == 0) button.isChecked = true
        }
        // With rechargeMin "10" and coin code "ABC" the format argument is "10 ABC"; a missing
        // minimum or coin leaves that part empty.
        getBinding().tvRechargeCoinAttention.text = AppRes.getFormattedString(
            R.string.recharge_crypto_minimum_recharge_amount,
            "${bean.rechargeMin.orEmpty()} ${selectedCoin?.code.orEmpty()}"
        )
        // The first network's address is shown straight away; an empty list shows the empty state
        // instead.
        if (chains.isEmpty()) showEmpty() else selectNetWork(chains.first().netWork)
    }

    /** Shows the address of [netWork] and its QR code. */
    fun selectNetWork(netWork: String?) {
        // Networks match by name and the first match wins; an unknown name returns early and the
        // address shown before stays.
        val chain = selectedChain?.addressList?.firstOrNull { it?.netWork == netWork } ?: return
        selectedNetwork = chain
        val address = chain.address.orEmpty()
        getBinding().txtAddress.text = address
        val icon = selectedCoin?.payImgUrl
        if (icon.isNullOrEmpty()) {
            showQrCode(address, null)
        } else {
            // The coin icon goes in the middle of the code once it has loaded.
            @Suppress("UNCHECKED_CAST")
            val target = QrCodeBitmapTarget(this, address) as Target<Bitmap>
            Glide.with(this).asBitmap().load(icon).into(target)
        }
    }

    /**
     * Takes the address the icon load was started for, so showQrCode can tell whether it is still
     * the one selected.
     */
    fun onQrBitmapLoaded(address: String, bitmap: Bitmap) {
        showQrCode(address, bitmap)
    }

    private fun showQrCode(address: String, logo: Bitmap?) {
        // A late icon for an address no longer shown is dropped.
        if (address != selectedNetwork?.address.orEmpty()) return
        val generator = QrCodeGenerator()
        // The code is half the screen width, for example 540 pixels on a screen 1080 pixels wide.
        generator.size = resources.displayMetrics.widthPixels / 2
        generator.content = address
        generator.logo = logo
        qrBitmap = generator.generateBitmap()
        getBinding().imgQrCode.setImageBitmap(qrBitmap)
    }
}
