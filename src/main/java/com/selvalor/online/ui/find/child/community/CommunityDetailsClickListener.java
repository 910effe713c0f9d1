/*
 * Handles two kinds of taps on CommunityDetailsActivity. A tag tap in a TagFlowLayout opens the
 * theme screen for that theme's id. An item tap in an image adapter opens the photo browser over
 * the whole image list. The single list field serves both roles: it holds ThemeJson items when
 * used as a tag listener and ImageUrlJson items when used as an item listener, so each instance
 * fits only one of the two.
 */
package com.selvalor.online.ui.find.child.community;

import android.os.Bundle;
import android.view.View;

import com.selvalor.online.ui.community.bean.ImageUrlJson;
import com.selvalor.online.ui.community.bean.ThemeJson;
import com.selvalor.online.widget.web.PhotoBrowserActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CommunityDetailsClickListener implements BaseQuickAdapter.OnItemClickListener, TagFlowLayout.OnTagClickListener {
    public final List themeList;
    public final CommunityDetailsActivity activity;

    @Override // com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener
    public final boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        Bundle bundle = new Bundle();
        List themeList = this.themeList;
        ThemeJson json;
        Integer themeId;
        // A null list or a null entry leaves themeId null, which still goes through
        // ValueFormatUtils.toInt before being put in the Bundle.
        if (themeList != null && (json = (ThemeJson) themeList.get(i)) != null) {
            themeId = json.getThemeId();
        } else {
            themeId = null;
        }
        bundle.putInt("community_theme_id", io.reactivex.internal.observers.ValueFormatUtils.toInt(themeId));
        this.activity.startActivity(CommunityThemeActivity.class, bundle);
        return true;
    }

    public CommunityDetailsClickListener(List list, CommunityDetailsActivity communityDetailsActivity) {
        this.themeList = list;
        this.activity = communityDetailsActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Bundle bundle = new Bundle();
        List images = this.themeList;
        // The array has one slot per image, so the browser receives every URL in list order. For
        // three images and a tap at position 1, imageUrls holds all three and curImageUrl is the
        // second.
        String[] imageUrls = new String[images.size()];
        int index = 0;
        for (Object item : images) {
            int next = index + 1;
            // The index only turns negative after int overflow, and then throwIndexOverflow aborts
            // instead of writing to a negative slot.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            imageUrls[index] = ((ImageUrlJson) item).getImgUrl();
            index = next;
        }
        String imgUrl = ((ImageUrlJson) images.get(i)).getImgUrl();
        bundle.putStringArray("imageUrls", imageUrls);
        bundle.putString("curImageUrl", imgUrl);
        this.activity.startActivity(PhotoBrowserActivity.class, bundle);
    }
}
