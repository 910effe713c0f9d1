/*
 * Lets the user write and publish a community post, optionally with a shared image and a topic
 * tag. getParams reads the launch bundle, which may carry image paths, a preset topic name and a
 * publish-origin flag. initView wires the editor, the image area and the visibility toggle, and
 * onHotThemeLoaded builds the topic row and either preselects the preset topic or prefills the
 * text with it. Every text change and tag tap goes through refreshPublishButton, which greys the
 * button or arms it to send a CreateArticleRequestBean through the presenter. isPublishing blocks
 * repeat sends until showDialog(message, isNegative) or onHttpError clears it.
 */
package com.selvalor.online.ui.find.child.community

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.BackgroundListBean
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.CommunitySearchThemeBean
import com.selvalor.online.bean.CommunitySearchUserBean
import com.selvalor.online.bean.DeleteCommentBean
import com.selvalor.online.bean.GrowingUpInfoBean
import com.selvalor.online.bean.HotTheme
import com.selvalor.online.bean.HotThemeBean
import com.selvalor.online.bean.LoadReplyBean
import com.selvalor.online.bean.NoShowArticleIdsBean
import com.selvalor.online.bean.RecommendArticleBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.bean.request.CreateArticleRequestBean
import com.selvalor.online.databinding.ActivityCommunityPublishBinding
import com.selvalor.online.databinding.ItemTagBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.ui.find.child.community.utils.LinkMovementUtil
import com.meltelor.library_base.file.MediaPickerManager
import com.fasterxml.jackson.annotation.AppRes
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import app.analytics.NamedValue
import highlight.PatternHighlight
import imaging.BitmapUtils
import app.util3.CommonUtils
import app.util.view.removeClick
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import java.util.regex.Pattern

class CommunityPublishActivity : BaseMvpActivity<CommunityPresenter, CommunityModel>(), CommunityContract.View {
    /**
     * Copied into bitmapPath and uploaded with the post, while shareBitmapPathHead is only decoded
     * for the preview; updateShareImage needs both to be non-empty.
     */
    internal var shareBitmapPath: String? = null
    internal var shareBitmapPathHead: String? = null
    private var symbolName: String? = null
    /**
     * Only checked for emptiness: any non-empty value sends article type 1, and null or empty
     * sends type 2.
     */
    internal var isFromPublish: String? = null
    /**
     * Flipped by myselfLayout and sent as visibility 0 when true, 1 when false.
     */
    internal var onlyVisibleToMyself = false
    /**
     * Set on the first publish tap so that further taps are ignored while the request is in
     * flight.
     */
    private var isPublishing = false
    /** Set once a hot theme tag has been put into the post text. */
    internal var themeSelected = false
    @JvmField
    var fileHelper: MediaPickerManager? = null
    /**
     * Binds lazily on first use, so mContainerView must already be set by the base class by then,
     * or the !! throws.
     */
    private val binding by lazy { ActivityCommunityPublishBinding.bind(mContainerView!!) }
    /**
     * Stays at its initial value unless a shared image path is present; it is sent as-is in the
     * request.
     */
    internal var bitmapPath: String = ""
    private val tagBindingLazy by lazy {
        ItemTagBinding.inflate(LayoutInflater.from(this), binding.themeFlowLayout, false)
    }
    private val themeInflater by lazy { LayoutInflater.from(this) }

    override fun initData() {
        mPresenter?.loadTabs()
    }

