/*
 * Binds discovery entries into item_home_jump rows: a title, an image chosen by theme, and an
 * optional corner tag. Label types 1 and 2 give fixed HOT and NEW tags. Every other type hides the
 * tag, except for the sign-in entry while the user has not signed in, and the chat entry while
 * there are unread messages.
 */
package com.selvalor.online.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import appcontext.AppContextHolder;
import com.selvalor.online.utils.ResourceUtils;
import common.CommonUtils;
import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.utils.ZendeskUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.utils.ThemeUtils;

public class HomeJumpAdapter extends BaseQuickAdapter {
    public HomeJumpAdapter() {
        super(R.layout.item_home_jump);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        CommonBean.CommonDataBean.DiscoveryListBean s = (CommonBean.CommonDataBean.DiscoveryListBean) item;
        baseViewHolder.setText(R.id.tv_home_jump, s.getDiscovery());
        // The dark theme loads the night image URL and the light theme the normal one.
        // AppContextHolder.init() runs before loading in both cases.
        if (ThemeUtils.isDarkTheme()) {
            AppContextHolder.init();
            CommonUtils.loadImage(baseViewHolder.getView(R.id.iv_home_jump), s.getImgUrlNight());
        } else {
            AppContextHolder.init();
            CommonUtils.loadImage(baseViewHolder.getView(R.id.iv_home_jump), s.getImgUrl());
        }


        TextView tv_home_jump_tag = baseViewHolder.getView(R.id.tv_home_jump_tag);
        ConstraintLayout cl_home_jump_tag = baseViewHolder.getView(R.id.cl_home_jump_tag);
        // The default branch comes first in the source but only runs for label types other than 1
        // and 2.
        switch (s.getLabelType()) {
            default:
                cl_home_jump_tag.setVisibility(View.GONE);
                // The sign-in entry is recognised by comparing its title with the localized
                // sign_in string, so the match depends on the current language.
                if (s.getDiscovery().equals( ResourceUtils.getString(R.string.sign_in))) {
                    // The red to_sign tag appears only while AppCacheKeys.isSignIn is false; after
                    // sign-in the tag stays hidden.
                    if (!AppCacheKeys.isSignIn.get()) {
                        cl_home_jump_tag.setVisibility(View.VISIBLE);
                        cl_home_jump_tag.setBackground(ResourceUtils.getDrawable( R.drawable.ic_tag_red,mContext));
                        tv_home_jump_tag.setText(ResourceUtils.getString( R.string.to_sign));
                    }
                } else if (s.getAndroidUrl().endsWith("ZopimChatHelper")) {
                    cl_home_jump_tag.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(ZendeskUtil.INSTANCE.getUnreadMessageCount())) {
                        cl_home_jump_tag.setVisibility(View.GONE);
                    } else {
                        cl_home_jump_tag.setVisibility(View.VISIBLE);
                        cl_home_jump_tag.setBackground(ResourceUtils.getDrawable( R.drawable.ic_tag_red_unread,mContext));
                        tv_home_jump_tag.setText(ResourceUtils.getString( R.string.unread));
                    }
                } else {
                    cl_home_jump_tag.setVisibility(View.GONE);
                }
                break;
            case 2:
                cl_home_jump_tag.setVisibility(View.VISIBLE);
                cl_home_jump_tag.setBackground(ResourceUtils.getDrawable( R.drawable.ic_tag_green,mContext));
                // These tag texts are fixed English words, not string resources.
                tv_home_jump_tag.setText( "NEW");
                break;
            case 1:
                cl_home_jump_tag.setVisibility(View.VISIBLE);
                cl_home_jump_tag.setBackground(ResourceUtils.getDrawable( R.drawable.ic_tag_red,mContext));
                tv_home_jump_tag.setText( "HOT");
                break;
        }

    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so they follow the slot rather than the entry.
        return position;
    }
}
