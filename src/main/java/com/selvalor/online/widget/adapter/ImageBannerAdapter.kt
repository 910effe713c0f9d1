/*
 * Binds a list of strings as banner images: each holder inflates banner_image, and each string is
 * loaded as an image through CommonUtils.loadBanner. A null or empty string shows a placeholder
 * drawable instead.
 */
package com.selvalor.online.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.youth.banner.adapter.BannerAdapter
import common.CommonUtils

/**
 * 图片轮播适配器
 */
class ImageBannerAdapter(mDatas: List<String>) :
    BannerAdapter<String, ImageBannerAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        //填充图片
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.banner_image, parent, false)
        return BannerViewHolder(inflate)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.image)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: String?,
        position: Int,
        size: Int,
    ) {
        // A null holder is skipped without binding.
        if (holder == null) return
        val imageView = holder.imageView
        // An entry of "" or null shows ic_live_banner_placeholder; the position and size arguments
        // are not used.
        if (data.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.ic_live_banner_placeholder)
        } else {
            val url = data
            CommonUtils.loadBanner(imageView, url)
        }
    }
}
