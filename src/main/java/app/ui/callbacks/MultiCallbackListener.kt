package app.ui.callbacks

import android.util.Log
import android.view.View
import app.analytics.NamedValue
import app.data.filter.CollectionUtils
import app.events.EventBus
import app.transport.ResponseParser
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.selvalor.online.ui.find.FindFragment
import com.selvalor.online.ui.mine.child.login.emailChangeEdit
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialRangeFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorMarginFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorProfitFragment
import com.selvalor.online.ui.login.dialog.SuggestEmailPopup
import com.selvalor.online.ui.login.fragment.ItemFillClickListener
import com.selvalor.online.ui.mine.bonus.popup.BonusEventGearsPopup
import com.selvalor.online.ui.mine.child.login.EmailBindActivity
import com.selvalor.online.ui.mine.recharge.popup.RechargeChannelBottomPopup
import com.selvalor.online.ui.mine.wallet.fragment.TradingWalletFragment
import com.selvalor.online.widget.CustomizeEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.datatransport.runtime.retries.Function
import com.google.firebase.encoders.EncodingException
import com.google.protobuf.f
import com.youth.banner.listener.OnBannerListener
import io.reactivex.internal.observers.g_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import zendesk.android.FailureCallback
import zendesk.android.SuccessCallback
import zendesk.android.Zendesk
import zendesk.messaging.android.Messaging

/**
 * One listener serves many callbacks, and each callback casts target to its own class. Only
 * onItemClick uses kind. A target of the wrong class throws ClassCastException.
 */
