/*
 * Adds an entry to a chain address book: the user picks a coin and one of its networks, types or
 * scans a receiving address, names the wallet and saves it through the presenter. A coin can
 * arrive in the start extras or later through the EVENT_CHANGE_COIN_OTHER event; either way it
 * sets coinOrder and triggers a chain load. showCoinNoOrderChain fills chainList, and
 * populateChains turns that list into one radio button per network. Checking a button stores
 * selectedNetWork through updateNetWork, while each address edit validates the text and refreshes
 * the confirm button. The confirm click sends coinCode, selectedNetWork, the address, the name and
 * the icon URL to the presenter, and onChainAddressSaved closes the screen.
 */
package com.selvalor.online.ui.mine.child.coin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.widget.doOnTextChanged
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.CoinNoOrderChainBean
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.selvalor.online.bean.ItemCoinNoOrderChainBean
import com.selvalor.online.databinding.ActivityChainAddressBookAddBinding
import com.selvalor.online.mvp.contract.ChainAddressBooksAddContract
import com.selvalor.online.mvp.model.ChainAddressBooksAddModel
import com.selvalor.online.mvp.presenter.ChainAddressBooksAddPresenter
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import app.data.filter.CollectionUtils
import com.selvalor.online.utils.ColorUtils
import app.util.view.ViewExtensions
import com.selvalor.online.ui.mine.child.qrcode.camera.CaptureActivity

