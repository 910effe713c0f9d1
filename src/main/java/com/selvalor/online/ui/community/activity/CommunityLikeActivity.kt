/*
 * Hosts a single CommunityPostsFragment, created with the argument 2, under the community_like
 * title.
 */
package com.selvalor.online.ui.community.activity

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.ui.community.fragment.CommunityPostsFragment

class CommunityLikeActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_community_like

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.community_like))
        // Adds the fragment only when the container is empty, so a recreated activity keeps the
        // restored fragment instead of stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.flContainer, CommunityPostsFragment.newInstance(2))
            }.commit()
        }
    }
}
