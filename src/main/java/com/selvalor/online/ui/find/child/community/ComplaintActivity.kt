/*
 * Collects a complaint. A list of reasons from DefaultValueFactory is shown with one row selected
 * at a time, and the choice is kept as stateCode. The next-step button sends createComplaint with
 * the article id, stateCode, signType and the typed text. Selection is tracked in a
 * companion-level set, which onDestroy empties. onCommentSuccess, onDeleteArticleSuccess and
 * onRefreshComplete all lead to openFinishPage. That opens ComplaintFinishActivity with the name,
 * posts a finish event and closes this screen.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.NamedValue
import app.events.EventBus
import com.selvalor.online.R
import com.selvalor.online.adapter.ComplaintAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.BackgroundListBean
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.CommunitySearchThemeBean
import com.selvalor.online.bean.CommunitySearchUserBean
import com.selvalor.online.bean.DeleteCommentBean
import com.selvalor.online.bean.GrowingUpInfoBean
import com.selvalor.online.bean.HotThemeBean
import com.selvalor.online.bean.LoadReplyBean
import com.selvalor.online.bean.NoShowArticleIdsBean
import com.selvalor.online.bean.RecommendArticleBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.databinding.ActivityComplaintBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.bean.request.CreateComplaintRequestBean
import com.selvalor.online.ui.community.fragment.DefaultValueFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvalor.online.utils.ResourceUtils
class ComplaintActivity :
    BaseMvpActivity<CommunityPresenter, CommunityModel>(),
    CommunityContract.View,
    BaseQuickAdapter.OnItemClickListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { bindingOf(this) }

    @Suppress("UNCHECKED_CAST")
    val complaintItems by lazy { DefaultValueFactory(20).invoke() as List<String> }

    private val complaintAdapter by lazy { ComplaintAdapter() }

    /**
     * Selects the request type; only 1, 2 and 3 lead to a request.
     */
    private var signType: Int? = null
    private var articleId: Int? = null
    private var sid: String? = null
    private var name: String? = null
    private var selectedIndex = 0
    /**
     * "1" matches the default selectedIndex 0, since row 0 maps to reason 1.
     */
    var stateCode = "1"

    companion object {

        /**
         * Lives in the companion object, so every instance of this activity shares one set, and it
         * persists until some instance's onDestroy clears it.
         */
        val selectedPositions = HashSet<Int>()

        @JvmStatic
        fun bindingOf(act: ComplaintActivity): ActivityComplaintBinding {
            return ActivityComplaintBinding.bind(act.mContainerView!!)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_complaint
    }

    override fun getParams(bundle: Bundle?) {
        // Bundle.getInt returns 0 for a missing key. So an absent "sign_type" gives 0, and the
        // button then sends nothing. A null bundle leaves both values null, and articleId then
        // falls back to 0 in the request.
        articleId = bundle?.getInt("article_id")
        signType = bundle?.getInt("sign_type")
        sid = bundle?.getString("sid")
        name = bundle?.getString("name")
    }

    override fun initData() {
    }

    override fun initLanguageText() {
        binding.tvComplaint.text =  ResourceUtils.getString(R.string.complaint_title)
        binding.stvComplaint.text = ResourceUtils.getString(R.string.next_step)
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.complaint_content))
        binding.rvComplaint.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        val adapter = complaintAdapter
        adapter.setHasStableIds(true)
        adapter.setOnItemClickListener(this)
        binding.rvComplaint.adapter = adapter
        adapter.setNewData(complaintItems)

        // Marks default row 0 so that the initial highlight agrees with stateCode "1".
        toggleSelected(selectedIndex)

        binding.stvComplaint.setOnClickListener {
            // The branches differ only in the third argument, which equals signType. A null or any
            // other value falls to the empty else, and no request is made.
            when (signType) {
                1 -> {
                    mPresenter?.createComplaint(CreateComplaintRequestBean(articleId ?: 0, stateCode, 1, binding.etComplaint.text.toString()))
                }
                2 -> {
                    mPresenter?.createComplaint(CreateComplaintRequestBean(articleId ?: 0, stateCode, 2, binding.etComplaint.text.toString()))
                }
                3 -> {
                    mPresenter?.createComplaint(CreateComplaintRequestBean(articleId ?: 0, stateCode, 3, binding.etComplaint.text.toString()))
                }
                else -> {
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // Tapping the already selected row is ignored, so a selection cannot be toggled off by a
        // second tap.
        if (selectedIndex != position) {
            selectedIndex = position
            // Rows 0-2 are reasons 1-3; the last row, "other", is reason 0.
            stateCode = if (position == 3) "0" else (position + 1).toString()
            // If the newly tapped row is not in the set, the set is emptied first. Example: the
            // set is {0} and row 2 is tapped, so it becomes {} and then {2} in toggleSelected,
            // leaving one entry.
            if (!selectedPositions.contains(selectedIndex)) {
                selectedPositions.clear()
            }
            toggleSelected(selectedIndex)
        }
    }

    /**
     * Flips membership of the position. notifyDataSetChanged then rebinds every row after the set
     * changes.
     */
    private fun toggleSelected(position: Int) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        complaintAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared set so that the next ComplaintActivity starts without a leftover
        // selection.
        selectedPositions.clear()
    }

    override fun onUserCenterInfoLoaded(bean: UserCenterInfoBean?) {

    }

    override fun onArticleDetailsLoaded(bean: ArticleDetailsBean?) {

    }

    override fun onRecommendArticleLoaded(bean: RecommendArticleBean?) {

    }

    override fun onReplyListLoaded(bean: LoadReplyBean?) {

    }

    override fun onCommentSuccess() {
        EventBus.post(NamedValue("event_refresh_community"))
        openFinishPage()
    }

    override fun onDeleteCommentSuccess(bean: DeleteCommentBean?) {

    }

    override fun onLikeResult(p0: CommunityLikeBean?) {

    }

    override fun onFollowSuccess() {

    }

    override fun onShieldUserSuccess() {

    }

    override fun onReportSuccess() {

    }

    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {

    }

    override fun onUpdateSuccess() {

    }

    override fun onDeleteArticleSuccess() {
        EventBus.post(NamedValue("event_community_delete", articleId))
        openFinishPage()
    }

    override fun onBlockSuccess() {

    }

    override fun onSearchUserResult(p0: CommunitySearchUserBean?) {

    }

    override fun onSearchThemeResult(p0: CommunitySearchThemeBean?) {

    }

    override fun showReportChart(p0: ReportChartBean?) {

    }

    override fun showReportChartSummary(p0: ReportChartBean?) {

    }

    override fun showReportChartDetail(p0: ReportChartBean?) {

    }

    override fun showReportChartList(p0: ReportChartBean?) {
    }

    override fun onPublishSuccess() {

    }

    override fun onHotThemeLoaded(bean: HotThemeBean?) {

    }

    override fun onCommunityListLoaded(p0: List<*>?) {
    }

    override fun onGrowingUpInfoLoaded(bean: GrowingUpInfoBean?) {
    }

    override fun onRefreshComplete() {
        openFinishPage()
    }

    override fun onNoShowArticleIds(p0: NoShowArticleIdsBean?) {

    }

    override fun onCreateArticleSuccess() {
    }

    /**
     * The name from the launching bundle goes to the finish screen, where it is formatted into the
     * second content line. The event is posted before finish() closes this screen.
     */
    private fun openFinishPage() {
        val bundle = Bundle()
        bundle.putString("name", name)
        startActivity(ComplaintFinishActivity::class.java, bundle)
        EventBus.post(NamedValue("EVENT_COMMUNITY_FINISH_CENTER"))
        finish()
    }

}
