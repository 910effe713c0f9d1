/*
 * Opens the photo browser from a community list: the adapter's image callback packs all image URLs
 * and the tapped one into a Bundle, then starts PhotoBrowserActivity through the fragment.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import com.selvalor.online.adapter.CommunityAdapter
import com.selvalor.online.widget.web.PhotoBrowserActivity

/**
 * Description: 社区图片浏览器监听器
 *
 */
class CommunityImageShowListener(val fragment: CommunityFragment) : CommunityAdapter.ShowImgBack {
    override fun showImages(imgUrl: String?, imgUrlArray: Array<String?>) {
        val bundle = Bundle()
        bundle.putStringArray("imageUrls", imgUrlArray)
        bundle.putString("curImageUrl", imgUrl)
        fragment.startActivity(PhotoBrowserActivity::class.java, bundle)
    }
}
