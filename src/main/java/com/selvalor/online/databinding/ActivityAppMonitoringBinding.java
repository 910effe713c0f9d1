/*
 * Gives typed access to the views of the activity_app_monitoring layout. inflate builds the layout
 * and hands its root to bind. bind looks up each required child by id in a fixed order and fails
 * on the first id it cannot find. Only when every view is found does the private constructor store
 * the root and each view in final fields. Callers then use those fields directly, and getRoot for
 * the LinearLayout at the top of the layout.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

/**
 * Each public field is set once by the constructor and is non-null after a successful bind; one
 * instance holds the views of one inflated layout.
 */
public final class ActivityAppMonitoringBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to LinearLayout, so the layout must have a
   * LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextViews from here through tvMccMnc are looked up first in bind, in this same order.
   */
  @NonNull
  public final TextView tvAndroidBuild;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvRealSocketState;

  @NonNull
  public final TextView tvRealSocketLogin;

  @NonNull
  public final TextView tvDemoSocketState;

  @NonNull
  public final TextView tvDemoSocketLogin;

  @NonNull
  public final TextView tvMarketSocketState;

  @NonNull
  public final TextView tvMccMnc;

  /**
   * itemHttp1 through itemSocket4 are typed as plain View, so bind accepts a view of any class
   * under those ids.
   */
  @NonNull
  public final View itemHttp1;

  @NonNull
  public final View itemHttp2;

  @NonNull
  public final View itemHttp3;

  @NonNull
  public final View itemSocket1;

  @NonNull
  public final View itemSocket2;

  @NonNull
  public final View itemSocket3;

  @NonNull
  public final View itemSocket4;

  /**
   * The tvMarket and tvReal name and times TextViews come next in bind, the market pairs before
   * the real pairs.
   */
  @NonNull
  public final TextView tvMarket1Name;

  @NonNull
  public final TextView tvMarket1Times;

  @NonNull
  public final TextView tvMarket2Name;

  @NonNull
  public final TextView tvMarket2Times;

  @NonNull
  public final TextView tvReal1Name;

  @NonNull
  public final TextView tvReal1Times;

  @NonNull
  public final TextView tvReal2Name;

  @NonNull
  public final TextView tvReal2Times;

  @NonNull
  public final TextView tvServerIps;

  /**
   * The only Button. A view of another class under this id makes bind throw ClassCastException,
   * not the missing-view error.
   */
  @NonNull
  public final Button btnSaveReport;

  /**
   * Typed as the app's MineItemView, so the layout must hold that widget class, or a subclass,
   * under this id.
   */
  @NonNull
  public final com.selvalor.online.widget.MineItemView dnsItem;

  /**
   * The remaining fields, tvAppTitle through tvRefreshTime, are all TextViews and are looked up
   * after dnsItem.
   */
  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvPhoneModel;

  @NonNull
  public final TextView tvSystemLanguage;

  @NonNull
  public final TextView tvCountryRegion;

  @NonNull
  public final TextView tvLinkStatus;

  @NonNull
  public final TextView tvUsing;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvPacketLossRate;

  @NonNull
  public final TextView tvLinkLog;

  @NonNull
  public final TextView tvDeviceNetwork;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvUserIp;

  @NonNull
  public final TextView tvOperatorCode;

  @NonNull
  public final TextView tvServerIp;

  @NonNull
  public final TextView tvResponseTime;

  @NonNull
  public final TextView tvConnectTimes;

  @NonNull
  public final TextView tvUserIpValue;

  @NonNull
  public final TextView tvIspValue;

  @NonNull
  public final TextView tvRefreshTime;

  /**
   * Private, so instances come only from bind after every view was found; the arguments follow
   * bind's lookup order.
   */
  private ActivityAppMonitoringBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAndroidBuild, @NonNull TextView tvDeviceModel, @NonNull TextView tvLanguage, @NonNull TextView tvCountry, @NonNull TextView tvRealSocketState, @NonNull TextView tvRealSocketLogin, @NonNull TextView tvDemoSocketState, @NonNull TextView tvDemoSocketLogin, @NonNull TextView tvMarketSocketState, @NonNull TextView tvMccMnc, @NonNull View itemHttp1, @NonNull View itemHttp2, @NonNull View itemHttp3, @NonNull View itemSocket1, @NonNull View itemSocket2, @NonNull View itemSocket3, @NonNull View itemSocket4, @NonNull TextView tvMarket1Name, @NonNull TextView tvMarket1Times, @NonNull TextView tvMarket2Name, @NonNull TextView tvMarket2Times, @NonNull TextView tvReal1Name, @NonNull TextView tvReal1Times, @NonNull TextView tvReal2Name, @NonNull TextView tvReal2Times, @NonNull TextView tvServerIps, @NonNull Button btnSaveReport, @NonNull com.selvalor.online.widget.MineItemView dnsItem, @NonNull TextView tvAppTitle, @NonNull TextView tvReportContent, @NonNull TextView tvDeviceInfo, @NonNull TextView tvAndroidVersion, @NonNull TextView tvPhoneModel, @NonNull TextView tvSystemLanguage, @NonNull TextView tvCountryRegion, @NonNull TextView tvLinkStatus, @NonNull TextView tvUsing, @NonNull TextView tvPrizeName, @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvAverage, @NonNull TextView tvPacketLossRate, @NonNull TextView tvLinkLog, @NonNull TextView tvDeviceNetwork, @NonNull TextView tvOperator, @NonNull TextView tvUserIp, @NonNull TextView tvOperatorCode, @NonNull TextView tvServerIp, @NonNull TextView tvResponseTime, @NonNull TextView tvConnectTimes, @NonNull TextView tvUserIpValue, @NonNull TextView tvIspValue, @NonNull TextView tvRefreshTime) {
    this.rootView = rootView;
    this.tvAndroidBuild = tvAndroidBuild;
    this.tvDeviceModel = tvDeviceModel;
    this.tvLanguage = tvLanguage;
    this.tvCountry = tvCountry;
    this.tvRealSocketState = tvRealSocketState;
    this.tvRealSocketLogin = tvRealSocketLogin;
    this.tvDemoSocketState = tvDemoSocketState;
    this.tvDemoSocketLogin = tvDemoSocketLogin;
    this.tvMarketSocketState = tvMarketSocketState;
    this.tvMccMnc = tvMccMnc;
    this.itemHttp1 = itemHttp1;
    this.itemHttp2 = itemHttp2;
    this.itemHttp3 = itemHttp3;
    this.itemSocket1 = itemSocket1;
    this.itemSocket2 = itemSocket2;
    this.itemSocket3 = itemSocket3;
    this.itemSocket4 = itemSocket4;
    this.tvMarket1Name = tvMarket1Name;
    this.tvMarket1Times = tvMarket1Times;
    this.tvMarket2Name = tvMarket2Name;
    this.tvMarket2Times = tvMarket2Times;
    this.tvReal1Name = tvReal1Name;
    this.tvReal1Times = tvReal1Times;
    this.tvReal2Name = tvReal2Name;
    this.tvReal2Times = tvReal2Times;
    this.tvServerIps = tvServerIps;
    this.btnSaveReport = btnSaveReport;
    this.dnsItem = dnsItem;
    this.tvAppTitle = tvAppTitle;
    this.tvReportContent = tvReportContent;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvPhoneModel = tvPhoneModel;
    this.tvSystemLanguage = tvSystemLanguage;
    this.tvCountryRegion = tvCountryRegion;
    this.tvLinkStatus = tvLinkStatus;
    this.tvUsing = tvUsing;
    this.tvPrizeName = tvPrizeName;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvAverage = tvAverage;
    this.tvPacketLossRate = tvPacketLossRate;
    this.tvLinkLog = tvLinkLog;
    this.tvDeviceNetwork = tvDeviceNetwork;
    this.tvOperator = tvOperator;
    this.tvUserIp = tvUserIp;
    this.tvOperatorCode = tvOperatorCode;
    this.tvServerIp = tvServerIp;
    this.tvResponseTime = tvResponseTime;
    this.tvConnectTimes = tvConnectTimes;
    this.tvUserIpValue = tvUserIpValue;
    this.tvIspValue = tvIspValue;
    this.tvRefreshTime = tvRefreshTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAppMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root from its XML attributes,
    // so whoever adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return the parent
    // instead of the layout root that bind needs. The parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_app_monitoring, parent, false);
    if (attachToParent) {
      // The root is added only on request, and parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMonitoringBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below it. The block
    // itself ends in a return, so control leaves it normally only after all views are found.
    missingId: {
      id = R.id.tvAndroidBuild;
      // findChildViewById searches the root's children, not the root itself, so a root that
      // carries this id does not count. The result is cast to the declared type at assignment.
      TextView tvAndroidBuild = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null. For example, if tvLanguage and tvMin are both absent, only
      // tvLanguage is reported, because it is checked earlier.
      if (tvAndroidBuild == null) {
        break missingId;
      }

      id = R.id.tvDeviceModel;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvRealSocketState;
      TextView tvRealSocketState = ViewBindings.findChildViewById(rootView, id);
      if (tvRealSocketState == null) {
        break missingId;
      }

      id = R.id.tvRealSocketLogin;
      TextView tvRealSocketLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRealSocketLogin == null) {
        break missingId;
      }

      id = R.id.tvDemoSocketState;
      TextView tvDemoSocketState = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoSocketState == null) {
        break missingId;
      }

      id = R.id.tvDemoSocketLogin;
      TextView tvDemoSocketLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoSocketLogin == null) {
        break missingId;
      }

      id = R.id.tvMarketSocketState;
      TextView tvMarketSocketState = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSocketState == null) {
        break missingId;
      }

      id = R.id.tvMccMnc;
      TextView tvMccMnc = ViewBindings.findChildViewById(rootView, id);
      if (tvMccMnc == null) {
        break missingId;
      }

      // The plain View lookups can fail only by absence; no class check applies to them.
      id = R.id.itemHttp1;
      View itemHttp1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHttp1 == null) {
        break missingId;
      }

      id = R.id.itemHttp2;
      View itemHttp2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHttp2 == null) {
        break missingId;
      }

      id = R.id.itemHttp3;
      View itemHttp3 = ViewBindings.findChildViewById(rootView, id);
      if (itemHttp3 == null) {
        break missingId;
      }

      id = R.id.itemSocket1;
      View itemSocket1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSocket1 == null) {
        break missingId;
      }

      id = R.id.itemSocket2;
      View itemSocket2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSocket2 == null) {
        break missingId;
      }

      id = R.id.itemSocket3;
      View itemSocket3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSocket3 == null) {
        break missingId;
      }

      id = R.id.itemSocket4;
      View itemSocket4 = ViewBindings.findChildViewById(rootView, id);
      if (itemSocket4 == null) {
        break missingId;
      }

      id = R.id.tvMarket1Name;
      TextView tvMarket1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket1Name == null) {
        break missingId;
      }

      id = R.id.tvMarket1Times;
      TextView tvMarket1Times = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket1Times == null) {
        break missingId;
      }

      id = R.id.tvMarket2Name;
      TextView tvMarket2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket2Name == null) {
        break missingId;
      }

      id = R.id.tvMarket2Times;
      TextView tvMarket2Times = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket2Times == null) {
        break missingId;
      }

      id = R.id.tvReal1Name;
      TextView tvReal1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvReal1Name == null) {
        break missingId;
      }

      id = R.id.tvReal1Times;
      TextView tvReal1Times = ViewBindings.findChildViewById(rootView, id);
      if (tvReal1Times == null) {
        break missingId;
      }

      id = R.id.tvReal2Name;
      TextView tvReal2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvReal2Name == null) {
        break missingId;
      }

      id = R.id.tvReal2Times;
      TextView tvReal2Times = ViewBindings.findChildViewById(rootView, id);
      if (tvReal2Times == null) {
        break missingId;
      }

      id = R.id.tvServerIps;
      TextView tvServerIps = ViewBindings.findChildViewById(rootView, id);
      if (tvServerIps == null) {
        break missingId;
      }

      // The found view is cast to Button here, so a TextView under this id throws
      // ClassCastException.
      id = R.id.btnSaveReport;
      Button btnSaveReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveReport == null) {
        break missingId;
      }

      id = R.id.dnsItem;
      com.selvalor.online.widget.MineItemView dnsItem = ViewBindings.findChildViewById(rootView, id);
      if (dnsItem == null) {
        break missingId;
      }

      id = R.id.tvAppTitle;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tvReportContent;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfo;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvAndroidVersion;
      TextView tvAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersion == null) {
        break missingId;
      }

      id = R.id.tvPhoneModel;
      TextView tvPhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneModel == null) {
        break missingId;
      }

      id = R.id.tvSystemLanguage;
      TextView tvSystemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemLanguage == null) {
        break missingId;
      }

      id = R.id.tvCountryRegion;
      TextView tvCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegion == null) {
        break missingId;
      }

      id = R.id.tvLinkStatus;
      TextView tvLinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkStatus == null) {
        break missingId;
      }

      id = R.id.tvUsing;
      TextView tvUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvUsing == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvPacketLossRate;
      TextView tvPacketLossRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketLossRate == null) {
        break missingId;
      }

      id = R.id.tvLinkLog;
      TextView tvLinkLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLog == null) {
        break missingId;
      }

      id = R.id.tvDeviceNetwork;
      TextView tvDeviceNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNetwork == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvUserIp;
      TextView tvUserIp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIp == null) {
        break missingId;
      }

      id = R.id.tvOperatorCode;
      TextView tvOperatorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorCode == null) {
        break missingId;
      }

      id = R.id.tvServerIp;
      TextView tvServerIp = ViewBindings.findChildViewById(rootView, id);
      if (tvServerIp == null) {
        break missingId;
      }

      id = R.id.tvResponseTime;
      TextView tvResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTime == null) {
        break missingId;
      }

      id = R.id.tvConnectTimes;
      TextView tvConnectTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTimes == null) {
        break missingId;
      }

      id = R.id.tvUserIpValue;
      TextView tvUserIpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIpValue == null) {
        break missingId;
      }

      id = R.id.tvIspValue;
      TextView tvIspValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIspValue == null) {
        break missingId;
      }

      // The last required view; passing this check means every lookup above succeeded.
      id = R.id.tvRefreshTime;
      TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityAppMonitoringBinding((LinearLayout) rootView, tvAndroidBuild, tvDeviceModel, tvLanguage, tvCountry, tvRealSocketState, tvRealSocketLogin, tvDemoSocketState, tvDemoSocketLogin, tvMarketSocketState, tvMccMnc, itemHttp1, itemHttp2, itemHttp3, itemSocket1, itemSocket2, itemSocket3, itemSocket4, tvMarket1Name, tvMarket1Times, tvMarket2Name, tvMarket2Times, tvReal1Name, tvReal1Times, tvReal2Name, tvReal2Times, tvServerIps, btnSaveReport, dnsItem, tvAppTitle, tvReportContent, tvDeviceInfo, tvAndroidVersion, tvPhoneModel, tvSystemLanguage, tvCountryRegion, tvLinkStatus, tvUsing, tvPrizeName, tvMax, tvMin, tvAverage, tvPacketLossRate, tvLinkLog, tvDeviceNetwork, tvOperator, tvUserIp, tvOperatorCode, tvServerIp, tvResponseTime, tvConnectTimes, tvUserIpValue, tvIspValue, tvRefreshTime);
    }
    // getResourceName gives the full name of the missing id in package:type/entry form, such as a
    // name ending in id/tvLanguage, so the message points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends bind with this exception; bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
