/*
 * Filters banners by type and opens a tapped banner's link. filterBannersByType reuses one shared,
 * lazily created list: it clears the list, adds each non-null banner whose type equals the
 * requested one in input order, then returns a new ArrayList copy of it.
 */
package com.selvalor.online.utils.helper;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.selvalor.online.bean.IndexBanner;
import com.selvalor.online.ui.mine.child.ObjectFactoryFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class IndexBannerHelper {
    /**
     * Created by ObjectFactoryFunction(13) on the first getValue and reused by every filter call
     * as the working list.
     */
    public static final Lazy bannerCache = LazyKt.lazy(new ObjectFactoryFunction(13));

    public static final ArrayList<IndexBanner> filterBannersByType(int type, List indexBannerList) {
        Lazy cache = bannerCache;
        ((List) cache.getValue()).clear();
        if (indexBannerList != null) {
            Iterator iterator = indexBannerList.iterator();

            while (iterator.hasNext()) {
                IndexBanner banner;
                matched:
                {
                    banner = (IndexBanner) iterator.next();
                    if (banner != null) {
                        Integer bannerType = banner.getType();
                        // A null type never matches; e.g. for type 2, banners typed 2 are kept and
                        // those typed null or 3 are dropped.
                        if (bannerType != null && bannerType == type) {
                            break matched;
                        }
                    }
                    continue;
                }
                ((List) cache.getValue()).add(banner);
            }
        }
        // Copying lets the next call clear the shared list without changing a result already
        // returned.
        return new ArrayList((Collection) ((List) cache.getValue()));
    }

    /**
     * A tapped banner: its androidUrl is logged and opened as a deep link under the banner's name. A
     * null banner or an empty androidUrl does nothing.
     */
    public static void onClick(Activity activity, IndexBanner banner) {
        if (banner == null || TextUtils.isEmpty(banner.getAndroidUrl())) {
            return;
        }
        AnalyticsEvents.logHomeBanner(banner.getAndroidUrl());
        InternalJumpHelper.jump(activity, Uri.parse(banner.getAndroidUrl()), banner.getName());
    }
}
