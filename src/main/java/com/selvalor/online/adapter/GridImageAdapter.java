/*
 * Drives a grid of picked images with one extra add tile at the end while the count is below
 * maxCount; add-tile taps call callback.onAddPhoto(). Image tiles are strings: those containing
 * /upload/picture are loaded through AppRes when the user is logged in and replaced by ic_head_pro
 * otherwise, while any other string is loaded with Glide. Delete taps go to GridImageClickListener
 * with the holder and the bound position, and when addPicListener is set the whole tile also gets
 * a GridImageClickListener built from the holder only.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.ui.mine.child.CertificationActivityCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltelor.library_base.helper.UserHelper;
import appcontext.AppContextHolder;
import java.util.ArrayList;

import kotlin.text.StringsKt;

public class GridImageAdapter extends RecyclerView.Adapter {

    /**
     * With maxCount 6 and 2 images getItemCount is 3, the last being the add tile; once 6 images
     * are present it is 6 and the add tile is gone.
     */
    public int maxCount; // 最大上传图片数

    public ArrayList items; // 图片集合

    public LayoutInflater inflater;

    /**
     * Called from the add tile's click; a null callback throws NullPointerException on that tap,
     * not at bind time.
     */
    public OnAddPicClickListener callback;

    public OnItemDeleteListener onItemRemoveListener;

    /**
     * Only checked for null: when set, each image tile's whole view gets a click listener.
     */
    public coil.decode.StatelessCallbackAdapter addPicListener;

    @Override
    public final int getItemCount() {
        if (items.size() < maxCount) {
            return items.size() + 1;
        }
        else {
            return items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The slot right after the last image is type 1, the add tile; it exists only while
        // getItemCount has added it.
        if (position == items.size()) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        if (getItemViewType(position) == 1) {
            vh.image.setImageResource(R.drawable.ic_pic_bg);
            vh.image.setOnClickListener((View v) ->
                callback.onAddPhoto()
            );
            // The holder may be reused from an image tile, so the delete control is hidden here
            // and shown again in the other branch.
            vh.deleteLayout.setVisibility(View.INVISIBLE);
        }
        else {
            vh.deleteLayout.setVisibility(View.VISIBLE);
            vh.deleteLayout.setOnClickListener(
                new GridImageClickListener(this, vh, position));

            String image = (String)items.get(position);

            RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_check)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

            // Strings holding the server upload path take the AppRes branch; all other strings use
            // the Glide branch below.
            if (image.contains("/upload/picture")) {
                ImageView uploadImageView = vh.image;
                if (uploadImageView != null) {
                    // Loaded only for a logged-in user; otherwise the tile shows the ic_head_pro
                    // drawable through Glide with the view's context.
                    if (!StringsKt.isBlank(image) && UserHelper.isLoggedIn()) {
                        if (StringsKt.contains(image, "http", false) || StringsKt.contains(image, "/upload/picture", false)) {
                            com.fasterxml.jackson.annotation.AppRes.loadUrl(uploadImageView.getContext(), image, uploadImageView, 0, 0, 248);
                        }
                        else {
                            com.fasterxml.jackson.annotation.AppRes.loadUrl(uploadImageView.getContext(), "/upload/picture" + image, uploadImageView, 0, 0, 248);
                        }
                    }
                    else {
                        Context context = uploadImageView.getContext();
                        int ic_head_pro = R.drawable.ic_head_pro;
                        if (context != null) {
                            Glide.with(context).load(ic_head_pro).into(uploadImageView);
                        }
                    }
                }
            }
            else {
                vh.itemView.getContext();
                if (options != null) {
                    Glide
                        .with(AppContextHolder.getContext())
                        .load(image)
                        .apply(options)
                        .into(vh.image);
                }
            }

            // Unlike the delete listener, this one is built without a position.
            if (addPicListener != null) {
                vh.itemView.setOnClickListener(
                    new GridImageClickListener(this, vh));
            }

        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used; both tile kinds inflate gv_filter_image.
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.image = view.findViewById(R.id.fiv);
        holder.deleteLayout = view.findViewById(R.id.ll_del);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public LinearLayout deleteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
    }

    public interface OnItemDeleteListener {
        // Told the position and the item after that image was taken out of items.
        void onItemRemove(int position, Object item);
    }

    /**
     * Implemented by the host and called on each tap of the add tile.
     */
    public interface OnAddPicClickListener {
        void onAddPhoto();
    }
}
