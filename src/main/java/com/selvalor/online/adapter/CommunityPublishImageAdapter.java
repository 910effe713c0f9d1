/*
 * Drives the image grid of a publish screen: each string in images becomes an image tile loaded
 * with Glide, and one extra last position becomes the add tile. One layout serves both kinds, so
 * every bind sets the image, the delete control's visibility and the click handler. Add-tile
 * clicks go to ClickHandler with this adapter and the code 7, and delete clicks go to ActionClick
 * with code 0 and the holder.
 */
package com.selvalor.online.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.ui.find.child.community.PublishImageCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import appcontext.AppContextHolder;
import app.callbacks.ClickHandler;
import java.util.List;

/**
 * Shows the images plus one trailing add tile while fewer than maxCount are present. Set images,
 * inflater and host before the list is shown.
 */
public class CommunityPublishImageAdapter extends RecyclerView.Adapter {

    /**
     * Example: maxCount 9 with 3 images gives 4 positions, the last being the add tile; with 9
     * images it gives 9 and no add tile.
     */
    public int maxCount; // 最大上传图片数

    public List images; // 图片集合

    /**
     * Used for every row in onCreateViewHolder; a null inflater throws NullPointerException there.
     */
    public LayoutInflater inflater;

    public PublishImageCallback host;

    @Override
    public final int getItemCount() {
        if (images.size() < maxCount) {
            return images.size() + 1;

        }
        return images.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the slot just past the images is type 1. With 3 images, positions 0 to 2 are type 2
        // and position 3 is type 1.
        if (position == images.size()) {
            return 1;
        }
        return 2;

    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        if (getItemViewType(position) == 1) {
            vh.image.setImageResource(R.drawable.bg_publish_img);
            vh.image.setOnClickListener(new ClickHandler(this, 7));
            // INVISIBLE hides the delete control but keeps its space in the layout, unlike GONE.
            vh.deleteLayout.setVisibility(View.INVISIBLE);
        }
        else {
            vh.deleteLayout.setVisibility(View.VISIBLE);
            // The row removed is the holder's position at click time.
            vh.deleteLayout.setOnClickListener(new ActionClick(0, this, vh));
            // Reached only for positions below images.size(), so the get stays in range; each item
            // must be a String.
            String image = (String)images.get(position);
            // Tiles are center-cropped, show the color_check color while loading, and cache both
            // the source and the transformed image on disk.
            RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_check)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

            vh.itemView.getContext();
            if (options != null) {
                Glide
                    .with(AppContextHolder.getContext())
                    .load(image)
                    .apply(options)
                    .into(vh.image);
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used; both tile kinds inflate community_publish_image.
        View view = inflater.inflate(R.layout.community_publish_image, parent, false);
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

    public interface OnAddPicClickListener {
    }
}
