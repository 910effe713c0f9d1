/*
 * Feeds IndexBanner items to a Banner, one ImageView per page inflated from banner_image. Each
 * page loads the banner's picture path, or shows a placeholder drawable when there is nothing to
 * load.
 */
package com.selvalor.online.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import common.CommonUtils;
import com.selvalor.online.R;
import com.selvalor.online.bean.IndexBanner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<IndexBanner, ImageBannerAdapter.ImageHolder> {

    /**
     * Not final, so a subclass can supply a different placeholder.
     */
    public int getPlaceholderRes() {
        return R.drawable.ic_banner_placeholder;
    }

    public ImageBannerAdapter(List<IndexBanner> datas) {
        super(datas);
    }

    @Override
    public final ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout root is cast to ImageView, so banner_image must have an ImageView as its
        // root.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public final void onBindView(ImageHolder holder, IndexBanner data, int position, int size) {
        // A null banner or a null picture path shows the placeholder and skips loading entirely.
        if (data == null || (data.getPicPath() == null)){
            holder.imageView.setImageResource(getPlaceholderRes());
            return;
        }
        CommonUtils.loadBanner(holder.imageView, data.getPicPath());
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(ImageView imageView) {
           super(imageView);
           this.imageView = imageView;
        }
    }
}
