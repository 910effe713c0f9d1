package app.ui.callbacks

import android.util.Log
import android.view.View
import app.analytics.NamedValue
import app.data.filter.CollectionUtils
import app.events.EventBus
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
import com.youth.banner.listener.OnBannerListener
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.Date

/**
 * One listener serves many callbacks, and each callback casts target to its own class. Only
 * onItemClick uses kind. A target of the wrong class throws ClassCastException.
 */
class MultiCallbackListener(@JvmField val target: Any, @JvmField val kind: Int) :
        BaseQuickAdapter.OnItemClickListener,
        OnBannerListener<Any?>,
        OnTimeSelectChangeListener,
        CustomizeEditText.TextChangedCallBack,
        BaseQuickAdapter.RequestLoadMoreListener
{
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
    when (kind) {
      // Dropped, each naming what the tree does not hold in that form: kind 1 called
      // BonusEventGearsPopup.onGearClick; 2 called RechargeChannelBottomPopup.onItemClick; the old last kind
      // read CalculatorProfitFragment.profitList, profit, profitAdapter and updateProfitText.
      5 -> {
        val self = target as CalculatorMarginFragment
        val volumeString = CollectionUtils.getOrNullSafe(position, self.volumeList)
        val volume = ValueFormatUtils.parseDoubleOrDefault(volumeString as CharSequence?, 0.0)
        self.volume = volume
        self.updateVolumeText()
        // The selection is set before notifyDataSetChanged so the redraw shows the new selected
        // row.
        self.volumeAdapter.selectedPosition = position
        self.volumeAdapter.notifyDataSetChanged()
      }
    }
  }

  override fun OnBannerClick(data: Any?, position: Int) {
    FindFragment.openBanner(this.target as FindFragment, position)
  }

  // The OkHttp event-listener factory, Zendesk messaging callbacks and Firebase transport backend
  // copies (create, onSuccess, onFailure, apply) are dropped: they call okhttp3's shrunk Util.a,
  // Messaging.Companion.a and b (Zendesk, not served) and datatransport's TransportBackend and
  // HttpRequest internals returning a shrunk f, which the served libraries and the tree do not hold.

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
