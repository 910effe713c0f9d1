/*
 * Shows one image with an optional title. getParams copies the "web_title" and "discovery_image"
 * strings out of the incoming bundle, and initView then uses them to set the screen title and load
 * the image into the bound image view through GlideUtils. getParams has to run before initView,
 * because an empty or missing value just skips that step.
 */
package com.selvalor.online.ui.find.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.ActivityDiscoveryImageBinding;
import com.selvalor.online.utils.GlideUtils;

public class DiscoveryImageActivity extends BaseActivity {

    private String webTitle;
    private String discoveryImageUrl;

    private ActivityDiscoveryImageBinding binding;

    /**
     * Binds lazily on first use and caches the result. It returns null while there is no content
     * view yet, so callers must check the result.
     */
    private ActivityDiscoveryImageBinding getBinding() {
        if (binding == null) {
            View contentView = getContentView();
            if (contentView != null) {
                binding = ActivityDiscoveryImageBinding.bind(contentView);
            }
        }
        return binding;
    }

    @Override
    public void getParams(Bundle bundle) {
        if (bundle != null) {
            webTitle = bundle.getString("web_title");
            discoveryImageUrl = bundle.getString("discovery_image");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_discovery_image;
    }

    @Override
    public void initView() {
        //标题处理
        if(!TextUtils.isEmpty(webTitle)){
            setTitle(webTitle);
        }
        //图片
        if(!TextUtils.isEmpty(discoveryImageUrl)){
            ActivityDiscoveryImageBinding activityDiscoveryImageBinding = getBinding();
            if(activityDiscoveryImageBinding != null){
                GlideUtils.loadImage(this, discoveryImageUrl, activityDiscoveryImageBinding.ivDiscoveryImage);
            }
        }
    }
}
