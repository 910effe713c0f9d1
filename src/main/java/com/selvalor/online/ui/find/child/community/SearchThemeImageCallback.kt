/*
 * Opens the photo browser when an image is tapped, passing the whole URL array under imageUrls and
 * the tapped URL under curImageUrl; either may hold null.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import com.selvalor.online.adapter.CommunityAdapter
import com.selvalor.online.widget.web.PhotoBrowserActivity

class SearchThemeImageCallback(
    val fragment: SearchThemeFragment,
) : CommunityAdapter.ShowImgBack {
    override fun showImages(
        imgUrl: String?,
        imgUrlArray: Array<String?>,
    ) {
        fragment.startActivity(
            PhotoBrowserActivity::class.java,
            Bundle().apply {
                putStringArray("imageUrls", imgUrlArray)
                putString("curImageUrl", imgUrl)
            },
        )
    }
}