class MultiCallbackListener(@JvmField val target: Any, @JvmField val kind: Int) :
        Function,
        BaseQuickAdapter.OnItemClickListener,
        OnBannerListener,
        OnTimeSelectChangeListener,
        CustomizeEditText.TextChangedCallBack,
        BaseQuickAdapter.RequestLoadMoreListener,
        EventListener.Factory,
        SuccessCallback,
        FailureCallback
{
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
    when (kind) {
      1 -> {
        BonusEventGearsPopup.onGearClick(target as BonusEventGearsPopup, adapter, position)
      }
      2 -> {
        RechargeChannelBottomPopup.onItemClick(target as RechargeChannelBottomPopup, adapter, position)
      }
      5 -> {
        val self = target as CalculatorMarginFragment
        val volumeString = CollectionUtils.getOrNullSafe(position, self.volumeList)
        val volume = g_2.Y(volumeString as CharSequence?, 0.0)
        self.volume = volume
        self.updateVolumeText()
        // The selection is set before notifyDataSetChanged so the redraw shows the new selected
        // row.
        self.volumeAdapter.selectedPosition = position
        self.volumeAdapter.notifyDataSetChanged()
      }
      else -> {
        val self = target as CalculatorProfitFragment
        val volumeString = CollectionUtils.getOrNullSafe(position, self.profitList)
        val volume = g_2.Y(volumeString as CharSequence?, 0.0)
        self.profit = volume
        self.updateProfitText()
        self.profitAdapter.selectedPosition = position
        self.profitAdapter.notifyDataSetChanged()
      }
    }
  }

  override fun OnBannerClick(data: Any?, position: Int) {
    FindFragment.openBanner(this.target as FindFragment, position)
  }

  override fun create(call: Call): EventListener {
    return Util.a(this.target as EventListener, call)
  }

  override fun onFailure(exception: Throwable) {
    Messaging.Companion.a(this.target as zendesk.messaging.android.FailureCallback, exception)
  }

  override fun onSuccess(result: Any?) {
    Messaging.Companion.b(this.target as zendesk.messaging.android.SuccessCallback, result as Zendesk)
  }

  // Posts the gzipped request and maps the HTTP outcome to a backend response
  @Throws(IOException::class)
  override fun apply(source: Any?): f {
    val backend = this.target as TransportBackend
    val request = source as HttpRequest
    val url = request.url
    val tag = EventBus.getTag("CctTransportBackend")
    // The isLoggable check skips formatting the message when INFO logging is off.
    if (Log.isLoggable(tag, Log.INFO)) {
      Log.i(tag, String.format("Making request to: %s", url))
    }
    val connection = url.openConnection() as HttpURLConnection
    // 30000 ms is a 30 s connect timeout; the read timeout comes from the backend.
    connection.connectTimeout = 30000
    connection.readTimeout = backend.readTimeout
    connection.doOutput = true
    // Redirects are not followed here; 301, 302 and 307 are returned below with their Location
    // URL.
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
    // Matches the gzip compression applied to the body below.
    connection.setRequestProperty("Content-Encoding", "gzip")
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Accept-Encoding", "gzip")
    val apiKey = request.apiKey
    // The API key header is sent only when the request carries one.
    if (apiKey != null) {
      connection.setRequestProperty("X-Goog-Api-Key", apiKey)
    }
    // Connection failures map to 500 and encode or write failures to 400. ConnectException and
    // UnknownHostException are IOException subtypes, so their clauses must stay ahead of the
    // IOException one.
    try {
      // The inner use closes the gzip stream first, writing its trailer before the connection
      // stream closes.
      connection.outputStream.use { outputStream ->
        GZIPOutputStream(outputStream).use { stream ->
          backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(stream)))
        }
      }
    } catch (e: ConnectException) {
      EventBus.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return f(500, null, 0L)
    } catch (e: UnknownHostException) {
      EventBus.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return f(500, null, 0L)
    } catch (e: EncodingException) {
      EventBus.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return f(400, null, 0L)
    } catch (e: IOException) {
      EventBus.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return f(400, null, 0L)
    }
    // Reading responseCode waits for the response headers.
    val responseCode = connection.responseCode
    val statusTag = EventBus.getTag("CctTransportBackend")
    if (Log.isLoggable(statusTag, Log.INFO)) {
      Log.i(statusTag, String.format("Status Code: %d", responseCode))
    }
    EventBus.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
    EventBus.logDebug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
    // Redirects skip the body. Any other non-200 status returns with no URL and 0 as the third
    // value.
    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
      if (responseCode != 200) {
        return f(responseCode, null, 0L)
      }
      connection.inputStream.use { inputStream ->
        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
          GZIPInputStream(inputStream)
        } else {
          inputStream
        }
        stream.use {
          // nextRequestMillis comes from the parsed body and is returned only for status 200.
          val nextRequestMillis = ResponseParser.parse(BufferedReader(InputStreamReader(it))).nextRequestMillis
          return f(responseCode, null, nextRequestMillis)
        }
      }
    }
    val location = connection.getHeaderField("Location")
    // A malformed Location header makes URL throw MalformedURLException, an IOException, out of
    // apply.
    return f(responseCode, URL(location), 0L)
  }

  override fun onTextChange(text: CharSequence?) {
    val self = this.target as EmailBindActivity
    // With no binding, nothing runs, not even the submit button update.
    val mBinding = self.getBinding() ?: return
    val edit = mBinding.emailChangeEdit
    // The popup is created on the first text change and reused afterwards.
    if (self.suggestEmailPopup == null) self.suggestEmailPopup = SuggestEmailPopup(self)
    self.suggestEmailPopup?.showSuggestions(text.toString(), edit, ItemFillClickListener(edit, 1))
    self.updateSubmitButton()
  }

  override fun onTimeSelectChanged(date: Date) {
    val self = this.target as CalculatorFinancialRangeFragment
    val dateMillis = date.time
    // dateVar is updated on every change. An event is posted only when pickerTime is 0 (start) or
    // 1 (end); other values or null post nothing.
    self.dateVar = dateMillis
    val field = self.pickerTime
    when (field as Int?) {
      0 -> {
        val event = NamedValue("event_calculator_financial_range_start", self.date2)
        EventBus.post(event)
      }
      1 -> {
        val event = NamedValue("event_calculator_financial_range_end", self.date2)
        EventBus.post(event)
      }
    }
  }

  override fun onLoadMoreRequested() {
    (this.target as TradingWalletFragment).loadWalletPage(
        false, false
    )
  }
}
