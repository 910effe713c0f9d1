/*
 * Runs the points store screen: a header with the user's points and BDC balance, a two-column grid
 * of goods, and a banner image. initData fires four presenter loads, and their answers come back
 * through the show… callbacks in any order. Pull-to-refresh runs initData again, so each callback
 * replaces what it shows rather than adding to it. The integral field holds state across the whole
 * screen: it is seeded from the launch bundle, replaced by showIntegralMy, and handed to the BDC
 * exchange dialog. Tapping a goods item opens one of three dialogs, chosen from the item's flags.
 */
package com.selvalor.online.ui.home.child

import app.ui.actions.DispatchLambda
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.ui.SwitchFunction0
import com.selvalor.online.R
import com.selvalor.online.adapter.PointsMallAdapter
import com.selvalor.online.ui.find.child.community.LazyFactory
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.ExchangeBDCBean
import com.selvalor.online.bean.GiftListBean
import com.selvalor.online.bean.IntegralMyBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.databinding.ActivityPointsMallBinding
import com.selvalor.online.databinding.DialogPointMallPhysicalBinding
import com.selvalor.online.mvp.contract.PointsCenterContract
import com.selvalor.online.mvp.model.PointsCenterModel
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.selvalor.online.mvp.presenter.PointsCenterPresenter
import com.selvalor.online.ui.assets.fagment.AssetsMultiAction
import com.selvalor.online.utils.CurrencyFormatter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.widget.dialog.BDCExchangeDialog
import com.selvalor.online.widget.dialog.ConfirmExchangeDialog
import com.selvalor.online.widget.dialog.DialogClickHandler
import com.selvalor.online.widget.dialog.PointMallPhysicalDialog
import com.selvalor.online.widget.popup.GreenUniversalPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvalor.online.utils.NumberFormatUtils
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import tools.FunctionRunner
import com.selvalor.online.utils.ResourceUtils
import app.data.filter.CollectionUtils
import popup.PopupConfig
import app.util.view.ViewExtensions
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class PointsMallActivity : BaseMvpActivity<PointsCenterPresenter, PointsCenterModel>(), PointsCenterContract.View,
    BaseQuickAdapter.OnItemClickListener, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Unsynchronized lazy binding over mContainerView, so the container view must exist before the
     * first access or the !! throws.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPointsMallBinding.bind(mContainerView!!) }
    /**
     * Built once and cast; if LazyFactory(4) returns any other type, the cast throws
     * ClassCastException on first use.
     */
    private val lazyAdapter by lazy { LazyFactory(4).invoke() as PointsMallAdapter }
    private val adapter get() = lazyAdapter
    /**
     * Null until getParams or showIntegralMy sets it; a null value reaches
     * NumberFormatUtils.format as a null string.
     */
    private var integral: Int? = null
    /**
     * The one list instance handed to the adapter; showGiftList clears and refills it in place
     * instead of swapping lists.
     */
    internal val goodsList = ArrayList<GiftListBean.GoodsListBean>()
    /**
     * Kept so a later tap can dismiss the previous physical-goods dialog and onDestroy can dismiss
     * a dialog that is still open.
     */
    private var physicalDialog: PointMallPhysicalDialog? = null

    override fun setLayoutId(): Int = R.layout.activity_points_mall

    override fun initLanguageText() {
        binding.tvTitle?.text = ResourceUtils.getString(R.string.points_mall)
        binding.tvBDC?.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.bdc)
        binding.tvPoints?.text = ResourceUtils.getString(R.string.integral)

    }

    override fun initView() {
        hideToolBar()
        setImmersionBar(false, false, binding.root.findViewById(R.id.toolbar))
        ViewExtensions.setHeight(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this), binding.spaceStatusBar)
        // Shows whatever integral holds at this point, which is the bundle value or null, until
        // showIntegralMy replaces it.
        binding.tvPointsNum.text = NumberFormatUtils.format(integral?.toString(), false)
        binding.ivBack.setOnClickListener(PointsMallClickListener(this, 1))
        binding.ivDetail.setOnClickListener(PointsMallClickListener(this, 0))

        // Two columns per row; the span of each item is set later by the span-size lookup
        // installed in showGiftList.
        binding.rvSign.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        adapter.setHasStableIds(true)
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        binding.rvSign.adapter = adapter
        binding.srlPointsMall.setOnRefreshListener(this)
        AnalyticsEvents.logEvent(AnalyticsEvents.getDefault(), "Rewards")
    }

    /**
     * The four requests are independent; pull-to-refresh (onRefresh) calls this again, so every
     * load repeats.
     */
    override fun initData() {
        mPresenter?.loadIntegralMy()
        mPresenter?.loadGiftList()
        mPresenter?.loadBdcAccountInfo()
        mPresenter?.loadPointsSummary()
    }

    override fun startRefresh() {
        // autoRefresh plays the header animation and triggers the listener set in initView, which
        // leads to onRefresh and then initData.
        binding.srlPointsMall.autoRefresh()
    }

    override fun stopRefresh() {
        binding.srlPointsMall.finishRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed after super so an open dialog does not outlive the activity's window.
        physicalDialog?.dismiss()
    }

    override fun showExchangeResult(exchangeBDCBean: ExchangeBDCBean) {
        FunctionRunner.run { com.google.common.base.SharedHelpers.postEvent("event_refresh_integral") }
        // A link button is offered only when both confirmButton and androidUrl are non-empty; if
        // either is null or "", the popup gets a plain confirm button and no second button.
        val isLink = !exchangeBDCBean.confirmButton.isNullOrEmpty() && !exchangeBDCBean.androidUrl.isNullOrEmpty()
        val config = PopupConfig()
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.autoOpenSoftInput = false
        config.moveUpToKeyboard = true
        config.popupPosition = null
        config.navigationBarColor = Int.MIN_VALUE
        config.centerHorizontal = false
        config.requestFocus = true
        config.darkTheme = false
        config.threeDrag = false
        config.destroyOnDismiss = false
        // Neither the back key nor an outside touch closes this popup, so the user has to press
        // one of its buttons.
        config.dismissOnBackPressed = false
        config.dismissOnTouchOutside = false
        val popupView: BasePopupView = GreenUniversalPopup(
            this,
            R.drawable.ic_success_green,
            com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.points_mall_confirm_exchange_success),
            if (isLink) exchangeBDCBean.confirmButton else com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.confirm),
            if (isLink) com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.know) else null,
            ExchangeLinkCallBack(
                isLink,
                this,
                exchangeBDCBean,
            ),
        )
        popupView.popupInfo = config
        popupView.show()
    }

    override fun showMessage(s: String?) {
        // A null or empty message shows nothing at all.
        if (!s.isNullOrEmpty()) {
            val config = PopupConfig()
            config.autoDismiss = true
            config.atView = null
            config.watchView = null
            config.autoOpenSoftInput = false
            config.moveUpToKeyboard = true
            config.popupPosition = null
            config.navigationBarColor = Int.MIN_VALUE
            config.centerHorizontal = false
            config.requestFocus = true
            config.darkTheme = false
            config.threeDrag = false
            config.destroyOnDismiss = false
            config.dismissOnBackPressed = false
            config.dismissOnTouchOutside = false
            // No icon, a single confirm button and no callback, so pressing the button only closes
            // the popup.
            val popupView: BasePopupView = GreenUniversalPopup(
                this,
                null,
                s,
                com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.confirm),
                null,
                null,
            )
            popupView.popupInfo = config
            popupView.show()
        }
    }

    override fun onExchangeSuccess() {
        showDialog(ResourceUtils.getString(R.string.exchange_success), false)
        AnalyticsEvents.logEvent(AnalyticsEvents.getDefault(), "Rewards_exchange")
        // Only the points total is reloaded here; the gift list and the BDC balance keep their
        // current values.
        mPresenter?.loadIntegralMy()
        com.google.common.base.SharedHelpers.postEvent("event_refresh_integral")
    }

    override fun showBDCAccountInfo(bean: BDCAccountInfoBean) {
        binding.tvBDCNum.text = CurrencyFormatter.formatNumber(bean.freeAmount)
    }


    override fun showResponse(bean: BaseResponseBean<*>) {
        // The payload is cast without a check, so a response whose data is not a NewBannerListBean
        // throws here.
        val indexBannerList = (bean.data as NewBannerListBean).indexBanner
        // the banner of type 31 is shown as the plane image
        val plane = indexBannerList?.firstOrNull {
            it?.type == 31
        }
        // The image load runs even when no type-31 banner exists; its path is then null, and the
        // card is hidden by the next step.
        com.google.android.play.core.appupdate.ScreenHelper.loadImage(
            binding.ivPlaneBar,
            this,
            plane?.picPath,
            io.reactivex.internal.observers.ValueFormatUtils.dp2px(345),
            io.reactivex.internal.observers.ValueFormatUtils.dp2px(55)
        )
        // The card is hidden when there is no matching banner or when its picPath is null or "".
        binding.cvPlane.visibility =
            if (plane == null || plane.picPath.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The click handler receives the banner as found, which may be null.
        ViewExtensions.setOnThrottleClickListener(binding.ivPlaneBar, DispatchLambda(8, this, plane))
    }

    override fun showGiftList(bean: GiftListBean?) {
        if (bean != null) {
            // A null bean or a null goodsList leaves the current grid as it is; an empty list
            // clears it.
            bean.goodsList?.let {
                goodsList.clear()
                goodsList.addAll(it)
                // The span lookup is installed again on every refresh, before the new data is set.
                adapter.setSpanSizeLookup(ActionDispatcher(this, 4))
                adapter.setNewData(goodsList)
            }
        }
    }

    override fun showPointsList(list: List<*>?) {
        /** not used*/
    }

    override fun showIntegralMy(bean: IntegralMyBean?) {
        // A null bean sets integral to null as well, so the header shows the formatted null value.
        integral = bean?.integral
        binding.tvPointsNum.text = NumberFormatUtils.format(integral?.toString(), false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // An out-of-range position or an item of another type makes getOrNull or the safe cast
        // yield null, and the tap is ignored.
        val item = adapter?.data?.let { CollectionUtils.getOrNull(position, it) } as? GiftListBean.GoodsListBean
            ?: return
        // An item of type 2 closes the store instead of starting an exchange.
        if (item.itemType == 2) {
            finish()
        } else {
            // isPhysical is checked before isBDC, so an item with both flags gets the
            // physical-goods dialog.
            if (item.isPhysical) {
                // Closing the previous dialog first keeps at most one physical-goods dialog open.
                physicalDialog?.dismiss()
                physicalDialog = PointMallPhysicalDialog(this).apply {
                    with(DialogPointMallPhysicalBinding.bind(contentView)) {
                        title.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.points_mall_physical_title)
                        confirmButton.text =
                            com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.points_mall_physical_confirm)
                        itemName.text = item.title
                        com.google.android.play.core.appupdate.ScreenHelper.loadImage(
                            icon,
                            context,
                            item.picUrl,
                            io.reactivex.internal.observers.ValueFormatUtils.dp2px(110),
                            io.reactivex.internal.observers.ValueFormatUtils.dp2px(110)
                        )

                        ViewExtensions.setOnThrottleClickListener(confirmButton, DialogClickHandler(this@apply, 4))
                    }
                    // The helper is attached before show(), so it is already in place when the
                    // dialog appears.
                    helper = SwitchFunction0(10, this@PointsMallActivity, item)
                    show()
                }
            } else if (item.isBDC) {
                BDCExchangeDialog(
                    this,
                    io.reactivex.internal.observers.ValueFormatUtils.toInt(integral),
                    item,
                    BdcExchangeCallback(0, this, item)
                ).show()
            } else {
                val dialog = ConfirmExchangeDialog(
                    this,
                    null,
                    null,
                    item,
                    AssetsMultiAction(this, 2)
                )
                dialog.show()
            }
        }
    }

    override fun enableSetupRootWindowInsets(view: View): Boolean {
        // On API 34 (UPSIDE_DOWN_CAKE) the padding uses the visible system-bar insets with a top
        // of 0; on every other version it uses insets that ignore visibility, and the top padding
        // equals the status-bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                v.setPadding(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetLeft, 0)
                insets.getInsets(WindowInsetsCompat.Type.systemBars());
            } else {
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars());
            }
            // True on every version except API 34; it decides whether the top inset becomes
            // padding.
            val navigationHeight = Build.VERSION.SDK_INT != Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            v.setPadding(systemBarsInsets.left, if(navigationHeight) systemBarsInsets.top else 0,
                systemBarsInsets.right, systemBarsInsets.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        return false
    }

    override fun getParams(bundle: Bundle?) {
        // A null bundle leaves integral null; a bundle without the "integral" key gives 0, because
        // getInt defaults to 0.
        integral = bundle?.getInt("integral")
    }

    override fun immersionBarEnable(): Boolean = true

    override fun onRestart() {
        super.onRestart()
        // Coming back to this screen reloads only the BDC balance; the points and the goods are
        // not reloaded.
        mPresenter?.loadBdcAccountInfo()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reruns all four loads; stopRefresh is what ends the refresh animation.
        initData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }
}
