/*
 * Hosts the theme content fragment in flContainer below a title bar with back, follow and unfollow
 * actions. initView wires the clicks, starts in the follow state and attaches or finds the
 * fragment. The companion reaches the fragment's adapter through themeFragment.
 */
package com.selvalor.online.ui.find.child.community

import android.view.View
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityCommunityThemeBinding
import com.selvalor.online.adapter.CommunityAdapter

/**
 * 社区话题页：标题栏（返回、关注/取消关注）与承载话题内容的 CommunityThemeFragment。
 * The extras ("community_theme_id", "page") are handed to the fragment as its arguments.
 */
class CommunityThemeActivity : BaseActivity() {

    /**
     * createImgAdapter returns null while themeFragment is unset, that is, until initView has run.
     */
    companion object {
        /** The image (article) adapter of the theme page, once its fragment is attached. */
        @JvmStatic
        fun createImgAdapter(activity: CommunityThemeActivity): CommunityAdapter? =
            activity.themeFragment?.getCommunityAdapter()
    }

    /**
     * Bound on first read from mContainerView; the !! throws if that view is not set yet.
     */
    val binding: ActivityCommunityThemeBinding by lazy { ActivityCommunityThemeBinding.bind(mContainerView!!) }

    @JvmField
    var themeFragment: CommunityThemeFragment? = null

    override fun setLayoutId(): Int = R.layout.activity_community_theme

    override fun initLanguageText() {
        binding.stvFollow.text = AppRes.getStringById(R.string.follow)
        binding.stvUnFollow.text = AppRes.getStringById(R.string.followed)
    }

    override fun initView() {
        hideToolBar()
        binding.ivBack.setOnClickListener(ThemeClickListener(this, 0))
        binding.stvFollow.setOnClickListener(ThemeClickListener(this, 1))
        binding.stvUnFollow.setOnClickListener(ThemeClickListener(this, 2))
        updateFollowState(true)

        // A fragment already in flContainer, such as one restored by the fragment manager, is
        // reused so the page never holds two. Only a newly created one receives the intent extras.
        val fragment = supportFragmentManager.findFragmentById(R.id.flContainer) as? CommunityThemeFragment
            ?: CommunityThemeFragment().also {
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction().add(R.id.flContainer, it).commitAllowingStateLoss()
            }
        themeFragment = fragment
    }

    /** [canFollow]: the follow button shows; otherwise the unfollow one. */
    fun updateFollowState(canFollow: Boolean) {
        binding.stvFollow.visibility = if (canFollow) View.VISIBLE else View.GONE
        binding.stvUnFollow.visibility = if (canFollow) View.GONE else View.VISIBLE
    }
}
