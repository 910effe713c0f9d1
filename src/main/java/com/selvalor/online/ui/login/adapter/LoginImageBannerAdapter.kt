/*
 * Reuses the shared image banner adapter for the login screen and changes only the placeholder
 * drawable it supplies for banner images.
 */
package com.selvalor.online.ui.login.adapter

import com.selvalor.online.R
import com.selvalor.online.adapter.ImageBannerAdapter
import com.selvalor.online.bean.IndexBanner

class LoginImageBannerAdapter(data: MutableList<IndexBanner>) : ImageBannerAdapter(data) {

    override fun getPlaceholderRes(): Int {
        return R.drawable.ic_login_banner_placeholder
    }

}
