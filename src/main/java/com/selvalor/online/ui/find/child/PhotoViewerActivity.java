/*
 * Shows one image full screen from a URL passed in the launching intent. The intent's type extra
 * decides whether ImageLoader loads it as an animated GIF or as a still image. A progress bar is
 * visible from the start until the load either succeeds or fails. Tapping the image closes the
 * screen.
 */
package com.selvalor.online.ui.find.child;

import android.os.Bundle;
import java.util.Locale;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvalor.online.R;
import com.selvalor.online.utils.ImageLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 全屏查看图片
 */
public class PhotoViewerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_viewer);

        // Either extra may be absent, and a null type falls through to the still-image branch.
        String imageUrl = getIntent().getStringExtra("url");
        String type = getIntent().getStringExtra("type");
        ImageView mIvPhotoView = findViewById(R.id.ivPhotoViewer);
        ProgressBar mProgress = findViewById(R.id.pbProgress);
        mProgress.setVisibility(View.VISIBLE);

        // 关闭
        mIvPhotoView.setOnClickListener(v -> finish());

        // Lowercasing with Locale.ROOT keeps the match independent of the device language, so a
        // type such as "image/GIF" still goes to the GIF loader.
        if (type != null && type.toLowerCase(Locale.ROOT).contains("gif")) {
            ImageLoader.loadGif(this, imageUrl, mIvPhotoView, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    mProgress.setVisibility(View.GONE);
                    // Returning false lets Glide carry on with its default handling, such as
                    // showing any error placeholder, so the listener only hides the spinner.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    mProgress.setVisibility(View.GONE);
                    return false;
                }
            });
        } else {
            ImageLoader.loadImage(this, imageUrl, mIvPhotoView, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    mProgress.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    mProgress.setVisibility(View.GONE);
                    return false;
                }
            });
        }
    }
}
