/*
 * Builds banner pages from banner_image views. Each item is treated as an InviteActivityBean, and
 * its picPath is loaded through CommonUtils.loadBanner. A null item or a null picPath shows the
 * placeholder drawable instead.
 */
package com.selvalor.online.ui.mine.invite.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.TextViewHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.bean.InviteActivityBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import common.CommonUtils

class InviteImageBannerAdapter(data: List<*>?) :
    BannerAdapter<Any?, InviteImageBannerAdapter.ImageHolder?>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = BannerUtils.getView(parent, R.layout.banner_image) as ImageView
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: Any?, position: Int, size: Int) {
        // A null item passes this cast, but a non-null item of any other type throws
        // ClassCastException.
        val inviteActivityBean = data as InviteActivityBean?
        inviteActivityBean?.picPath?.let {
            holder?.imageView?.let { view -> CommonUtils.loadBanner(view,
                it
            ) }
        } ?: run {
            holder?.imageView?.setImageResource(R.drawable.ic_banner_placeholder)
        }
    }

    class ImageHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView?
        init {
            // When TextViewHelper.isImageView rejects the view, imageView stays null and the safe
            // calls in onBindView skip binding.
            imageView = if (TextViewHelper.isImageView(view)) view else null
        }
    }
}