    override fun getParams(bundle: Bundle?) {
        // With a null bundle all four fields stay null, and a missing key also yields null.
        bundle?.let {
            shareBitmapPath = it.getString("share_bitmap_path")
            shareBitmapPathHead = it.getString("share_bitmap_path_head")
            symbolName = it.getString("symbol_name")
            isFromPublish = it.getString("is_from_publish")
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_community_publish

    override fun initLanguageText() {
        binding.run {
            titleText.text = AppRes.getStringById(R.string.share_content)
            publishButton.text = AppRes.getStringById(R.string.publish)
            etPublish.hint = AppRes.getStringById(R.string.share_something_new)
            themeText.text = AppRes.getStringById(R.string.popular_topics)
            imageText.text = AppRes.getStringById(R.string.add_order)
            myselfText.text = AppRes.getStringById(R.string.only_visible_myself)
        }
    }

    override fun initView() {
        hideToolBar()


        // 返回按钮
        binding.backIcon.setClick {
            finish()
        }

        // 发布按钮状态
        refreshPublishButton()

        // 内容输入框
        binding.etPublish.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts raw characters, including spaces and topic tags: "#ETH# hi" shows 8.
                binding.valueText.text = s?.length.toString()
                refreshPublishButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 图片
        updateShareImage()

        // 删除图片
        binding.deleteIcon.setClick { CommunityPublishCallback(this, 1).invoke(it) }

        // 添加订单
        binding.imageText.setClick { CommunityPublishClickListener(binding, this).invoke(it) }

        // 是否仅自己可见
        binding.myselfLayout.setOnClickListener {
            // The selected state mirrors the flag, so the row's look always matches what will be
            // sent.
            onlyVisibleToMyself = !onlyVisibleToMyself
            binding.myselfLayout.isSelected = onlyVisibleToMyself
        }

        // 初始化MediaPickerManager
        fileHelper = MediaPickerManager(this)

        // 注册图片选择器
        fileHelper?.registerLaunchers(1) { mediaFileInfo -> CommunityPublishCallback(this, 2).invoke(mediaFileInfo) }
    }

    override fun onHotThemeLoaded(bean: HotThemeBean?) {

        // A null bean leaves hotTheme null, which is handed to the adapter as-is.
        val hotTheme = bean?.hotTheme
        val inflater = LayoutInflater.from(this)
        val themeFlowLayout = binding.themeFlowLayout
        val etPublish = binding.etPublish

        themeFlowLayout.removeAllViews()
        val themeAdapter = object : TagAdapter<HotTheme>(hotTheme) {
            override fun getView(parent: FlowLayout?, position: Int, t: HotTheme?): View {
                val tagView = ItemTagBinding.inflate(inflater, binding.themeFlowLayout, false).root
                tagView.text = "# ${t?.name ?: ""}"
                return tagView
            }
        }
        themeFlowLayout.adapter = themeAdapter
        // 选择指定主题
        val selectedIndex = hotTheme?.indexOfFirst { it.name == symbolName }
        // A matched topic is only marked as a selected tag; the text is not changed and
        // themeSelected stays false.
        if (selectedIndex != null && selectedIndex >= 0) {
            themeAdapter.setSelectedList(selectedIndex)
        } else if (!symbolName.isNullOrEmpty()) {
            // 自定义主题
            val content =
                "#${symbolName}#" + " " + AppCacheKeys.communityPublishContent.get()
            etPublish.setText(content)
            LinkMovementUtil.attach(etPublish)
            // 高亮 #话题# 文本
            val pattern = Pattern.compile("#([^#]{1,20})#")
            val highlight = PatternHighlight()
            highlight.pattern = pattern
            highlight.scheme = null
            highlight.color = CommonUtils.getColor4(this, R.color.colorPrimaryBlue)
            highlight.onClick = { }
            AppRes.applyHighlights(etPublish, listOf(highlight))
            binding.valueText.text = content.length.toString()
        } else AppCacheKeys.communityPublishContent.clear()

        themeFlowLayout.setOnTagClickListener { _, position, _ ->
            val name = hotTheme?.getOrNull(position)?.name
            if (!name.isNullOrEmpty()) {
                // The tap has already toggled the tag: a picked topic goes into the text, a
                // dropped one comes out of it (as HotThemeTagAdapter's onSelected/unSelected).
                if (themeFlowLayout.selectedList.contains(position)) {
                    etPublish.text?.insert(0, "#${name}# ")
                    themeSelected = true
                } else {
                    etPublish.setText(etPublish.text?.toString()?.replace("#${name}# ", ""))
                    themeSelected = false
                }
            }
            refreshPublishButton()
            // Returning true marks the tap as handled.
            true
        }
    }

    internal fun updateShareImage() {
        // A shareBitmapPath without a head path falls to the else branch and offers the picker
        // instead.
        if (shareBitmapPath?.isNotEmpty() == true && shareBitmapPathHead?.isNotEmpty() == true) {
            shareBitmapPath?.let {
                bitmapPath = it
            }
            // The preview comes from the head URI, while the upload uses shareBitmapPath.
            val bitmap = BitmapUtils.loadBitmap(this@CommunityPublishActivity, Uri.parse(shareBitmapPathHead))
            binding.imageLayout.setGone()
            binding.frameContainer.show()
            binding.avatarImage.setImageBitmap(bitmap)
        } else {
            binding.imageLayout.show()
            binding.frameContainer.setGone()
            binding.imageLayout.setClick {
                fileHelper?.pickImage(this@CommunityPublishActivity)
            }
        }
    }

    /** 发布按钮UI状态刷新 */
    private fun refreshPublishButton() {
        // 内容输入框
        val etPublish = binding.etPublish
        // 发布按钮
        val publishButton = binding.publishButton

        // Trimming makes whitespace-only text count as empty: "   " keeps the button grey.
        val contentText = etPublish.text?.toString()?.trim()
        if (contentText.isNullOrEmpty()) {
            // 置灰状态
            publishButton.setSolid(CommonUtils.getColor5(this, R.color.colorPrimaryBlueUn))
            publishButton.setPressBgColor(CommonUtils.getColor5(this, R.color.colorPrimaryBlueUn))
            // Removes the tap handler so that the greyed button cannot send.
            publishButton.removeClick()
        }
        else {
            // 高亮状态
            publishButton.setSolid(CommonUtils.getColor5(this, R.color.colorPrimaryBlue))
            publishButton.setPressBgColor(CommonUtils.getColor5(this, R.color.colorPrimaryBlue_press))
            publishButton.isClickable = true

            // 发布按钮
            publishButton.setClick {
                if (isPublishing) return@setClick Unit
                isPublishing = true
                // The text is sent untrimmed, including any topic tags, even though the emptiness
                // check trims it.
                mPresenter?.createArticle(CreateArticleRequestBean(
                    if (isFromPublish.isNullOrEmpty()) 2 else 1,
                    etPublish.text?.toString() ?: "",
                    bitmapPath,
                    if (onlyVisibleToMyself) 0 else 1
                ))
            }
        }
    }

    /** A refused post (CreateArticleObserver's error dialog) can be corrected and sent again. */
    override fun showDialog(message: String?, isNegative: Boolean) {
        isPublishing = false
        super.showDialog(message, isNegative)
    }

    /** A failed request leaves the post to be sent again. */
    override fun onHttpError(throwable: Throwable?) {
        isPublishing = false
        super.onHttpError(throwable)
    }

    override fun onCreateArticleSuccess() {
        // isPublishing is not cleared here, so taps stay ignored until the dialog callback
        // finishes the screen.
        showDialog(AppRes.getStringById(R.string.publish_success), false) {
            finish()
        }
    }

    /**
     * Contract callbacks from here to onShieldUserSuccess do nothing on this screen.
     */
    override fun showReportChart(bean: ReportChartBean?) {}

    override fun showReportChartSummary(bean: ReportChartBean?) {}

    override fun showReportChartDetail(bean: ReportChartBean?) {}

    override fun showReportChartList(bean: ReportChartBean?) {}

    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {}

    override fun onSearchUserResult(bean: CommunitySearchUserBean?) {}

    override fun onNoShowArticleIds(bean: NoShowArticleIdsBean?) {}

    override fun onArticleDetailsLoaded(bean: ArticleDetailsBean?) {}

    override fun onRecommendArticleLoaded(bean: RecommendArticleBean?) {}

    override fun onReplyListLoaded(bean: LoadReplyBean?) {}

    override fun onUserCenterInfoLoaded(bean: UserCenterInfoBean?) {}

    override fun onGrowingUpInfoLoaded(bean: GrowingUpInfoBean?) {}

    override fun onSearchThemeResult(bean: CommunitySearchThemeBean?) {}

    override fun onDeleteCommentSuccess(bean: DeleteCommentBean?) {}

    override fun onLikeResult(bean: CommunityLikeBean?) {}

    override fun onCommunityListLoaded(list: List<*>?) {}

    override fun onFollowSuccess() {}

    fun onUnfollowSuccess() {}

    override fun onBlockSuccess() {}

    fun onCollectSuccess() {}

    fun onUncollectSuccess() {}

    override fun onDeleteArticleSuccess() {}

    override fun onCommentSuccess() {}

    fun onReplySuccess() {}

    override fun onReportSuccess() {}

    override fun onUpdateSuccess() {}

    override fun onRefreshComplete() {}

    override fun onPublishSuccess() {}

    override fun onShieldUserSuccess() {}

    /**
     * Returning true subscribes this screen to receiveEvent.
     */
    override fun regEvent(): Boolean = true

    override fun receiveEvent(event: NamedValue) {
        // The "event_share_finish" event closes the screen; all other events are ignored.
        if (event != null && event.name == "event_share_finish") {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launchers registered in initView.
        fileHelper?.unregisterLaunchers()
    }

    companion object {
        private const val defaultIndex = 0
    }
}