class ChainAddressBooksAddActivity : BaseMvpActivity<ChainAddressBooksAddPresenter, ChainAddressBooksAddModel>(),
    ChainAddressBooksAddContract.View {

    /**
     * Bound on first access, so mContainerView must already be set; the non-null assertion throws
     * otherwise.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChainAddressBookAddBinding.bind(mContainerView!!)
    }
    /**
     * Coin being edited; null until it is supplied by the extras, showCoinNoOrderItem or the
     * coin-change event.
     */
    internal var coinOrder: ItemCoinNoOrderBean? = null
    /**
     * Copied from coinOrder only in populateChains, so it stays null until chains have been shown,
     * and a save before that sends an empty string.
     */
    internal var coinCode: String? = null
    /**
     * Reset to the first chain's network whenever chains load, then overwritten each time a radio
     * button is checked.
     */
    internal var selectedNetWork: String? = null

    // request code of the coin selection page
    private val requestCode = 1299

    /**
     * Replaced as a whole on each showCoinNoOrderChain: it is cleared and then refilled, with null
     * entries dropped.
     */
    private val chainList = ArrayList<ItemCoinNoOrderChainBean>()

    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        bundle?.let {
            // A missing or wrongly typed "default_data" extra leaves coinOrder as it was rather
            // than clearing it.
            val data = it.getSerializable("default_data") as? ItemCoinNoOrderBean
            if (data != null) {
                coinOrder = data
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_chain_address_book_add

    override fun initData() {
        // dismissLoading is called only in populateChains, and only when chainList is non-empty.
        showLoading()
        val currentOrder = coinOrder
        // Without a starting coin, the withdrawal channels are requested; with one, chains are
        // fetched by its payId converted to an int.
        if (currentOrder == null) {
            mPresenter?.loadWithdrawChannels(true)
        } else {
            mPresenter?.loadChainAddress(ValueFormatUtils.toInt(currentOrder.payId))
        }
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.chain_address_book_add_title))
        binding.topInputTitle.text = AppRes.getStringById(R.string.chain_address_book_wallet)
        binding.walletNameEdit.setHint(AppRes.getStringById(R.string.chain_address_book_wallet_name_edit_hint))
        // coinCode and selectedNetWork may still be null here, in which case orEmpty fills both
        // placeholders with empty strings.
        binding.topInputBottomAttention.text =
            AppRes.getFormattedString(R.string.chain_address_book_wallet_name_edit_attention, coinCode.orEmpty(), selectedNetWork.orEmpty())
        binding.bottomInputTitle.text = AppRes.getStringById(R.string.chain_address_book_receive_address)
        binding.bottomInputTopAttention.text = AppRes.getStringById(R.string.chain_address_book_make_sure)
        binding.editAddress.setHint(AppRes.getStringById(R.string.chain_address_book_address_edit_hint))
        binding.bottomInputAttention.text = AppRes.getStringById(R.string.chain_address_book_address_edit_attention)
        binding.confirmButton.text = AppRes.getStringById(R.string.chain_address_book_confirm)

        // On every edit the attention label is set to either the error text or the normal hint
        // before updateConfirmButton runs, because the button state is decided by reading that
        // label.
        binding.editAddress.doOnTextChanged { text, _, _, _ ->
            val address = text.toString().trim()
            // an address may only contain letters and digits
            if (address.replace("[^a-zA-Z0-9]*".toRegex(), "").length != address.length) {
                // Example: "ab-12" loses the "-" in the replace, so its length of 4 differs from
                // 5; the red error text is shown and the button is then disabled.
                binding.bottomInputAttention.setTextColor(ColorUtils.getColor(this, R.color.colorRed))
                binding.bottomInputAttention.text = AppRes.getStringById(R.string.withdraw_crypto_address_edit_address_incorrect)
            } else {
                binding.bottomInputAttention.setTextColor(ColorUtils.getColor(this, R.color.colorGray))
                binding.bottomInputAttention.text = AppRes.getStringById(R.string.chain_address_book_address_edit_attention)
            }
            updateConfirmButton()
        }

        binding.ibQRScan.visibility = View.VISIBLE

        ViewExtensions.setClick(binding.ibQRScan) {
            // Request code 1 marks a QR scan, and onActivityResult reads the scan's "SCAN_RESULT"
            // extra.
            startActivityForResult(Intent(this, CaptureActivity::class.java).putExtra("key_title", AppRes.getStringById(R.string.withdraw_crypto_address_scan_title)), 1)
        }
        ViewExtensions.setClick(binding.coinSelectionLayout) {
            val bean = coinOrder
            // Without a current coin the selector is not opened; type 3 makes CoinSelectorActivity
            // load withdrawal channels, and "name" passes the current coin code.
            if (bean != null) {
                startActivityForResult(
                    Intent(this, CoinSelectorActivity::class.java)
                        .putExtra("type", 3)
                        .putExtra("name", bean.code),
                    requestCode
                )
            }
        }
        ViewExtensions.setClick(binding.confirmButton) {
            val walletName = binding.walletNameEdit.text.toString().trim()
            // A null coin code or network is sent as an empty string; the address and the wallet
            // name are trimmed first.
            mPresenter?.saveChainAddress(
                coinCode ?: "",
                selectedNetWork ?: "",
                binding.editAddress.text.toString().trim(),
                walletName,
                coinOrder?.payImgUrl ?: "",
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan result under request code 1 yields text; every other result gives
        // null and skips the block below.
        val scanResult = if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            data.getStringExtra("SCAN_RESULT")
        } else {
            null
        }
        ValueFormatUtils.runIfNotEmpty(scanResult) { text ->
            if (text.startsWith("https") || text.startsWith("http")) {
                Router.jumpH5Common(text)
            } else {
                binding.editAddress.setText(text)
            }
        }

        // A successful return from the coin selector redraws the form from the current coinOrder
        // and chainList; the returned "name" is only checked for presence and is not read.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data?.getStringExtra("name") != null) {
            populateChains()
        }
    }

    private fun populateChains() {
        coinCode = coinOrder?.code
        // Stores the code as the last chosen withdrawal coin, then both inputs are cleared so text
        // typed for a previous coin is not kept.
        coinOrder?.code?.let { AppCacheKeys.lastNoOrderCoinWithdrawName.save(it) }
        binding.walletNameEdit.setText("")
        binding.editAddress.setText("")
        ScreenHelper.loadImage(binding.iconImage, this, coinOrder?.payImgUrl, ValueFormatUtils.dp2px(30), ValueFormatUtils.dp2px(30))
        binding.coinText.text = coinOrder?.code

        // Old buttons are removed first so repeated calls do not stack duplicates; with an empty
        // chainList the group stays empty and loading is not dismissed.
        binding.flexChainName.removeAllViews()
        if (chainList.isNotEmpty()) {
            dismissLoading()
            selectedNetWork = CollectionUtils.firstOrNullSafe(chainList)?.netWork
            for (bean in chainList) {
                val chainLayout = binding.flexChainName
                val netWork = bean.netWork.orEmpty()
                val button = layoutInflater.inflate(R.layout.item_chain_name, chainLayout, false) as RadioButton
                chainLayout.addView(button)
                button.text = netWork
                button.tag = netWork
                button.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        updateNetWork(netWork)
                    }
                }
                // Example: chains "A" and "B" give selectedNetWork "A", so the "A" button is
                // checked. Checking it fires the listener attached above, and then updateNetWork
                // is called directly as well.
                if (bean.netWork == selectedNetWork) {
                    button.isChecked = true
                    updateNetWork(bean.netWork)
                }
            }
        }
    }

    internal fun updateNetWork(netWork: String?) {
        selectedNetWork = netWork
        // The hint is rewritten with the current coin code and network only when it differs from
        // the unformatted withdraw attention string.
        if (binding.topInputBottomAttention.text != AppRes.getStringById(R.string.withdraw_crypto_address_edit_attention)) {
            binding.topInputBottomAttention.text =
                AppRes.getFormattedString(R.string.withdraw_crypto_address_edit_attention, coinCode.orEmpty(), selectedNetWork.orEmpty())
        }
        updateConfirmButton()
    }

    override fun showCoinNoOrderChain(bean: CoinNoOrderChainBean?) {
        chainList.clear()
        // A null bean or address list gives an empty chainList, which shows the empty state
        // instead of network buttons.
        chainList.addAll(bean?.addressList?.filterNotNull() ?: emptyList())

        selectedNetWork = CollectionUtils.firstOrNullSafe(chainList)?.netWork
        when {
            chainList.isEmpty() -> showEmpty()
            else -> {
                showContent()
                populateChains()
            }
        }
    }

    /**
     * Only stores the coin; it neither loads chains nor redraws the form. A null item shows the
     * error state.
     */
    override fun showCoinNoOrderItem(item: ItemCoinNoOrderBean?) {
        if (item != null) {
            showContent()
            coinOrder = item
        } else {
            showError()
        }
    }

    /**
     * Any failed request shows its message as a toast when the message is non-null, and switches
     * the screen to its error state.
     */
    override fun onError(errorCode: Int, errorMsg: String?) {
        super.onError(errorCode, errorMsg)
        ToastUtils.showToastIfNotNull(errorMsg)
        showError()
    }

    private fun updateConfirmButton() {
        val address = binding.editAddress.text
        // Enabled only when the address is non-empty and the label still holds the normal hint,
        // meaning the text watcher found no character outside letters and digits.
        val hasAddress = address?.isNotEmpty() == true
        val isRemarkCorrect =
            binding.bottomInputAttention.text.toString().trim() == AppRes.getStringById(R.string.chain_address_book_address_edit_attention)
        val newState = hasAddress && isRemarkCorrect
        binding.confirmButton.isEnabled = newState
        binding.confirmButton.setSolid(
            ColorUtils.getColor(this, if (newState) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueNot)
        )
    }

    override fun onChainAddressSaved() {
        ToastUtils.showToastIfNotNull(AppRes.getStringById(R.string.chain_address_book_add_success))
        finish()
    }

    /**
     * A coin-change event carrying an ItemCoinNoOrderBean replaces the coin and reloads its chains
     * by payId; other events are only passed to the base class.
     */
    override fun receiveEvent(event: NamedValue) {
        super.receiveEvent(event)
        if (event != null) {
            if (event.name == "EVENT_CHANGE_COIN_OTHER") {
                val item = event.tag as? ItemCoinNoOrderBean
                if (item != null) {
                    coinOrder = item
                    mPresenter?.loadChainAddress(ValueFormatUtils.toInt(item.payId))
                }
            }
        }
    }

    override fun regEvent(): Boolean = true
}
