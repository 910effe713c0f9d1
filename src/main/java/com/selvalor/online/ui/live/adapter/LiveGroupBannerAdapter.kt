/*
 * Feeds RecommendStudios items into a banner. Each page inflates banner_live_group and shows the
 * studio image, the anchor's name and avatar, the watch count and a status row. The avatar load
 * passes the context field instead of the view's own context, and that field stays null until the
 * owner assigns it.
 */
package com.selvalor.online.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.ui.live.bean.RecommendStudios
import com.fasterxml.jackson.annotation.loadUrl
import com.youth.banner.adapter.BannerAdapter
import common.CommonUtils

class LiveGroupBannerAdapter(datas: List<RecommendStudios>?): BannerAdapter<RecommendStudios, LiveGroupBannerAdapter.BannerViewHolder>(datas) {

    /**
     * Null until assigned from outside, and read only by the avatar load in onBindView.
     */
    var context: Context? = null

    /**
     * Finds each child view once when the page is created, so binding does not search the view
     * tree again.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: ImageView = view.findViewById(R.id.ivBannerLive)
        val anchorAvatar: ImageView = view.findViewById(R.id.rivAnchor)
        val anchorName: TextView = view.findViewById(R.id.tvAnchor)
        val watchCount: TextView = view.findViewById(R.id.tvBannerLiveCount)
        val statusView: LinearLayout = view.findViewById(R.id.llBannerLive)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.banner_live_group, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: RecommendStudios?, position: Int, size: Int) {
        holder?:return
        val imageView = holder.bannerImage
        data?: return
        // A null or empty imgUrl shows a local placeholder instead of starting a network load.
        if (data.imgUrl.isNullOrEmpty()){
            imageView.setImageResource(R.drawable.ic_live_banner_placeholder)
        }else{
            CommonUtils.loadBanner(imageView, data.imgUrl)
        }

        holder.anchorName.text = data.anchorName
        loadUrl(context,
            data.anchorAvatar,
            holder.anchorAvatar,
            R.drawable.ic_head_pro,
            R.drawable.ic_head_pro,
            152
        )
        holder.watchCount.text = data.watchCount.toString()
        // The status row is visible only when status equals 1, and a null or any other status
        // hides it.
        holder.statusView.isVisible = data.status?.let { it == 1 }?: false
    }

}
