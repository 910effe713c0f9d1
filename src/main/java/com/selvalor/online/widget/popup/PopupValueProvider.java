/*
 * Kotlin Function0 whose invoke returns a value chosen by type: list adapters for share, currency,
 * reward and task-center views, resource strings, a Retrofit instance, a design width read from
 * manifest meta-data, or display dimensions, while many types return Unit.INSTANCE. The adapter
 * and Retrofit cases build a new object on each call, so nothing is shared between invocations.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.content.pm.PackageManager;

import appcontext.AppContextHolder;

import com.selvalor.online.R;
import com.selvalor.online.adapter.NewCurrencyListAdapter;
import com.selvalor.online.adapter.RewardPopupAdapter;
import com.selvalor.online.adapter.TaskCenterAwardAdapter;
import com.selvalor.online.adapter.TaskCenterTutorialAdapter;
import com.selvalor.online.widget.adapter.LiveShareAdapter;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import com.selvalor.online.utils.ResourceUtils;
import retrofit2.Retrofit;

public final class PopupValueProvider
  implements Function0
{
  /**
   * Set at construction and alone decides what invoke returns; values above 28 and negatives fall
   * to the default branch.
   */
  public final int type;

  public PopupValueProvider(int paramInt)
  {
    type = paramInt;
  }
  
  @Override
  public final Object invoke()
  {
    switch (type)
    {
    case 0:
      // The same adapter class is built with false here and with true for type 1.
      return new LiveShareAdapter(false);
    case 1:
      return new LiveShareAdapter(true);
    case 2:
      // Types returning Unit.INSTANCE do nothing and only satisfy the Function0 return.
      return Unit.INSTANCE;
    case 3:
      return Unit.INSTANCE;
    case 4:
      return Unit.INSTANCE;
    case 5:
      return Unit.INSTANCE;
    case 6:
      return new NewCurrencyListAdapter();
    case 7:
      return Unit.INSTANCE;
    case 8:
      return Unit.INSTANCE;
    case 9:
      return new RewardPopupAdapter();
    case 10:
      return Unit.INSTANCE;
    case 11:
      return Unit.INSTANCE;
    case 12:
      return Unit.INSTANCE;
    case 13:
      return Unit.INSTANCE;
    case 14:
      return new TaskCenterAwardAdapter();
    case 15:
      return new TaskCenterTutorialAdapter();
    case 16:
      return ResourceUtils.getString(R.string.transaction_free);
    case 17:
      return ResourceUtils.getString(R.string.trading_freeze_margin);
    case 18:
      return Unit.INSTANCE;
    case 19:
      return Unit.INSTANCE;
    case 20:
      return Unit.INSTANCE;
    case 21:
      return Unit.INSTANCE;
    case 22:
      return Unit.INSTANCE;
    case 23:
      return Unit.INSTANCE;
    case 24:
      {
        // A fresh Retrofit with its own OkHttpClient is built on each call, with a 10-second
        // connect timeout, 5-second read and write timeouts, and a fixed base URL.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://www.baidu.com");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        return builder.client(clientBuilder.connectTimeout(10L, unit).readTimeout(5L, unit)
            .writeTimeout(5L, unit).build()).build();
      }
    case 25:
      return Unit.INSTANCE;
    case 26:
      return Unit.INSTANCE;
    case 27:
      {
        // Design width from the manifest meta-data, 375 when it cannot be read
        int i = 375;
        try {
          // Without GET_META_DATA metaData is null. A null metaData or a
          // failed lookup is caught and leaves 375.
          i = AppContextHolder.getContext().getPackageManager().getApplicationInfo(AppContextHolder.getContext().getPackageName(), PackageManager.GET_META_DATA).metaData
              .getInt("design_width_in_dp", 375);
        } catch (Exception e) {}
        return i;
      }
    case 28:
      {
        Context localContext = AppContextHolder.getContext();
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; a 1080 by 2340 portrait display
        // gives 2340 here and 1080 from the default branch.
        return localContext.getResources().getConfiguration().orientation == 1
            ? localContext.getResources().getDisplayMetrics().heightPixels
            : localContext.getResources().getDisplayMetrics().widthPixels;
      }
    default:
      {
        Context localContext = AppContextHolder.getContext();
        // Reverse of type 28: width in portrait, height otherwise.
        return localContext.getResources().getConfiguration().orientation == 1
            ? localContext.getResources().getDisplayMetrics().widthPixels
            : localContext.getResources().getDisplayMetrics().heightPixels;
      }
    }
  }
}
