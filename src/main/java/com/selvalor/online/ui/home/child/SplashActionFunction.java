/*
 * Kotlin Function0 actions for SplashActivity, where the constructor's int picks what invoke runs.
 * Most codes return Unit after finishing the splash, opening home or sending device details to the
 * presenter. Code 4 returns the screen's binding. Code 5 returns a Boolean that says whether the
 * splash image is already in Glide's disk cache. A caller must read the result according to the
 * code it built.
 */
package com.selvalor.online.ui.home.child;

import android.util.Log;

import com.selvalor.online.utils.GlidePreloadCacheUtil;
import cachekey.CacheKey;
import com.selvalor.online.MainActivity;
import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.app.AppState;
import com.selvalor.online.bean.request.IdfaInitRequestBean;
import com.selvalor.online.mvp.presenter.SplashPresenter;
import com.selvalor.online.pro.ProMainActivity;
import com.selvalor.online.utils.ActivityStack;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.DeviceIdUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.prefs.AppUtils;

public final class SplashActionFunction implements Function0 {
    public final int action;
    public final SplashActivity activity;

    public SplashActionFunction(SplashActivity splashActivity, int i) {
        this.action = i;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object objInvoke = Unit.INSTANCE;
        boolean z = false;
        SplashActivity splashActivity = this.activity;
        switch (this.action) {
            case 0:
                splashActivity.finishSplash();
                break;
            case 1:
                splashActivity.finishSplash();
                break;
            // AppState.isDebugMode is set only when neither MainActivity nor ProMainActivity is
            // found on ActivityStack. The splash then finishes with alpha_none for both transition
            // directions.
            case 2:
                if (ActivityStack.findActivityBySimpleName(Reflection.getOrCreateKotlinClass(MainActivity.class).getSimpleName()) == null && ActivityStack.findActivityBySimpleName(Reflection.getOrCreateKotlinClass(ProMainActivity.class).getSimpleName()) == null) {
                    AppState.isDebugMode = true;
                }
                splashActivity.finishSplash();
                splashActivity.overridePendingTransition(R.anim.alpha_none, R.anim.alpha_none);
                break;
            case 3:
                // Code 3 opens home with the same alpha_none transition as code 2.
                splashActivity.navigateToHome();
                splashActivity.overridePendingTransition(R.anim.alpha_none, R.anim.alpha_none);
                break;
            case 4:
                // Only this code returns the screen's binding instead of Unit.
                objInvoke = splashActivity.getBinding();
                break;
            case 5:
                // Code 5 gives false when there is no splash URL, when the lookup throws, or when
                // the cache has no entry for the URL key. It gives true only when an entry is
                // found.
                String cacheKey = GlidePreloadCacheUtil.getSplashImageUrl();
                if (cacheKey != null) {
                    try {
                        File cacheDir = splashActivity.getCacheDir();
                        File file = null;
                        if (cacheDir != null) {
                            // image_manager_disk_cache under the app cache dir is Glide's default
                            // disk cache folder, so the lookup reads what Glide stored there. If
                            // the folder is missing and cannot be created, file stays null.
                            File diskCacheDir = new File(cacheDir, "image_manager_disk_cache");
                            if (diskCacheDir.isDirectory() || diskCacheDir.mkdirs()) {
                                file = diskCacheDir;
                            }
                        } else if (Log.isLoggable("Glide", 6)) {
                            Log.e("Glide", "default disk cache dir is null");
                        }
                        // Checks whether the image is already in Glide's disk cache
                        if (com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.create(file, 104857600L).get(new CacheKey(cacheKey)) != null) {
                            z = true;
                        }
                        objInvoke = Boolean.valueOf(z);
                        // This break skips the fallback false below; an exception goes to that
                        // fallback instead.
                        break;
                    } catch (Exception unused) {
                    }
                }
                objInvoke = Boolean.valueOf(false);
                break;
            default:
                // Any code not listed above builds an IdfaInitRequestBean. The token is set only
                // if the current user has one. The unique id comes from getDeviceId2; it is saved
                // under device_id when non-empty and is otherwise replaced by an empty string.
                IdfaInitRequestBean idfaInitRequestBean = new IdfaInitRequestBean();
                splashActivity.getApplicationContext();
                String deviceId2 = DeviceIdUtils.INSTANCE.getDeviceId2();
                String str = DeviceIdUtils.fallbackId;
                UserBean currentUser = UserHelper.getCurrentUser();
                if (currentUser != null) {
                    String token = currentUser.getToken();
                    if (token != null) {
                        idfaInitRequestBean.setToken(token);
                    }
                }
                if (deviceId2 != null && deviceId2.length() != 0) {
                    AppUtils.INSTANCE.saveToMmkv(deviceId2, "device_id");
                } else {
                    deviceId2 = "";
                }
                idfaInitRequestBean.setUniqueId(deviceId2);
                String str2 = splashActivity.referrerUrl;
                // referrerUrl fills the IP address field, and fallbackId fills uuid; a null or
                // empty value becomes an empty string in both.
                idfaInitRequestBean.setIpAddress((str2 == null || str2.length() == 0) ? "" : splashActivity.referrerUrl);
                idfaInitRequestBean.setUuid((str == null || str.length() == 0) ? "" : str);
                // uiType is Pro when proVersion equals 1 and Lite for any other value.
                idfaInitRequestBean.setUiType(AppCacheKeys.proVersion.getValue().intValue() == 1 ? "Pro" : "Lite");
                SplashPresenter splashPresenter = splashActivity.mPresenter;
                // Without a presenter, the built request is not sent.
                if (splashPresenter != null) {
                    splashPresenter.initIdfa(idfaInitRequestBean);
                    break;
                }
                break;
        }
        return objInvoke;
    }
}
