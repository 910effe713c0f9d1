/*
 * Bottom dialog that lists saved withdraw addresses from the server and lets the user remove them.
 * The list loads once from init and again on every show, and a removal reloads it after the server
 * succeeds. loadJob and removeJob hold the running coroutines. Dismiss, window detach and
 * lifecycle destroy (through dismiss) all cancel them. Both network helpers rethrow cancellation,
 * return null on any other failure, and show a toast for failed responses.
 */
package com.selvalor.online.widget.dialog

import android.view.Gravity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.AddressBookAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.ItemAddressBookEntity
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.databinding.DialogWithdrawAddressBookBinding
import com.selvalor.online.ui.mine.child.coin.CoinsWithdrawCallback
import com.selvalor.online.ui.mine.child.coin.CoinsWithdrawClickHandler
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.SimpleDialog
import app.util.view.orFalse
import app.util.view.setClick
import com.selvalor.libframework.extraFunction.value.runOnDestroy
import ssl.ApiClient
import com.selvalor.online.utils.ResourceUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST

class WithdrawAddressBookDialog(
    context: BaseActivity,
    lifecycle: Lifecycle,
    internal val selectListener: CoinsWithdrawCallback?
) : SimpleDialog(context, R.style.SimpleDialog) {
    companion object {
        const val DEFAULT_INDEX = 0
    }


    private val activity: BaseActivity = context
    private var binding: DialogWithdrawAddressBookBinding? = null
    /**
     * This gets the loaded list just before the adapter does on every load, including the empty
     * list that follows a failed request.
     */
    var onListLoaded: CoinsWithdrawClickHandler? = null
    internal val adapter by lazy {
        AddressBookAdapter()
    }
    internal var loadJob: Job? = null
    internal var removeJob: Job? = null

    init {
        // Dismissing here also cancels both jobs, so running requests stop with the lifecycle
        // owner.
        lifecycle.runOnDestroy { dismiss() }
        // Bindings are not set yet, so this load runs without the spinner. A show that follows
        // cancels it and loads again.
        intiData()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_withdraw_address_book

    override fun setupViews() {
        // Back presses and outside touches are ignored, so only clearIcon or lifecycle destroy
        // closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        contentView?.let {
            // The binding is kept so the coroutines can reach loadingView. Until this runs,
            // binding is null and the ?. calls skip the spinner.
            val binding = DialogWithdrawAddressBookBinding.bind(it).also { binding -> this.binding = binding }
            binding.tvTitle.text = AppRes.getStringById(R.string.dialog_address_book_title)
            binding.tvAdd.text = AppRes.getStringById(R.string.dialog_address_book_add)
            binding.clearIcon.setClick { dismiss() }
            binding.btnAddress.setClick { selectListener?.invoke() }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            adapter.dialog = WithdrawAddressBookClickAction(this, 0)
        }
    }

    override fun onContentSet() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog)
    }

    override fun dismiss() {
        // Cancelling after super.dismiss stops any list update that is still pending. A cancelled
        // coroutine halts at its next suspension point.
        super.dismiss()
        loadJob?.cancel()
        removeJob?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadJob?.cancel()
        removeJob?.cancel()
    }

    override fun show() {
        super.show()
        intiData()
    }

    /**
     * The inner catch turns a request error into null, which gives the network_failed toast. A
     * response that is not ok shows its data's error() text, and falls back to network_failed when
     * that is null. The outer catch logs anything else, such as a failure in getService, and
     * returns null without a toast.
     */
    private suspend fun loadAddressList(): SimpleListEntity<ItemAddressBookEntity>? {
        return try {
            val service = ApiClient.instance.getService(AddressBookApiService::class.java)
            // A failed request is treated like an empty response
            val responseNumber = try {
                service.loadAddressBookList().await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (responseNumber?.isOk().orFalse()) {
                responseNumber?.data
            } else {
                CommonUtils.showToastIfNotNull(responseNumber?.data?.error() ?: ResourceUtils.getString(R.string.network_failed))
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            io.reactivex.internal.observers.ValueFormatUtils.logE(e.toString())
            null
        }
    }

    /**
     * The id is sent as the JSON body {"id": id}. A non-null result means success. An ok response
     * with null data still returns null, so the caller treats it like a failure.
     */
    private suspend fun removeAddress(id: Long): ErrorBean? {
        return try {
            val service = ApiClient.instance.getService(AddressBookApiService::class.java)
            val body = HashMap<String, Long>()
            body["id"] = id
            // A failed request is treated like an empty response
            val responseNumber = try {
                service.removeAddress(body).await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (responseNumber?.isOk().orFalse()) {
                responseNumber?.data
            } else {
                CommonUtils.showToastIfNotNull(responseNumber?.data?.error() ?: ResourceUtils.getString(R.string.network_failed))
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            io.reactivex.internal.observers.ValueFormatUtils.logE(e.toString())
            null
        }
    }

    internal fun removeItem(id: Long?) {
        // A null id does nothing, and no request is sent.
        id?.let {
            removeJob = GlobalScope.launch(Dispatchers.Main) {
                binding?.loadingView?.smoothToShow()
                val res = removeAddress(it)
                // On success the spinner stays up, because intiData shows it again and hides it
                // only after the reload finishes.
                if (res != null) {
                    intiData()
                } else {
                    binding?.loadingView?.smoothToHide()
                }
            }
        }
    }

    private fun intiData() {
        // The previous load is cancelled first, so only the newest result reaches the adapter.
        loadJob?.cancel()
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            binding?.loadingView?.smoothToShow()
            val data = loadAddressList()
            // A failed load yields an empty list, which clears the adapter rather than keeping
            // stale rows.
            val list = data?.list ?: emptyList()
            onListLoaded?.invoke(list)
            adapter.setNewData(list)
            binding?.loadingView?.smoothToHide()
        }
    }

    /**
     * Both endpoints use POST, and the list call sends no body.
     */
    interface AddressBookApiService {
        @POST("/mentionMoney/address/list")
        fun loadAddressBookList(): Call<BaseResponseBean<SimpleListEntity<ItemAddressBookEntity>>>

        @POST("/mentionMoney/address/remove")
        fun removeAddress(@Body map: HashMap<String, Long>): Call<BaseResponseBean<ErrorBean>>
    }
}
