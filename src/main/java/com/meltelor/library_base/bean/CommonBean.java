/*
 * Holds a common settings payload that is read from JSON through Gson field mappings and passed
 * between Android components as a Parcelable. CommonBean only wraps one CommonDataBean. That bean
 * carries strings, numbers, int switch codes and lists of nested beans for banners, discovery
 * entries, cities, recharge notes and control switches. Each bean writes its fields to a Parcel in
 * a fixed order and rebuilds itself in a Parcel constructor that reads the same order, reached
 * through its static CREATOR. String and List getters hide null behind "" or an empty list, while
 * getters for nested objects and the boxed time return null as stored.
 */
package com.meltelor.library_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer envelope whose only state is commonData; a payload without that object leaves it null, and
 * getCommonData hands that null straight through, so callers check it before reading any setting.
 */
public class CommonBean implements Parcelable {

    private CommonDataBean commonData;

    /**
     * Gson can build through this no-arg constructor; the field then stays null until the parsed
     * object or setCommonData fills it.
     */
    public CommonBean() {
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors for this envelope.
        return 0;
    }

    public CommonDataBean getCommonData() {
        return commonData;
    }

    public void setCommonData(CommonDataBean commonData) {
        this.commonData = commonData;
    }


    /**
     * Rebuilds the envelope from what writeToParcel wrote; readParcelable uses CommonDataBean's
     * class loader so the nested class can be resolved, and gives back null when null was written.
     */
    public CommonBean(Parcel in) {
        this.commonData = in.readParcelable(CommonDataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of the bean's own fields, which is what lets
        // readParcelable in the constructor pick CommonDataBean's CREATOR; flags pass through
        // unchanged.
        dest.writeParcelable(this.commonData, flags);
    }


    /**
     * The Parcelable contract looks up this static field by name to recreate instances, so it
     * stays public static final and named CREATOR.
     */
    public static final Parcelable.Creator<CommonBean> CREATOR = new Parcelable.Creator<CommonBean>() {
        @Override
        public CommonBean createFromParcel(Parcel source) {
            return new CommonBean(source);
        }

        @Override
        public CommonBean[] newArray(int size) {
            // Only allocates an array of nulls that the framework fills when it unparcels typed
            // arrays.
            return new CommonBean[size];
        }
    };

    public static class CommonDataBean implements Parcelable {

        /**
         * Binds the upper-case JSON key to a lower-case Java field; renaming the field keeps the
         * mapping, while changing the annotation text breaks it and leaves the value at 0.0.
         */
        @SerializedName("USDHKD")
        private double usdhkd;
        private String turmsUrl;

        /**
         * Kept as text rather than a number, so getExchangeRate returns it exactly as sent, or ""
         * when absent, and any numeric parsing is left to the caller.
         */
        private String exchangeRate;
        //广告
        private String appFakeName;
        //系统时间
        private Long systemTime;
        //应用名称
        private String appName;
        //代理url
        private String agentUrl;
        //资产URL
        private String assetUrl;
        //充币注意事项
        private RechargeCommentBean rechargeComment;
        //象幅图考点说明
        private String chartNote;
        //充币提示
        private String payCommentNote;
        //开关数据
        private ControlBean control;
        //风控率
        private double riskControlRate;
        //行情刷新率
        private int marginRefreshRate;
        //日期和城市
        private List<CityListBean> cityList;
        //发现
        private List<DiscoveryListBean> discoveryList;
        //首页广告
        private List<IndexBannerBean> indexBanner;
        //开屏广告
        private List<SplashImageBean> splashImage;
        //首页底部文字
        private List<String> indexBottom;
        //注册底部文字
        private String registerBottom;
        //ios 首页底部文字
        private List<String> iosBottom;
        //kyc认证提示信息
        private List<String> memberCheckComment;
        //涨跌幅
        private List<Integer> priceChangeRate;
        //提币注意事项comment
        private List<String> withdrawComment;
        //提币注意事项
        private List<String> hedgingWidthdrawComment;
        //长链接
        private SocketServerEntity socketServer;
        //是否开启夏令时 1 开启  0 不开启  大于0时一律开启
        private int summerTime = 0;
        //是否开启管家
        // 0:不开启 1 业务 管家和网格（默认）2 只开启网格
        private int butlerType = 0;
        //turms地址V2
        private String turmsUrlV2;

        /**
         * When Gson builds through this constructor, summerTime and butlerType keep their 0
         * initializers if the JSON lacks those keys, and the boxed systemTime stays null rather
         * than 0.
         */
        public CommonDataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns 0.0 when the JSON had no USDHKD key, since the primitive field cannot hold null.
         */
        public double getUSDHKD() {
            return usdhkd;
        }

        public void setUSDHKD(double usdhkd) {
            this.usdhkd = usdhkd;
        }

        /**
         * Like the other String getters here, this turns a null field into "" without storing it,
         * so the field itself stays null and is still written to a Parcel as null.
         */
        public String getExchangeRate() {
            //汇率
            return exchangeRate == null ? "" : exchangeRate;
        }

        public void setExchangeRate(String exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public String getTurmsUrl() {
            return turmsUrl == null ? "" : turmsUrl;
        }

        public void setTurmsUrl(String turmsUrl) {
            this.turmsUrl = turmsUrl;
        }

        public String getAppFakeName() {
            return appFakeName == null ? "" : appFakeName;
        }

        public void setAppFakeName(String appFakeName) {
            this.appFakeName = appFakeName;
        }

        /**
         * 毫秒
         */
        public Long getSystemTime() {
            // Can return null because the field is a boxed Long; unboxing it into a long without a
            // check throws NullPointerException when the payload omitted the time.
            return systemTime;
        }

        public void setSystemTime(Long systemTime) {
            this.systemTime = systemTime;
        }


        public SocketServerEntity getSocketServer() {
            // May return null, because nested-object getters such as this one, getRechargeComment
            // and getControl have no fallback, unlike the String and List getters.
            return socketServer;
        }

        public void setSocketServer(SocketServerEntity socketServer) {
            this.socketServer = socketServer;
        }

        public String getAppName() {
            return appName == null ? "" : appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAgentUrl() {
            return agentUrl == null ? "" : agentUrl;
        }

        public void setAgentUrl(String agentUrl) {
            this.agentUrl = agentUrl;
        }

        public String getAssetUrl() {
            return assetUrl == null ? "" : assetUrl;
        }

        public void setAssetUrl(String assetUrl) {
            this.assetUrl = assetUrl;
        }

        public RechargeCommentBean getRechargeComment() {
            return rechargeComment;
        }

        public void setRechargeComment(RechargeCommentBean rechargeComment) {
            this.rechargeComment = rechargeComment;
        }

        public String getChartNote() {
            return chartNote == null ? "" : chartNote;
        }

        public void setChartNote(String chartNote) {
            this.chartNote = chartNote;
        }

        public String getPayCommentNote() {
            return payCommentNote == null ? "" : payCommentNote;
        }

        public void setPayCommentNote(String payCommentNote) {
            this.payCommentNote = payCommentNote;
        }

        /**
         * Returns null when the payload had no control object, so reading any switch such as
         * getIsUpdate needs a null check first.
         */
        public ControlBean getControl() {
            return control;
        }

        public void setControl(ControlBean control) {
            this.control = control;
        }

        /**
         * Primitive, so an absent value reads as 0.0 rather than null.
         */
        public double getRiskControlRate() {
            return riskControlRate;
        }

        public void setRiskControlRate(double riskControlRate) {
            this.riskControlRate = riskControlRate;
        }

        public int getMarginRefreshRate() {
            return marginRefreshRate;
        }

        public void setMarginRefreshRate(int refreshRate) {
            this.marginRefreshRate = refreshRate;
        }

        /**
         * When cityList is set, the stored list itself is returned and caller edits change this
         * bean; when it is null, each call returns a new empty ArrayList that is not kept, so
         * items added to it are lost.
         */
        public List<CityListBean> getCityList() {
            return cityList == null ? new ArrayList<>() : cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        /**
         * Same null rule as getCityList: the live list when set, otherwise a fresh unstored empty
         * list.
         */
        public List<DiscoveryListBean> getDiscoveryList() {
            return discoveryList == null ? new ArrayList<>() : discoveryList;
        }

        public void setDiscoveryList(List<DiscoveryListBean> discoveryList) {
            this.discoveryList = discoveryList;
        }

        /**
         * Banners come back in the order the list holds them; nothing here sorts by
         * IndexBannerBean.sort.
         */
        public List<IndexBannerBean> getIndexBanner() {
            return indexBanner == null ? new ArrayList<>() : indexBanner;
        }

        public void setIndexBanner(List<IndexBannerBean> indexBanner) {
            this.indexBanner = indexBanner;
        }

        public List<SplashImageBean> getSplashImage() {
            return splashImage == null ? new ArrayList<>() : splashImage;
        }

        public void setSplashImage(List<SplashImageBean> splashImage) {
            this.splashImage = splashImage;
        }

        public List<String> getIndexBottom() {
            return indexBottom == null ? new ArrayList<>() : indexBottom;
        }

        public void setIndexBottom(List<String> indexBottom) {
            this.indexBottom = indexBottom;
        }

        public List<String> getIosBottom() {
            return iosBottom == null ? new ArrayList<>() : iosBottom;
        }

        public void setIosBottom(List<String> iosBottom) {
            this.iosBottom = iosBottom;
        }

        public List<String> getMemberCheckComment() {
            return memberCheckComment == null ? new ArrayList<>() : memberCheckComment;
        }

        public void setMemberCheckComment(List<String> memberCheckComment) {
            this.memberCheckComment = memberCheckComment;
        }

        /**
         * Elements are boxed Integer values, so a null element, if the JSON array held one, would
         * throw when unboxed into an int.
         */
        public List<Integer> getPriceChangeRate() {
            return priceChangeRate == null ? new ArrayList<>() : priceChangeRate;
        }

        public void setPriceChangeRate(List<Integer> priceChangeRate) {
            this.priceChangeRate = priceChangeRate;
        }

        public List<String> getWithdrawComment() {
            return withdrawComment == null ? new ArrayList<>() : withdrawComment;
        }

        public void setWithdrawComment(List<String> withdrawComment) {
            this.withdrawComment = withdrawComment;
        }

        public List<String> getHedgingWidthdrawComment() {
            return hedgingWidthdrawComment == null ? new ArrayList<>() : hedgingWidthdrawComment;
        }

        public void setHedgingWidthdrawComment(List<String> hedgingWidthdrawComment) {
            this.hedgingWidthdrawComment = hedgingWidthdrawComment;
        }

        public String getRegisterBottom() {
            //注册底部文字
            return registerBottom == null ? "" : registerBottom;
        }

        public void setRegisterBottom(String registerBottom) {
            this.registerBottom = registerBottom;
        }

        /**
         * Returns the raw code; since the field note counts any value above 0 as on, a caller
         * comparing with == 1 would treat a code of 2 as off while > 0 treats it as on.
         */
        public int getSummerTime() {
            return summerTime;
        }

        public void setSummerTime(int summerTime) {
            this.summerTime = summerTime;
        }

        /**
         * Raw code, 0 when the key is absent; callers compare it against the 0, 1 and 2 meanings
         * themselves.
         */
        public int getButlerType() {
            return butlerType;
        }

        public void setButlerType(int butlerType) {
            this.butlerType = butlerType;
        }

        public String getTurmsUrlV2() {
            //turms地址V2
            return turmsUrlV2 == null ? "" : turmsUrlV2;
        }

        public void setTurmsUrlV2(String turmsUrlV2) {
            this.turmsUrlV2 = turmsUrlV2;
        }

        public static class IndexBannerBean implements Parcelable {
            /**
             * image_url : string
             * link_url : string
             * path : string
             * sort : 0
             * title : string
             */
            //图片网络地址
            @SerializedName("image_url")
            private String imageUrl;
            //跳转链接
            @SerializedName("link_url")
            private String linkUrl;
            private String path;
            /**
             * Carried as given, 0 when absent; no ordering is applied to the banner list inside
             * these beans.
             */
            private int sort;
            //标题
            private String title;
            //http 开头跳转链接 其他的是APP内部跳转
            @SerializedName("new_link_url")
            private String newLinkUrl;

            public IndexBannerBean() {

            }

            public String getImageUrl() {
                return imageUrl == null ? "" : imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getLinkUrl() {
                return linkUrl == null ? "" : linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getPath() {
                return path == null ? "" : path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNewLinkUrl() {
                return newLinkUrl == null ? "" : newLinkUrl;
            }

            public void setNewLinkUrl(String newLinkUrl) {
                this.newLinkUrl = newLinkUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads imageUrl, linkUrl, newLinkUrl, path, sort and title in that order, which
             * matches writeToParcel but not the declaration order. A field added to only one side
             * shifts every later slot, e.g. an extra string written before sort would make readInt
             * for sort consume that string's data.
             */
            public IndexBannerBean(Parcel in) {
                this.imageUrl = in.readString();
                this.linkUrl = in.readString();
                this.newLinkUrl = in.readString();
                this.path = in.readString();
                this.sort = in.readInt();
                this.title = in.readString();


            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Strings may be null; writeString records the null and readString returns it as
                // null, which the getters then turn into "".
                dest.writeString(this.imageUrl);
                dest.writeString(this.linkUrl);
                dest.writeString(this.newLinkUrl);
                dest.writeString(this.path);
                dest.writeInt(this.sort);
                dest.writeString(this.title);


            }

            /**
             * When the outer bean's readList meets a parcelled banner, the framework finds this
             * field through the class name stored with that element and calls createFromParcel.
             */
            public static final Creator<IndexBannerBean> CREATOR = new Creator<IndexBannerBean>() {
                @Override
                public IndexBannerBean createFromParcel(Parcel source) {
                    return new IndexBannerBean(source);
                }

                @Override
                public IndexBannerBean[] newArray(int size) {
                    return new IndexBannerBean[size];
                }
            };
        }

        /**
         * Server switches, mostly int codes whose meanings are listed in the notes below. Every
         * int defaults to 0 when its key is missing, except bdcStatus, which is initialised to 1.
         */
        public static class ControlBean implements Parcelable {
            /**
             * goldShopStatus : Int // 金币商城显示状态 1:显示  2：不显示
             * isShareVisible : Int // 分享显示状态 1：显示  2：不显示
             * isUpdate : Int //是否更新 0: 无更新  1：可选更新  2：强制更新
             * isUpdateText : List<String> //更新日志
             * shareUrl : String //分享链接
             * stopStatus : Int // 止赢一期3  2:显示  1：不显示
             * androidDownload ：androidDownload //apk 地址
             * fbShow  1显示 2不显示
             * googleShow 1显示 2不显示
             * feedShow 1显示 2不显示
             * chatRoomShow //IM聊天室 1显示 2不显示
             */
            private int goldShopStatus;
            private int isShareVisible;
            /**
             * Per the codes above, 0 is no update, 1 optional and 2 forced; a missing key reads as
             * 0, the no-update code.
             */
            private int isUpdate;
            private int stopStatus;
            private String shareUrl;
            private String androidDownload;
            /**
             * Update log lines; getIsUpdateText gives the live list or a fresh unstored empty list
             * when null.
             */
            private List<String> isUpdateText;
            //谷歌登录
            private int googleShow;
            //fb登录
            private int fbShow;
            //线上线下 1 线上 2 线下
            private int bdcStatus = 1;
            //BDC 行情
            private int bdcOnline = 0;
//            android 注册 送积分
            private int integralShow;
            //大于3个币种会变动 给1 反之给2（默认）
            private int moreSymbols;
//新版开单大于0 反之0
            private int stopProfit;
//                feedShow 1显示 2不显示
            private int feedShow;
//1 :打开  2：关闭
            private int chatRoomShow;
            /**
             * 开关聊天功能的地区(多个用逗号分割, BJ-北京, TW-台湾)
             */
            private String chatOpenAreas;


            /**
             * Gson building through this constructor keeps bdcStatus at 1 when the JSON omits it,
             * whereas the other int switches read as 0.
             */
            public ControlBean() {
            }

            public int getGoldShopStatus() {
                return goldShopStatus;
            }

            public void setGoldShopStatus(int goldShopStatus) {
                this.goldShopStatus = goldShopStatus;
            }

            public int getIsShareVisible() {
                return isShareVisible;
            }

            public void setIsShareVisible(int isShareVisible) {
                this.isShareVisible = isShareVisible;
            }

            public int getIsUpdate() {
                return isUpdate;
            }

            public void setIsUpdate(int isUpdate) {
                this.isUpdate = isUpdate;
            }

            public int getStopStatus() {
                return stopStatus;
            }

            public void setStopStatus(int stopStatus) {
                this.stopStatus = stopStatus;
            }

            public String getShareUrl() {
                return shareUrl == null ? "" : shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getAndroidDownload() {
                return androidDownload == null ? "" : androidDownload;
            }

            public void setAndroidDownload(String androidDownload) {
                this.androidDownload = androidDownload;
            }

            public List<String> getIsUpdateText() {
                return isUpdateText == null ? new ArrayList<>() : isUpdateText;
            }

            public void setIsUpdateText(List<String> isUpdateText) {
                this.isUpdateText = isUpdateText;
            }

            public int getGoogleShow() {
                return googleShow;
            }

            public void setGoogleShow(int googleShow) {
                this.googleShow = googleShow;
            }

            public int getFbShow() {
                return fbShow;
            }

            public void setFbShow(int fbShow) {
                this.fbShow = fbShow;
            }

            /**
             * Returns 1 for a default-built instance that no JSON or Parcel overwrote.
             */
            public int getBdcStatus() {
                return bdcStatus;
            }

            public void setBdcStatus(int bdcStatus) {
                this.bdcStatus = bdcStatus;
            }

            public int getBdcOnline() {
                return bdcOnline;
            }

            public void setBdcOnline(int bdcOnline) {
                this.bdcOnline = bdcOnline;
            }

            public int getIntegralShow() {
                return integralShow;
            }

            public void setIntegralShow(int integralShow) {
                this.integralShow = integralShow;
            }

            public int getMoreSymbols() {
                return moreSymbols;
            }

            public void setMoreSymbols(int moreSymbols) {
                this.moreSymbols = moreSymbols;
            }

            public int getStopProfit() {
                return stopProfit;
            }

            public void setStopProfit(int stopProfit) {
                this.stopProfit = stopProfit;
            }

            public int getFeedShow() {
                return feedShow;
            }

            public void setFeedShow(int feedShow) {
                this.feedShow = feedShow;
            }

            public int getChatRoomShow() {
                return chatRoomShow;
            }

            public void setChatRoomShow(int chatRoomShow) {
                this.chatRoomShow = chatRoomShow;
            }

            /**
             * Returns the raw comma-separated string; splitting and matching area codes are left
             * to callers, and the "" returned for null splits with String.split(",") into one
             * empty entry, not zero entries.
             */
            public String getChatOpenAreas() {
                return chatOpenAreas == null ? "" : chatOpenAreas;
            }

            public void setChatOpenAreas(String chatOpenAreas) {
                this.chatOpenAreas = chatOpenAreas;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads 17 values in the same order writeToParcel writes them: four ints, three
             * strings, the string list, then nine ints. This order does not follow the
             * declarations, so both methods change together.
             */
            public ControlBean(Parcel in) {
                this.goldShopStatus = in.readInt();
                this.isShareVisible = in.readInt();
                this.isUpdate = in.readInt();
                this.stopStatus = in.readInt();
                this.shareUrl = in.readString();
                androidDownload = in.readString();
                chatOpenAreas = in.readString();
                // createStringArrayList gives null when writeStringList was handed null, so
                // isUpdateText can be null again after a round trip, and the getter covers that.
                isUpdateText = in.createStringArrayList();
                googleShow = in.readInt();
                fbShow = in.readInt();
                stopProfit = in.readInt();
                moreSymbols = in.readInt();
                feedShow = in.readInt();
                chatRoomShow = in.readInt();
                integralShow = in.readInt();
                // Overwritten with whatever was written, so the initializer of 1 only matters for
                // instances not rebuilt from a Parcel.
                bdcStatus = in.readInt();
                bdcOnline = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.goldShopStatus);
                dest.writeInt(this.isShareVisible);
                dest.writeInt(this.isUpdate);
                dest.writeInt(this.stopStatus);
                dest.writeString(this.shareUrl);
                dest.writeString(this.androidDownload);
                dest.writeString(this.chatOpenAreas);
                dest.writeStringList(this.isUpdateText);
                dest.writeInt(googleShow);
                dest.writeInt(fbShow);
                dest.writeInt(stopProfit);
                dest.writeInt(moreSymbols);
                dest.writeInt(feedShow);
                dest.writeInt(chatRoomShow);
                dest.writeInt(integralShow);
                dest.writeInt(bdcStatus);
                dest.writeInt(bdcOnline);
            }

            public static final Parcelable.Creator<ControlBean> CREATOR = new Parcelable.Creator<ControlBean>() {
                @Override
                public ControlBean createFromParcel(Parcel source) {
                    return new ControlBean(source);
                }

                @Override
                public ControlBean[] newArray(int size) {
                    return new ControlBean[size];
                }
            };
        }

        /**
         * One discovery-page entry: int codes for data_type, type, discover_type and label_type as
         * listed below, texts and image links, and two optional nested objects of the same
         * EconomicCalendarDateBean type, one for calendar data and one for activity info.
         */
        public static class DiscoveryListBean implements Parcelable {
            /**
             * data_type : int // 1 隔日市场行情，107 经济日历 ，108 近期热门话题，109 竞品动向，110 热门话题.105 活动
             * type : 01类型：1.轮播广告 2.快讯文章 3.活动 4.文章', 上拉 1 普通中文  2 上拉 中文 3 上拉 英文 0 下拉
             * discover_type : 是否推荐: 1是 2否',
             * label_type : 是否推荐: 1是 2否',
             * img_url : 图片地址',
             * link_url :跳转链接 ',
             * android_url : //轮播地址安卓跳转',
             * discovery：标题 活动名字
             * summary：摘要
             */

            @SerializedName("data_type")
            private int dataType;
            //type 类型：1.轮播广告 2.快讯文章 3.活动 4.文章 5.发现页焦点图
            private int type;
            @SerializedName("discover_type")
            private int discoverType;
            @SerializedName("label_type")
            private int labelType;
            private String discovery;
            //图片地址
            @SerializedName("img_url")
            private String imgUrl;
            /**
             * Bound to img_url_night; getImgUrlNight returns "" when absent and does not fall back
             * to imgUrl.
             */
            @SerializedName("img_url_night")
            private String imgUrlNight;
            @SerializedName("link_url")
            private String linkUrl;
            //轮播的安卓地址
            @SerializedName("android_url")
            private String androidUrl;
            private String summary;
            //经济日历对象
            @SerializedName("economic_calendar")
            private EconomicCalendarDateBean economicCalendar;

            //活动信息
            @SerializedName("activity_info")
            private EconomicCalendarDateBean activityInfo;

            public DiscoveryListBean() {
            }

            /**
             * Null-safe read through activityInfo: returns "" when the object is missing or its
             * name is null, otherwise the name. activityInfo has no getter or setter here, so only
             * Gson's parse of activity_info or the Parcel constructor fills it.
             */
            public String getActivityName() {
                // activity_info 活动名称
                if (activityInfo == null) {
                    return "";
                } else if (activityInfo.getActivityName() == null) {
                    return "";
                } else {
                    return activityInfo.getActivityName();
                }
            }

            public int getDataType() {
                return dataType;
            }

            public void setDataType(int dataType) {
                this.dataType = dataType;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getDiscoverType() {
                return discoverType;
            }

            public void setDiscoverType(int discoverType) {
                this.discoverType = discoverType;
            }

            public int getLabelType() {
                return labelType;
            }

            public void setLabelType(int labelType) {
                this.labelType = labelType;
            }

            public String getDiscovery() {
                return discovery == null ? "" : discovery;
            }

            public void setDiscovery(String discovery) {
                this.discovery = discovery;
            }

            public String getImgUrl() {
                return imgUrl == null ? "" : imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getImgUrlNight() {
                return imgUrlNight == null ? "" : imgUrlNight;
            }

            public void setImgUrlNight(String imgUrlNight) {
                this.imgUrlNight = imgUrlNight;
            }

            public String getLinkUrl() {
                return linkUrl == null ? "" : linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getAndroidUrl() {
                return androidUrl == null ? "" : androidUrl;
            }

            public void setAndroidUrl(String androidUrl) {
                this.androidUrl = androidUrl;
            }

            /**
             * Same two-level null guard as getActivityName, but over economicCalendar's update
             * date, so an entry without an economic_calendar object yields "".
             */
            public String getCalendarTime() {
                //经济日历时间
                if (economicCalendar == null) {
                    return "";
                } else if (economicCalendar.getUpdateDate() == null) {
                    return "";
                } else {
                    return economicCalendar.getUpdateDate();
                }
            }

            public String getSummary() {
                return summary == null ? "" : summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            /**
             * May return null; use getCalendarTime when only the date text is needed without a
             * null check.
             */
            public EconomicCalendarDateBean getEconomicCalendar() {
                return economicCalendar;
            }

            public void setEconomicCalendar(EconomicCalendarDateBean economicCalendar) {
                this.economicCalendar = economicCalendar;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads four ints, six strings, then the two nested objects, mirroring writeToParcel.
             * Both nested reads use EconomicCalendarDateBean's class loader because activityInfo
             * has that same type.
             */
            public DiscoveryListBean(Parcel in) {
                this.dataType = in.readInt();
                this.type = in.readInt();
                this.discoverType = in.readInt();
                this.labelType = in.readInt();
                this.discovery = in.readString();
                this.imgUrl = in.readString();
                this.imgUrlNight = in.readString();
                this.linkUrl = in.readString();
                this.androidUrl = in.readString();
                this.summary = in.readString();
                this.economicCalendar = in.readParcelable(EconomicCalendarDateBean.class.getClassLoader());
                this.activityInfo = in.readParcelable(EconomicCalendarDateBean.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.dataType);
                dest.writeInt(this.type);
                dest.writeInt(this.discoverType);
                dest.writeInt(this.labelType);
                dest.writeString(this.discovery);
                dest.writeString(this.imgUrl);
                dest.writeString(this.imgUrlNight);
                dest.writeString(this.linkUrl);
                dest.writeString(this.androidUrl);
                dest.writeString(this.summary);
                // writeParcelable accepts null, so entries without calendar or activity data still
                // parcel, and the reader then returns null for that slot.
                dest.writeParcelable(this.economicCalendar, flags);
                dest.writeParcelable(this.activityInfo, flags);
            }

            public static final Parcelable.Creator<DiscoveryListBean> CREATOR = new Parcelable.Creator<DiscoveryListBean>() {
                @Override
                public DiscoveryListBean createFromParcel(Parcel source) {
                    return new DiscoveryListBean(source);
                }

                @Override
                public DiscoveryListBean[] newArray(int size) {
                    return new DiscoveryListBean[size];
                }
            };
        }

        /**
         * One area entry with code, country, numeric id and remarks, all matched to JSON keys by
         * field name.
         */
        public static class CityListBean implements Parcelable {
            private String areaCode;
            private String country;
            private int id;
            private String remarks;

            public CityListBean() {

            }

            public String getAreaCode() {
                return areaCode == null ? "" : areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getCountry() {
                return country == null ? "" : country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order areaCode, country, id, remarks must match writeToParcel; id is the only
             * int slot, so moving it would misread both neighbouring strings.
             */
            public CityListBean(Parcel in) {
                this.areaCode = in.readString();
                this.country = in.readString();
                this.id = in.readInt();
                this.remarks = in.readString();


            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.areaCode);
                dest.writeString(this.country);
                dest.writeInt(this.id);
                dest.writeString(this.remarks);


            }

            public static final Parcelable.Creator<CityListBean> CREATOR = new Parcelable.Creator<CityListBean>() {
                @Override
                public CityListBean createFromParcel(Parcel source) {
                    return new CityListBean(source);
                }

                @Override
                public CityListBean[] newArray(int size) {
                    return new CityListBean[size];
                }
            };
        }

        /**
         * Recharge notice made of an image address and its text, both returned as "" when absent.
         */
        public static class RechargeCommentBean implements Parcelable {

            /**
             * imgUrl : 图片地址
             * text : 注意事项
             */
            private String imgUrl;
            private String text;

            public RechargeCommentBean() {

            }

            public String getImgUrl() {
                return imgUrl == null ? "" : imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getText() {
                return text == null ? "" : text;
            }

            public void setText(String text) {
                this.text = text;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads imgUrl then text, the same order writeToParcel writes them; swapping one side
             * would exchange the two strings silently, since both are strings.
             */
            public RechargeCommentBean(Parcel in) {
                this.imgUrl = in.readString();
                this.text = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.imgUrl);
                dest.writeString(this.text);
            }

            public static final Parcelable.Creator<RechargeCommentBean> CREATOR = new Parcelable.Creator<RechargeCommentBean>() {
                @Override
                public RechargeCommentBean createFromParcel(Parcel source) {
                    return new RechargeCommentBean(source);
                }

                @Override
                public RechargeCommentBean[] newArray(int size) {
                    return new RechargeCommentBean[size];
                }
            };
        }

        /**
         * Reads the 29 fields in exactly the order writeToParcel writes them, which is neither
         * alphabetical nor the declaration order. Adding a field at the same spot at the end of
         * both methods keeps every earlier slot aligned.
         */
        public CommonDataBean(Parcel in) {
            this.agentUrl = in.readString();
            this.appFakeName = in.readString();
            this.appName = in.readString();
            this.assetUrl = in.readString();
            this.chartNote = in.readString();
            // Nested beans come back through readParcelable with their own class loaders; a null
            // written by writeParcelable returns as null, so control, rechargeComment and
            // socketServer can still be null after unparcelling.
            this.control = in.readParcelable(ControlBean.class.getClassLoader());
            this.exchangeRate = in.readString();
            this.marginRefreshRate = in.readInt();
            this.payCommentNote = in.readString();
            this.rechargeComment = in.readParcelable(RechargeCommentBean.class.getClassLoader());
            this.registerBottom = in.readString();
            this.turmsUrl = in.readString();
            this.riskControlRate = in.readDouble();
            this.socketServer = in.readParcelable(SocketServerEntity.class.getClassLoader());
            this.usdhkd = in.readDouble();
            // readValue pairs with writeValue, which tags the value's type, so a null systemTime
            // survives as null and a set one comes back as a Long; readLong could not represent
            // the null.
            this.systemTime = (Long) in.readValue(Long.class.getClassLoader());
            // Each typed list is created empty before readList fills it, so after a round trip
            // these fields hold a list, never null; a null list passed to writeList is stored as a
            // count of -1 that adds no items.
            this.cityList = new ArrayList<>();
            in.readList(this.cityList, CityListBean.class.getClassLoader());
            this.discoveryList = new ArrayList<>();
            in.readList(this.discoveryList, DiscoveryListBean.class.getClassLoader());
            this.indexBanner = new ArrayList<>();
            in.readList(this.indexBanner, IndexBannerBean.class.getClassLoader());
            this.splashImage = new ArrayList<>();
            in.readList(this.splashImage, SplashImageBean.class.getClassLoader());
            // String lists use createStringArrayList instead, which returns null for a null that
            // was written, so these fields can come back null and rely on the getters' fallback.
            this.indexBottom = in.createStringArrayList();
            this.iosBottom = in.createStringArrayList();
            this.memberCheckComment = in.createStringArrayList();
            this.priceChangeRate = new ArrayList<>();
            // Each element comes back as the Integer that writeValue tagged it as, so the list
            // keeps its boxed values and their order.
            in.readList(this.priceChangeRate, Integer.class.getClassLoader());
            this.withdrawComment = in.createStringArrayList();
            // butlerType is read before summerTime, as they are written; swapping only one side
            // would exchange the two codes, e.g. butlerType 2 with summerTime 0 would come back as
            // butlerType 0 with summerTime 2.
            this.butlerType = in.readInt();
            this.summerTime = in.readInt();
            this.turmsUrlV2 = in.readString();
            this.hedgingWidthdrawComment = in.createStringArrayList();

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the contract with the Parcel constructor above: the first slot is
            // agentUrl and the last is hedgingWidthdrawComment.
            dest.writeString(this.agentUrl);
            dest.writeString(this.appFakeName);
            dest.writeString(this.appName);
            dest.writeString(this.assetUrl);
            dest.writeString(this.chartNote);
            dest.writeParcelable(this.control, flags);
            dest.writeString(this.exchangeRate);
            dest.writeInt(this.marginRefreshRate);
            dest.writeString(this.payCommentNote);
            dest.writeParcelable(this.rechargeComment, flags);
            dest.writeString(this.registerBottom);
            dest.writeString(this.turmsUrl);
            dest.writeDouble(this.riskControlRate);
            dest.writeParcelable(this.socketServer, flags);
            dest.writeDouble(this.usdhkd);
            // writeValue is used instead of writeLong so that a null boxed time can be written and
            // told apart from 0 when read back.
            dest.writeValue(this.systemTime);
            // writeList writes each element with writeValue, so every element must be a type
            // writeValue can handle; the list beans shown here do this as Parcelables with their
            // own CREATOR.
            dest.writeList(this.cityList);
            dest.writeList(this.discoveryList);
            dest.writeList(this.indexBanner);
            dest.writeList(this.splashImage);
            // A null string list is written as null and comes back as null through
            // createStringArrayList, unlike the typed lists above.
            dest.writeStringList(this.indexBottom);
            dest.writeStringList(this.iosBottom);
            dest.writeStringList(this.memberCheckComment);
            dest.writeList(this.priceChangeRate);
            dest.writeStringList(this.withdrawComment);
            dest.writeInt(this.butlerType);
            dest.writeInt(this.summerTime);
            dest.writeString(this.turmsUrlV2);
            dest.writeStringList(this.hedgingWidthdrawComment);
        }

        /**
         * CommonBean's readParcelable reaches this creator through the class name that
         * writeParcelable stored, so it has to stay public static final and named CREATOR.
         */
        public static final Parcelable.Creator<CommonDataBean> CREATOR = new Parcelable.Creator<CommonDataBean>() {
            @Override
            public CommonDataBean createFromParcel(Parcel source) {
                return new CommonDataBean(source);
            }

            @Override
            public CommonDataBean[] newArray(int size) {
                return new CommonDataBean[size];
            }
        };
    }
}
