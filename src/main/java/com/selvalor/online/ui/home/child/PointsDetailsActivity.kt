/*
 * Lists the user's points records with cursor paging. initData asks for the first page of 20 with
 * no cursor, and each load-more asks again using the createdAt of the last shown record.
 * showPointsList receives the pages from the presenter, drops records already on screen, then
 * replaces or appends the data and stops paging on a short page. A tap opens GiftDetailsActivity
 * with the record under "default_data", the key that activity reads. The other contract callbacks
 * do nothing here.
 */
package com.selvalor.online.ui.home.child

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.PointsDetailsAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.ExchangeBDCBean
import com.selvalor.online.bean.GiftListBean
import com.selvalor.online.bean.IntegralMyBean
import com.selvalor.online.bean.ItemIntegralRecordBean
import com.selvalor.online.bean.request.ShopRecordRequestBean
import com.selvalor.online.databinding.ActivityPointsDetailsBinding
import com.selvalor.online.mvp.contract.PointsCenterContract
import com.selvalor.online.mvp.model.PointsCenterModel
import com.selvalor.online.mvp.presenter.PointsCenterPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.LoadMoreEndView
import com.selvalor.online.utils.ResourceUtils
/**
 * @Description 积分详情(记录)
 */
class PointsDetailsActivity : BaseMvpActivity<PointsCenterPresenter, PointsCenterModel>(), PointsCenterContract.View,
    BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * The Lazy is held as an object, so every use goes through .value; it is created on first
     * access and is not synchronized.
     */
    private val bindingLazy: Lazy<ActivityPointsDetailsBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivityPointsDetailsBinding.bind(mContainerView!!)
    }

    private val pointsAdapter: PointsDetailsAdapter by lazy { PointsDetailsAdapter() }

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun setLayoutId(): Int = R.layout.activity_points_details

    override fun initData() {
        val request = ShopRecordRequestBean(pageSize, null)
        mPresenter?.loadIntegralRecord(request)
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.points_details))
        val llManager = LinearLayoutManager(this@PointsDetailsActivity, RecyclerView.VERTICAL, false)
        bindingLazy.value.rvPointsDetails.layoutManager = llManager
        pointsAdapter.setHasStableIds(true)
        // Load-more stays off until the first page arrives, because showPointsList turns it on
        // only then.
        pointsAdapter.setEnableLoadMore(false)
        pointsAdapter.setOnLoadMoreListener(this, bindingLazy.value.rvPointsDetails)
        pointsAdapter.setLoadMoreView(LoadMoreEndView(0))
        pointsAdapter.onItemClickListener = this@PointsDetailsActivity
        bindingLazy.value.rvPointsDetails.adapter = pointsAdapter
    }

    /**
     * This one value sets both the requested page size and the threshold below which paging ends.
     */
    private val pageSize = 20

    override fun onLoadMoreRequested() {
        // With an empty list the cursor is null, which sends the same request as initData.
        val lastData = CollectionUtils.lastOrNullSafe(pointsAdapter.data) as ItemIntegralRecordBean?
        val request = ShopRecordRequestBean(pageSize, lastData?.createdAt)
        mPresenter?.loadIntegralRecord(request)
    }

    override fun showPointsList(list: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val data = (list as List<ItemIntegralRecordBean>?)?.let {
            // The first page is taken whole, since nothing is on screen to overlap.
            if (pointsAdapter.data.isEmpty()) {
                CollectionUtils.toArrayList(it)
            } else {
                val last = CollectionUtils.lastOrNullSafe(pointsAdapter.data) as ItemIntegralRecordBean?
                // skip the items up to the last one already shown
                val findIndex = CollectionUtils.indexOfFirstMatch(it) { item ->
                    item.createdAt == last?.createdAt
                }
                // Example: the last shown createdAt is T and the page is [T, a, b], so the index
                // is 0 and [a, b] are kept. An index of -1 keeps the whole page.
                CollectionUtils.toArrayList(it.subList(findIndex + 1, it.size))
            }
        } ?: ArrayList()
        // An empty adapter means this is the first page, so the result decides between the empty
        // state and the content.
        if (pointsAdapter.data.isEmpty()) {
            pointsAdapter.setNewData(data)
            pointsAdapter.setEnableLoadMore(true)
            if (data.isEmpty()) {
                showEmpty()
            } else {
                showContent()
            }
        } else {
            pointsAdapter.addData(data)
            pointsAdapter.loadMoreComplete()
        }
        // Counted on the page as returned, before trimming, so overlap at the cursor does not end paging.
        if ((list?.size ?: 0) < pageSize) {
            // A page of 20 keeps paging open, while a page of 7 marks the end.
            pointsAdapter.loadMoreEnd()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // item is null when the position is out of range or the element has another type. The
        // bundle then carries null, and GiftDetailsActivity returns early.
        val item = adapter?.data?.let { CollectionUtils.getOrNullSafe(position, it) } as? ItemIntegralRecordBean
        val bundle = Bundle().apply { putSerializable("default_data", item) }
        startActivity(GiftDetailsActivity::class.java, bundle)
    }

    /**
     * The bodies of these contract callbacks are left empty, because this screen acts only on
     * showPointsList.
     */
    override fun showBDCAccountInfo(bean: BDCAccountInfoBean) {

    }

    override fun showExchangeResult(exchangeBDCBean: ExchangeBDCBean) {

    }

    override fun showMessage(message: String?) {

    }

    override fun onExchangeSuccess() {

    }

    override fun showGiftList(bean: GiftListBean?) {

    }

    override fun showIntegralMy(bean: IntegralMyBean?) {

    }

    override fun showResponse(bean: BaseResponseBean<*>) {

    }

}
