/*
 * Share-order screen that builds a tab strip and a pager of order fragments, then waits for bus
 * events. The pager and tabs are linked both ways. A share-image event forwards the image data to
 * CommunityPublishActivity. A publish event closes this screen.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.text.TextUtils
import app.events.EventDispatcher
import app.analytics.NamedValue
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.ShareImgBean
import com.selvalor.online.ui.community.fragment.DefaultValueFactory
import com.selvalor.online.databinding.ActivityShareOrderBinding
import com.selvalor.online.widget.adapter.ShareOrderPageAdapter
import com.google.android.material.tabs.TabLayout
import com.lib.socket.interf.SocketRequest
import com.selvalor.online.utils.ResourceUtils
/**
 * 分享订单页面，收到分享图片事件后跳转到社区发布页
 */
@SocketRequest
class ShareOrderActivity : BaseActivity() {
    companion object {

        //默认显示的tab页
        const val defaultTab = 0
    }

    /**
     * Built without locking, on first access. It needs mContainerView to be non-null by then, or
     * the !! throws.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityShareOrderBinding.bind(mContainerView!!) }

    private val tabTitles by lazy {
        // The factory's result is cast unchecked to List<String>; each entry becomes one tab.
        return@lazy DefaultValueFactory(28).invoke() as List<String>
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_share_order
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.share_order))
        for (tab in tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab))
        }
        // The page count is read from the tab layout, so the tabs must be added before the adapter
        // is built.
        binding.viewPager.setAdapter(ShareOrderPageAdapter(supportFragmentManager, binding.tabLayout.getTabCount()))
        binding.viewPager.setOffscreenPageLimit(3)
        // Pager swipes update the selected tab, and tab taps go to ShareOrderTabListener; together
        // they keep both in step.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(ShareOrderTabListener(this))
        binding.viewPager.setCurrentItem(defaultTab)
    }

    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("event_share_order", event.name)) {
            // The tag must be a ShareImgBean, or the cast throws.
            val shareImg = event.tag as ShareImgBean
            EventDispatcher.post(NamedValue("event_share_finish"))
            val bundle = Bundle()
            // The base64 image goes under "share_bitmap_path" and the uri under the "_head" key.
            bundle.putString("share_bitmap_path", shareImg.base64)
            bundle.putString("share_bitmap_path_head", shareImg.uri)
            val name = shareImg.symbolName
            // symbol_name is added only when present and non-empty, so the publish screen sees no
            // key otherwise.
            if (!name.isNullOrEmpty()) {
                bundle.putString("symbol_name", shareImg.symbolName)
            }
            startActivity(CommunityPublishActivity::class.java, bundle)
        } else if (TextUtils.equals("event_community_publish", event.name)) {
            // Publishing closes this screen.
            finish()
        }
    }
}
