/*
 * Handles an image tap from the adapter by opening PhotoBrowserActivity. It passes the whole URL
 * array and the tapped URL as the current image, without checking either for null.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import com.selvalor.online.adapter.CommunityAdapter
import com.selvalor.online.widget.web.PhotoBrowserActivity

class CommunityThemeImageCallback(
    private val fragment: CommunityThemeFragment
) : CommunityAdapter.ShowImgBack {

    override fun showImages(imgUrl: String?, imgUrlArray: Array<String?>) {
        fragment.startActivity(
            PhotoBrowserActivity::class.java,
            Bundle().apply {
                putStringArray("imageUrls", imgUrlArray)
                putString("curImageUrl", imgUrl)
            }
        )
    }
}
