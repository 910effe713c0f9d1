/*
 * Thumbnail strip adapter for the photo browser: each URL item loads into a rounded image, and the
 * one equal to currentUrl gets a border.
 */
package com.selvalor.online.widget.web;

import android.text.TextUtils;

import com.selvalor.online.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import com.selvalor.online.utils.ImageLoader;
import app.player.util.HorizontalItemClickListener;

public final class PhotoThumbnailAdapter extends BaseQuickAdapter {
    public PhotoBrowserCallback itemClickListener;
    public String currentUrl;

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        final String str = (String) obj;
        // Null holders or URLs are skipped, leaving the recycled view as it was.
        if (baseViewHolder != null && str != null) {
            final RoundedImageView roundedImageView = (RoundedImageView) baseViewHolder.getView(R.id.iv);
            baseViewHolder.itemView.getContext();
            ImageLoader.load(roundedImageView, str);
            // A matching item gets a border of 1 dp converted to pixels and the others get 0, so
            // changing currentUrl and rebinding moves the highlight.
            roundedImageView.setBorderWidth(TextUtils.equals(str, this.currentUrl)
                    ? io.reactivex.internal.observers.ValueFormatUtils.dp2px(Float.valueOf(1.0F)) : 0.0F);
            // A new listener is attached on every bind, replacing the one from the view's previous
            // item.
            baseViewHolder.itemView.setOnClickListener(new HorizontalItemClickListener(this, 3, baseViewHolder, str));
        }
    }

    public PhotoThumbnailAdapter(int i, List list) {
        super(i, list);
    }
}
