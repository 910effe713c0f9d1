/*
 * A centered popup offers to save a wallet address to an address book, in two steps. Step 1 shows
 * the address with save and don't-save buttons. Save moves to step 2, which shows a name field
 * with confirm and cancel, and cancel there goes back to step 1. setupViews redraws the popup from
 * step each time it changes. Confirm in step 2 starts a coroutine that posts the address data and,
 * on success, shows a toast, dismisses the popup and finishes the host activity when it is a
 * BaseActivity.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import app.util.view.clicks
import app.util.view.isTrue
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.databinding.PopupSaveAddressBinding
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST
import ssl.ApiClient

/**
 * unit and chainName may be null and go into the request map as they are, next to address, iconUrl
 * and the typed name.
 */
class SaveAddressPopup(var mContext: Context, var address: String, var unit: String?, var chainName: String?, var iconUrl: String, var onDismiss: (() -> Unit)?) : CenterPopupView(mContext) {

    /**
     * Holds the running save coroutine so that onDismiss can cancel it, and each saveAddress call
     * replaces it.
     */
    var job: Job? = null
    private val binding by lazy { PopupSaveAddressBinding.bind(popupImplView) }
    /**
     * Only 1 (offer to save) and 2 (enter a name) are handled, and any other value leaves the
     * labels unchanged and makes both buttons do nothing.
     */
    var step = 1

    override fun getImplLayoutId(): Int {
        return R.layout.popup_save_address
    }

    /**
     * Caps the width at 80% of the app width, so 1080 px gives 864 px.
     */
    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        setupViews()
    }

    /**
     * Cancelling first stops a pending save from showing a toast or finishing the activity after
     * the popup has closed.
     */
    override fun onDismiss() {
        job?.cancel()
        onDismiss?.invoke()
    }

    fun setupViews() {
        ViewUtils.setOnClickListener(arrayOf(binding.tvTitle, binding.tvContent)) { }

        // The name input row is shown only in step 2.
        binding.llInput.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.tvTitle.text = AppRes.getStringById(R.string.popup_save_address_title)
        binding.tvContent.text = address
        binding.edit.hint = AppRes.getStringById(R.string.chain_address_book_wallet_name_edit_hint)

        when (step) {
            1 -> {
                binding.stvConfirm.text = AppRes.getStringById(R.string.popup_save_address_button_save)
                binding.tvCancel.text = AppRes.getStringById(R.string.popup_save_address_button_don_t_save)
            }
            2 -> {
                binding.stvConfirm.text = AppRes.getStringById(R.string.confirm)
                binding.tvCancel.text = AppRes.getStringById(R.string.cancel)
            }
        }

        // The handlers read step when tapped, so one handler serves both steps, and each step
        // change calls setupViews again to refresh the labels and the input row.
        binding.stvConfirm.clicks {
            when (step) {
                1 -> {
                    step = 2
                    setupViews()
                }
                2 -> saveAddress()
            }
        }
        binding.tvCancel.clicks {
            when (step) {
                1 -> {
                    dismiss()
                }
                2 -> {
                    step = 1
                    setupViews()
                }
            }
        }
    }

    /**
     * Returns the response data only when isOk passes isTrue(). If the call succeeds but data is
     * null, the result is null with no toast, so saveAddress treats it as a failure and stays
     * silent.
     */
    internal suspend fun requestSaveAddress(): ErrorBean? {
        try {
            // The name is read and trimmed when the request is built, and an empty name is still
            // sent.
            val call = ApiClient.client.getService(AddressBookApiService::class.java).saveAddress(hashMapOf("unit" to unit, "net_work" to chainName, "address" to address, "name" to binding.edit.text.toString().trim(), "icon_url" to iconUrl))
            // A failed request is handled like an empty response
            val response = try {
                call.await()
            } catch (e: Exception) {
                null
            }
            return response.run {
                if (this?.isOk.isTrue()) {
                    this?.data
                } else {
                    // Shows the server's error text from data when there is one, and the generic
                    // network-failed string otherwise.
                    CommonUtils.showToast(this?.data?.error() ?: ResourceUtils.getString(R.string.network_failed))
                    null
                }
            }
        } catch (e: Exception) {
            // Errors thrown while building the call are only logged, and the method falls through
            // to return null.
            io.reactivex.internal.observers.ValueFormatUtils.logE(e.toString())
        }
        return null
    }

    private fun saveAddress() {
        job = lifecycleScope.launch {
            // The loading view stays up for the whole request and is hidden before the result is
            // checked.
            binding.loading.smoothToShow()
            requestSaveAddress().also {
                binding.loading.smoothToHide()
                // A non-null result is the only path to success. Otherwise the popup stays open so
                // the user can edit the name and retry.
                if (it != null) {
                    CommonUtils.showToast(AppRes.getStringById(R.string.chain_address_book_add_success))
                    dismiss()
                    (mContext as? BaseActivity)?.finish()
                }
            }
        }
    }

    /**
     * Retrofit service for the save call, which sends the map as the request body and gets an
     * ErrorBean wrapped in BaseResponseBean.
     */
    interface AddressBookApiService {
        @POST("/mentionMoney/address/save")
        fun saveAddress(@Body hashMap: HashMap<String, String?>): Call<BaseResponseBean<ErrorBean>>
    }
}
