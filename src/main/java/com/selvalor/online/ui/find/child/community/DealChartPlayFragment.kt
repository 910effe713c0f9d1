/*
 * Shows the trading rules of one symbol as a title, an HTML description and a fixed list of
 * label/value rows. The symbol id comes from the arguments set by newInstance, and initData asks
 * the presenter to load it. An "event_switch_play" event asks the presenter to load another id,
 * and every result arrives in onPlayLoaded, which rebuilds the whole view. The list only shows
 * rows once onActivityCreated has attached the adapter to the RecyclerView.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.NamedValue
import com.selvalor.online.R
import com.selvalor.online.adapter.PlayAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.PlayAdapterBean
import com.selvalor.online.bean.PlayBean
import com.selvalor.online.databinding.FragmentDealChartPlayBinding
import com.selvalor.online.mvp.contract.DealChartPlayContract
import com.selvalor.online.mvp.model.DealChartPlayModel
import com.selvalor.online.mvp.presenter.DealChartPlayPresenter
import com.selvalor.online.utils.ResourceUtils
class DealChartPlayFragment : BaseMvpVBFragment<DealChartPlayPresenter, DealChartPlayModel, FragmentDealChartPlayBinding>(), DealChartPlayContract.View {

    //---------------------------参数--------------------------

    private val symbolId: String? by lazy { arguments?.getString("symbolId") }

    //---------------------------对象--------------------------

    private val adapter by lazy { PlayAdapter() }
    /**
     * Reused on every load: onPlayLoaded clears it and refills it before handing it to the
     * adapter.
     */
    private val items by lazy { mutableListOf<PlayAdapterBean>() }

    //---------------------------生命周期--------------------------

    override fun setLayoutId(): Int {
        return R.layout.fragment_deal_chart_play
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBind.rvPlay.layoutManager = LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false)
        mViewBind.rvPlay.adapter = adapter
    }

    override fun initData() {
        symbolId?.let {
            // The first load; later loads come only from switch events.
            mPresenter?.loadChartPlay(it)
        }
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    //---------------------------EventReceive--------------------------

    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        if (event == null) return
        if (TextUtils.equals("event_switch_play", event.name)) {
            // The tag is expected to hold the new symbol id; a null tag triggers no request.
            val id = event.tag as String?
            id?.let {
                mPresenter?.loadChartPlay(it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(symbolId: String): DealChartPlayFragment {
            val fragment = DealChartPlayFragment()
            val bundle = Bundle()
            bundle.putString("symbolId", symbolId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onPlayLoaded(bean: PlayBean) {
        // A result without a symbol leaves every view as it was.
        val symbol = bean?.symbol ?: return

        mViewBind.tvSymbolName.text = symbol.name

        val addtionTxt = symbol.addtionTxt
        // "</br>" is rewritten to "<br/>" so HtmlCompat renders it as a line break; a null text
        // leaves tvDirections unchanged.
        addtionTxt?.replace("</br>", "<br/>")?.let {
            mViewBind.tvDirections.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        // Clearing first makes each load replace the rows instead of appending, so the adapter
        // always holds exactly these ten entries in this order.
        items.clear()
        items.add(PlayAdapterBean(ResourceUtils.getString(R.string.trade_station), symbol.tradeStation))
        items.add(PlayAdapterBean(ResourceUtils.getString(R.string.unit_coin), symbol.unitCoin))
        items.add(PlayAdapterBean(ResourceUtils.getString(R.string.unit_trade), symbol.unitTrade))
        items.add(PlayAdapterBean(ResourceUtils.getString(R.string.contract_unit), symbol.contractUnit))
        items.add(PlayAdapterBean(ResourceUtils.getString(R.string.less_wave), symbol.lessWave))
        items.add(PlayAdapterBean(ResourceUtils.getString(R.string.wave_profit), symbol.waveProfit))
        items.add(PlayAdapterBean(ResourceUtils.getString(R.string.trade_time_playmethod), symbol.tradeTimePlaymethod))
        items.add(PlayAdapterBean(ResourceUtils.getString(R.string.close_time), symbol.closeTime))
        items.add(PlayAdapterBean(ResourceUtils.getString(R.string.commission), symbol.tradeFee))
        items.add(PlayAdapterBean(ResourceUtils.getString(R.string.swap), symbol.swapsFee))
        adapter.setNewData(items)
    }

}
