/*
 * Declares the app's HTTP endpoints as one Retrofit interface; Retrofit builds the implementation
 * at runtime, so each method is only an annotated description of a request. Most methods POST to a
 * fixed relative path, send an optional @Body object, and read the reply into a BaseResponseBean
 * envelope whose type argument is the payload class. A few methods send the request elsewhere:
 * @Url and @Path methods take all or part of the path from the caller, and some GET methods return
 * an unwrapped bean or a raw ResponseBody. The interface holds no state beyond two header
 * constants, and it enforces no call order; each method is an independent request.
 */
package com.selvalor.online.api;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.bean.ErrorWithdrawBean;
import com.selvalor.online.base.bean.StandbyBean;
import com.selvalor.online.bean.AccountDetailsBean;
import com.selvalor.online.bean.AccountDetailsListBean;
import com.selvalor.online.bean.ActivatingBean;
import com.selvalor.online.bean.ActiveListBean;
import com.selvalor.online.bean.ActivityCashBean;
import com.selvalor.online.bean.Add;
import com.selvalor.online.bean.AmountLimitBean;
import com.selvalor.online.bean.ArticleDetailsBean;
import com.selvalor.online.bean.ArticleGroupListBean;
import com.selvalor.online.bean.ArticleGroupListContentsBean;
import com.selvalor.online.bean.ArticleThemesBean;
import com.selvalor.online.bean.BDCAccountInfoBean;
import com.selvalor.online.bean.BDCDetailListBean;
import com.selvalor.online.bean.BackgroundListBean;
import com.selvalor.online.bean.BankCardBean;
import com.selvalor.online.bean.BankcardAuditStatusBean;
import com.selvalor.online.bean.BannerBean;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.bean.BonusDetailBean;
import com.selvalor.online.bean.BonusRecordBean;
import com.selvalor.online.bean.BonusRecordList;
import com.selvalor.online.bean.CashRecordsBean;
import com.selvalor.online.bean.CertificationErrorBean;
import com.selvalor.online.bean.ChatroomSaleBean;
import com.selvalor.online.bean.CheckAwardBean;
import com.selvalor.online.bean.CoinNoOrderBean;
import com.selvalor.online.bean.CoinNoOrderChainBean;
import com.selvalor.online.bean.CommunityHotSymbolBean;
import com.selvalor.online.bean.CommunitySearchThemeBean;
import com.selvalor.online.bean.CommunitySearchUserBean;
import com.selvalor.online.bean.CompleteUrlBean;
import com.selvalor.online.bean.CurrencyListBean;
import com.selvalor.online.bean.DailyBenefitBean;
import com.selvalor.online.bean.DelAccountEnabledBean;
import com.selvalor.online.bean.DelAccountReasonBean;
import com.selvalor.online.bean.DeleteCommentBean;
import com.selvalor.online.bean.DemoConfigBean;
import com.selvalor.online.bean.DemoContentBean;
import com.selvalor.online.bean.DemoCountdownBean;
import com.selvalor.online.bean.DemoRenewalBean;
import com.selvalor.online.bean.DemoRenewalCheckBean;
import com.selvalor.online.bean.EconomicArticleBean;
import com.selvalor.online.bean.EconomicCalendarBean;
import com.selvalor.online.bean.EconomicTradeNewsBean;
import com.selvalor.online.bean.EmailCheckBean;
import com.selvalor.online.bean.EmailCodeCheckEntity;
import com.selvalor.online.bean.EmailVerficatyBean;
import com.selvalor.online.bean.EnhancedKycStatusBean;
import com.selvalor.online.bean.EventUrlBean;
import com.selvalor.online.bean.ExchangeBDCBean;
import com.selvalor.online.bean.ExternalAppListBean;
import com.selvalor.online.bean.FeedbackBean;
import com.selvalor.online.bean.FileStreamBean;
import com.selvalor.online.bean.FinancialCouponsBean;
import com.selvalor.online.bean.FinancialReceiveInterestBean;
import com.selvalor.online.bean.FindArticleBean;
import com.selvalor.online.bean.FirstPayConfigBean;
import com.selvalor.online.bean.GetUserBean;
import com.selvalor.online.bean.LoginBean;
import com.selvalor.online.bean.GiftListBean;
import com.selvalor.online.bean.GrowingUpInfoBean;
import com.selvalor.online.bean.HedgingInfoBean;
import com.selvalor.online.bean.HistoryListBean;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.bean.HomeQuadrilleBean;
import com.selvalor.online.bean.HotThemeBean;
import com.selvalor.online.bean.IdCardBgImgBean;
import com.selvalor.online.bean.IdTypeConfigBean;
import com.selvalor.online.bean.ImageAuthInfoBean;
import com.selvalor.online.bean.IntegralMyBean;
import com.selvalor.online.bean.IntegralSignBean;
import com.selvalor.online.bean.IntegralSignInfoBean;
import com.selvalor.online.bean.InviteInfoBean;
import com.selvalor.online.bean.InviteOrderListBean;
import com.selvalor.online.bean.IpStatusBean;
import com.selvalor.online.bean.ItemBDCGiftBean;
import com.selvalor.online.bean.ItemCoinNoOrderChainBean;
import com.selvalor.online.bean.ItemIntegralRecordBean;
import com.selvalor.online.bean.ItemInviteActivityRecordBean;
import com.selvalor.online.bean.ItemInviteActivityRecordSummaryBean;
import com.selvalor.online.bean.ItemInviteRewardsBean;
import com.selvalor.online.bean.ItemInviteRewardsSummeryBean;
import com.selvalor.online.bean.ItemInviteUserBean;
import com.selvalor.online.bean.ItemInviteUserSummaryBean;
import com.selvalor.online.bean.LatestLiveBean;
import com.selvalor.online.bean.LiveCountBean;
import com.selvalor.online.bean.LiveDataBean;
import com.selvalor.online.bean.LiveInfoBean;
import com.selvalor.online.bean.LiveRewardInfoBean;
import com.selvalor.online.bean.LoadReplyBean;
import com.selvalor.online.bean.LocalCurrencyItemEntity;
import com.selvalor.online.bean.MT5CouponListBean;
import com.selvalor.online.bean.MemberVipBean;
import com.selvalor.online.bean.MessageCenterBean;
import com.selvalor.online.bean.MessageContentBean;
import com.selvalor.online.bean.MineBonusBean;
import com.selvalor.online.bean.NewBannerListBean;
import com.selvalor.online.bean.NewCurrencyListBean;
import com.selvalor.online.bean.NewRankingBean;
import com.selvalor.online.bean.NewTaskListBean;
import com.selvalor.online.bean.NoShowArticleIdsBean;
import com.selvalor.online.bean.ArticleListInfoBean;
import com.selvalor.online.bean.NoticeScrollBean;
import com.selvalor.online.bean.OpenIDCheckBean;
import com.selvalor.online.bean.OrderDetailsBean;
import com.selvalor.online.bean.PageJumpBean;
import com.selvalor.online.bean.PayBean;
import com.selvalor.online.bean.PayLimitWarnShowBean;
import com.selvalor.online.bean.PaySuccessBean;
import com.selvalor.online.bean.PaymentChannelBean;
import com.selvalor.online.bean.PaymentTipsBean;
import com.selvalor.online.bean.PlayBean;
import com.selvalor.online.bean.PopupListBean;
import com.selvalor.online.bean.PositionPercentBean;
import com.selvalor.online.bean.PushTokenBean;
import com.selvalor.online.bean.RechargeStatusBean;
import com.selvalor.online.bean.RecommendArticleBean;
import com.selvalor.online.bean.RedEnvelopeDetailBean;
import com.selvalor.online.bean.RedEnvelopeDetailsBean;
import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.RedEnvelopeOrderBean;
import com.selvalor.online.bean.RedEnvelopeOrdersBean;
import com.selvalor.online.bean.RedEnvelopeRecordBean;
import com.selvalor.online.bean.ReportChartBean;
import com.selvalor.online.bean.RewardHistoryBean;
import com.selvalor.online.bean.RewardSettingBean;
import com.selvalor.online.bean.ScrollListBean;
import com.selvalor.online.bean.SelectCurrencyBean;
import com.selvalor.online.bean.SendPositionListBean;
import com.selvalor.online.bean.ShopAddressAllCountryBean;
import com.selvalor.online.bean.ShopAddressLatestBean;
import com.selvalor.online.bean.SimpleBooleanDataEntity;
import com.selvalor.online.bean.SimpleListEntity;
import com.selvalor.online.bean.SubscribeDetailBean;
import com.selvalor.online.bean.SubscribeRecordBean;
import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.bean.SystemMsgCountBean;
import com.selvalor.online.bean.TaskCenterListBean;
import com.selvalor.online.bean.ThawRecordsBean;
import com.selvalor.online.bean.ThemePeopleJoinCountBean;
import com.selvalor.online.bean.TransferHedgingBean;
import com.selvalor.online.bean.UniqueCheckBeanResp;
import com.selvalor.online.bean.UpdateVersionInfoBean;
import com.selvalor.online.bean.UserCenterInfoBean;
import com.selvalor.online.bean.VipBarBean;
import com.selvalor.online.bean.VipPrivilegeBean;
import com.selvalor.online.bean.VipRoomListBean;
import com.selvalor.online.bean.WalletMt5AccountBean;
import com.selvalor.online.bean.WalletMt5ListBean;
import com.selvalor.online.bean.WebContentBean;
import com.selvalor.online.bean.WinnerListBean;
import com.selvalor.online.bean.WithdrawConfigureBean;
import com.selvalor.online.bean.WithdrawRedEnvelopeBean;
import com.selvalor.online.bean.request.AccountDetailsListRequestBean;
import com.selvalor.online.bean.request.AccountDetailsRequestBean;
import com.selvalor.online.bean.request.ActivityAddRequestBean;
import com.selvalor.online.bean.request.ActivityCashRequestBean;
import com.selvalor.online.bean.request.ArticleContentRequestBean;
import com.selvalor.online.bean.request.ArticleDetailsRequestBean;
import com.selvalor.online.bean.request.ArticleGroupListRequestBean;
import com.selvalor.online.bean.request.ArticleLikeRequestBean;
import com.selvalor.online.bean.request.ArticleListInfoRequestBean;
import com.selvalor.online.bean.request.ArticleThemesRequestBean;
import com.selvalor.online.bean.request.BankCardRequestBean;
import com.selvalor.online.bean.request.BannerOnClickRequestBean;
import com.selvalor.online.bean.request.BannerRequestBean;
import com.selvalor.online.bean.request.BindingCurrencyRequestBean;
import com.selvalor.online.bean.request.CertificationRequestBean;
import com.selvalor.online.bean.request.ChangePsdRequestBean;
import com.selvalor.online.bean.request.ClickWatchRequestBean;
import com.selvalor.online.bean.request.CommentRequestBean;
import com.selvalor.online.bean.request.CommunitySearchRequestBean;
import com.selvalor.online.bean.request.ComplaintUserRequestBean;
import com.selvalor.online.bean.request.CreateArticleRequestBean;
import com.selvalor.online.bean.request.CreateComplaintRequestBean;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.DeleteCommentRequestBean;
import com.selvalor.online.bean.request.DemoContentRequestBean;
import com.selvalor.online.bean.request.EconomicArticleRequestBean;
import com.selvalor.online.bean.request.EconomicCalendarRequestBean;
import com.selvalor.online.bean.request.EconomicTradeNewsRequestBean;
import com.selvalor.online.bean.request.EmailVerificatyRequestBean;
import com.selvalor.online.bean.request.EventUrlRequestBean;
import com.selvalor.online.bean.request.ExchangeRequestBean;
import com.meltelor.module_settings.bean.FeedbackRequestBean;
import com.selvalor.online.bean.request.FirstPayConfigRequestBean;
import com.selvalor.online.bean.request.FollowRequestBean;
import com.selvalor.online.bean.request.GoogleLogAddRequestBean;
import com.selvalor.online.bean.request.HisOrderApplyRequestBean;
import com.selvalor.online.bean.request.HistoryListRequestBean;
import com.selvalor.online.bean.request.HistoryOrderRequestBean;
import com.selvalor.online.bean.request.IdCardBgImgRequestBean;
import com.selvalor.online.bean.request.IdfaInitRequestBean;
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean;
import com.selvalor.online.bean.request.InvitePageRequestBean;
import com.selvalor.online.bean.request.InviteSummaryPageRequestBean;
import com.selvalor.online.bean.request.LatestLiveRequestBean;
import com.selvalor.online.bean.request.LiveAddRequestBean;
import com.selvalor.online.bean.request.LiveCountRequestBean;
import com.selvalor.online.bean.request.LiveDataRequestBean;
import com.selvalor.online.bean.request.LiveInfoRequestBean;
import com.selvalor.online.bean.request.LiveRewardInfoRequestBean;
import com.selvalor.online.bean.request.LiveRewardReceiveRequestBean;
import com.selvalor.online.bean.request.LiveSubscribeRequestBean;
import com.selvalor.online.bean.request.LiveWatchDurationRequestBean;
import com.selvalor.online.bean.request.LoadReplyRequestBean;
import com.selvalor.online.bean.request.LoginRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.MessageCenterRequestBean;
import com.selvalor.online.bean.request.MessageContentRequestBean;
import com.selvalor.online.bean.request.NewCommonRequestBean;
import com.selvalor.online.bean.request.OrderDetailsRequestBean;
import com.selvalor.online.bean.request.PageJumpRequestBean;
import com.selvalor.online.bean.request.PageOldRequestBean;
import com.selvalor.online.bean.request.PageRequestBean;
import com.selvalor.online.bean.request.PayRequestBean;
import com.selvalor.online.bean.request.RecommendArticleRequestBean;
import com.selvalor.online.bean.request.RedEnvelopeDetailRequestBean;
import com.selvalor.online.bean.request.RedEnvelopeListRequestBean;
import com.selvalor.online.bean.request.RedEnvelopeSubmitRequestBean;
import com.selvalor.online.bean.request.RegisterCodeCheckRequestBean;
import com.selvalor.online.bean.request.RegisterRequestBean;
import com.selvalor.online.bean.request.ReplyRequestBean;
import com.selvalor.online.bean.request.ReportLogRequestBean;
import com.selvalor.online.bean.request.RetrieveGoldRequestBean;
import com.selvalor.online.bean.request.RewardHistoryRequestBean;
import com.selvalor.online.bean.request.RewardPayRequestBean;
import com.selvalor.online.bean.request.ScrollListRequestBean;
import com.selvalor.online.bean.request.SendBDCGiftRequestBean;
import com.selvalor.online.bean.request.SendPositionCloseRequestBean;
import com.selvalor.online.bean.request.SendRedEnvelopeRequestBean;
import com.selvalor.online.bean.request.ShieldArticleRequestBean;
import com.selvalor.online.bean.request.ShieldUserRequestBean;
import com.selvalor.online.bean.request.ShopAddressRequestBean;
import com.selvalor.online.bean.request.ShopRecordRequestBean;
import com.selvalor.online.bean.request.SubscribeAddRequestBean;
import com.selvalor.online.bean.request.SubscribeCancelRequestBean;
import com.selvalor.online.bean.request.SubscribeConfigRequestBean;
import com.selvalor.online.bean.request.SymbolThemeIdBean;
import com.selvalor.online.bean.request.SymbolThemeIdRequestBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.bean.request.SystemMsgCountRequestBean;
import com.selvalor.online.bean.request.TaskReceiveRequestBean;
import com.selvalor.online.bean.request.ThemePeopleJoinCountRequestBean;
import com.selvalor.online.bean.request.ToggleActivityRequestBean;
import com.selvalor.online.bean.request.UnInterestArticleRequestBean;
import com.selvalor.online.bean.request.UniqueCheckBean;
import com.selvalor.online.bean.request.UserBasicRequestBean;
import com.selvalor.online.bean.request.UserCenterInfoRequestBean;
import com.selvalor.online.bean.request.WalletPageRequestBean;
import com.selvalor.online.bean.request.WebContentRequestBean;
import com.selvalor.online.bean.request.WinnerListRequestBean;
import com.selvalor.online.bean.request.WithdrawNewRequestBean;
import com.selvalor.online.bean.request.WithdrawRevokeRequestBean;
import com.selvalor.online.ui.ai.bean.SymbolAIAnalysisReportBean;
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean;
import com.selvalor.online.ui.community.bean.CommunityMessagesBean;
import com.selvalor.online.ui.community.bean.CommunityMessagesRequestBean;
import com.selvalor.online.ui.community.bean.CommunityPostsBean;
import com.selvalor.online.ui.community.bean.CommunityPostsListBean;
import com.selvalor.online.ui.community.bean.CommunityPostsListRequestBean;
import com.selvalor.online.ui.community.bean.ShieldUserListBean;
import com.selvalor.online.ui.live.bean.AreaCodeRequestBean;
import com.selvalor.online.ui.live.bean.LiveHistoryListBean;
import com.selvalor.online.ui.live.bean.LiveListBean;
import com.selvalor.online.ui.live.bean.LiveMyListRequestBean;
import com.selvalor.online.ui.live.bean.LiveRecommendStudios;
import com.selvalor.online.ui.live.player.bean.LiveActivityListBean;
import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean;
import com.selvalor.online.ui.live.player.bean.LiveDanmakuReportRequestBean;
import com.selvalor.online.ui.live.player.bean.LiveDanmakuSubmitRequestBean;
import com.selvalor.online.ui.live.player.bean.LivePeopleBean;
import com.selvalor.online.ui.live.player.bean.LiveRequestBean;
import com.selvalor.online.ui.live.player.bean.LiveRoomInfoBean;
import com.selvalor.online.ui.live.redPacket.bean.LiveGiftConfigBean;
import com.selvalor.online.ui.live.redPacket.bean.LiveLastGiftBean;
import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftBean;
import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftRequestBean;
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.bean.KycAuthInfoBean;
import com.meltelor.library_base.bean.LanguageSelectBean;
import com.meltelor.library_base.bean.TaskBannerBean;
import com.meltelor.library_base.bean.UserParentBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.network.router.ApiRouterResultBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * APP HTTP网络请求接口
 */
public interface ApiService {
    String DOMAIN_NAME_STANDBY = "Domain-Name: standby";
    /**
     * Same form as the constant above but with value standby_second; within this interface only
     * getStandbySecond uses it.
     */
    String DOMAIN_NAME_STANDBY_SECOND = "Domain-Name: standby_second";

    //更新版本信息
    @POST("/version/content")
    Observable<BaseResponseBean<UpdateVersionInfoBean>> loadVersionInfo(@Body HashMap<String,String> countryId);

    @POST("/digital/app-list")
    Observable<BaseResponseBean<ExternalAppListBean>> loadExternalAppList();

    //添加问题反馈.findMialboxData
    @POST("/findMialboxData")
    Observable<BaseResponseBean<FeedbackBean>> loadFeedBackData(@Body Map<String,Object> param);

    //发现开通报告权限
    @POST("/chart/enabled")
    Observable<BaseResponseBean> openReport(@Body Map<String,Object> param);

    //图表分析-交易品种偏好
    @POST("/chart/symbol/pieChart")
    Observable<BaseResponseBean<ReportChartBean>> loadBreedPreferenceChartData(@Body Map<String,Object> param);

    //图表分析-近90天平仓盈利趋势图
    @POST("/chart/close/profit/tendencyChart")
    Observable<BaseResponseBean<ReportChartBean>> loadGrowingUpChartData(@Body Map<String,Object> param);

    //图表分析-近90天盈亏数据总览
    @POST("/chart/tradeStatistics")
    Observable<BaseResponseBean<GrowingUpInfoBean>> loadGrowingUpInfoData(@Body Map<String,Object> param);

    //图表分析-本周周报图表
    @POST("/chart/week/profit/loss")
    Observable<BaseResponseBean<ReportChartBean>> loadWeeklyChartData(@Body Map<String,Object> param);

    //图表分析-盈利交易统计图表
    @POST("/chart/volume/barChart")
    Observable<BaseResponseBean<ReportChartBean>> loadTradingVolumeChartData(@Body Map<String,Object> param);

    //hedging账户
    @POST("/msa/api-funds/security-account/info")
    Observable<BaseResponseBean<HedgingInfoBean>> loadHedgingAccountData();

    //获取钱包列表
    @POST("/app/pcAccounts")
    Observable<BaseResponseBean<WalletMt5ListBean>> loadMt5WalletList();

    //获取钱包详情
    @POST("/app/pcDetail")
    Observable<BaseResponseBean<WalletMt5AccountBean>> loadMt5WalletDetail(@Body Map<String,Object> param);

    //获取金额账户的future期货账户
    @POST("/app/createPC")
    Observable<BaseResponseBean<WalletMt5AccountBean>> createMt5WalletAccount(@Body Map<String,Object> param);

    //邀请活动-获取邀请奖励列表-page baseList
    @POST("/activity/btc/invite-rewards/page")
    Observable<BaseResponseBean<InviteOrderListBean<ItemInviteRewardsBean>>> loadInviteRewardsList(@Body InvitePageRequestBean request);

    //邀请活动-获取邀请注册记录列表-page baseList
    @POST("/activity/btc/invite-activity-record/page")
    Observable<BaseResponseBean<InviteOrderListBean<ItemInviteActivityRecordBean>>> loadInviteActivityRecordList(@Body InvitePageRequestBean request);

    //邀请活动-获取间接返佣-按用户汇总 summaryList
    @POST("/activity/btc/invite-rewards/summary")
    Observable<BaseResponseBean<SimpleListEntity<ItemInviteRewardsSummeryBean>>> loadInviteRewardsSummaryList(@Body InviteSummaryPageRequestBean request);

    //邀请活动-获取邀请注册用户列表-page baseList
    @POST("/activity/btc/invite-users/page")
    Observable<BaseResponseBean<InviteOrderListBean<ItemInviteUserBean>>> loadInviteUserList(@Body InvitePageRequestBean request);

    //邀请活动-获取邀请注册记录列表-按用户汇总 summaryList
    @POST("/activity/btc/invite-activity-record/summary")
    Observable<BaseResponseBean<SimpleListEntity<ItemInviteActivityRecordSummaryBean>>> loadInviteActivityRecordSummaryList(@Body InviteSummaryPageRequestBean request);

    //邀请活动-获取邀请注册用户列表-按用户汇总 summaryList
    @POST("/activity/btc/invite-users/summary")
    Observable<BaseResponseBean<SimpleListEntity<ItemInviteUserSummaryBean>>> loadInviteUserSummaryList(@Body InviteSummaryPageRequestBean request);

    //邀请活动-个人推广信息
    @POST("/activity/btc/invite-info")
    Observable<BaseResponseBean<InviteInfoBean>> loadInviteInfo(@Body Map<String,String> param);

    //查询币种列表
    @POST("/local-currency")
    Observable<BaseResponseBean<SimpleListEntity<LocalCurrencyItemEntity>>> loadLocalCurrencyList();

    //查询数字币订单列表
    @POST("/account/statement")
    Observable<BaseResponseBean<AccountDetailsListBean>> loadOrderList(@Body WalletPageRequestBean request);

    //查询持仓收益排行
    @POST("/leaderboard/v2/position/profit")
    Observable<BaseResponseBean<SimpleListEntity<NewRankingBean>>> loadPositionRankingList();

    //平仓收益排行
    @POST("/leaderboard/v2/close/profit")
    Observable<BaseResponseBean<SimpleListEntity<NewRankingBean>>> loadTimeRankingList(@Body Map<String,Object> params);

    //周收益排行
    @POST("/leaderboard/v2/week/profit")
    Observable<BaseResponseBean<SimpleListEntity<NewRankingBean>>> loadWeeklyRankingList(@Body Map<String,Object> params);

    //创建数字币订单
    @POST("/pay-digital")
    Observable<BaseResponseBean<CoinNoOrderBean>> loadRechargeChannelList();

    //创建数字币订单时根据cashId 网络类型
    @POST("{path}")
    Observable<BaseResponseBean<CoinNoOrderChainBean>> loadRechargeCain(@Path(value = "path",encoded = true) String path,@Body HashMap<String,Integer> param);

    //查出数字提现币种列表
    @POST("/withdraw-digital")
    Observable<BaseResponseBean<CoinNoOrderBean>> loadWithdrawChannelList();

    //查出数字网络链
    @POST("/digital/netWork")
    Observable<BaseResponseBean<CoinNoOrderChainBean>> loadWithdrawCain(@Body HashMap<String,Integer> param);

    //查出数字网络链 提现
    @POST("/digital/withdrawFee")
    Observable<BaseResponseBean<ItemCoinNoOrderChainBean>> loadWithdrawFee(@Body HashMap<String,Object> param);

    //获取最新路由
    @POST("/apiRoute")
    Observable<BaseResponseBean<ApiRouterResultBean>> loadRoute();

    //用户充提表id充提表获取USDT地址
    @POST("/mentionMoney/address/save")
    Observable<BaseResponseBean<ErrorBean>> saveChainAddress(@Body HashMap<String,String> params);

    @GET("/in.json")
    @Headers(DOMAIN_NAME_STANDBY)
    Observable<StandbyBean> getStandby();

    /**
     * Same GET path and same StandbyBean result as getStandby; the only difference in the request
     * is the Domain-Name header value, standby_second instead of standby.
     */
    @GET("/in.json")
    @Headers(DOMAIN_NAME_STANDBY_SECOND)
    Observable<StandbyBean> getStandbySecond();

    /**
     * A POST with no parameters and no body; the category list comes back as the typed payload of
     * the envelope.
     */
    @POST("/symbols-category")
    Observable<BaseResponseBean<SymbolsCategoryBean>> getSymbolsCategory();

    @Multipart
    @POST("/fileStream")
    Observable<BaseResponseBean<FileStreamBean>> getFileStream(@Part MultipartBody.Part file);

    /**
     * Declared with the raw BaseResponseBean, so the caller gets only the envelope and no typed
     * payload.
     */
    @POST("/update-user-basic")
    Observable<BaseResponseBean> updateUserBasic(@Body UserBasicRequestBean requestBean);

    /**
     * Raw BaseResponseBean: the reply is read only as an envelope, so any payload the server
     * returns has no declared type.
     */
    @POST("/new-common-init")
    Observable<BaseResponseBean> getNewCommon(@Body NewCommonRequestBean requestBean);

    /**
     * The path is /adfa-init while the method and bean names say Idfa. Keep the path text exactly
     * as written when editing, because the name gives no hint of it.
     */
    @POST("/adfa-init")
    Observable<BaseResponseBean> getIdfaInit(@Body IdfaInitRequestBean requestBean);

    /**
     * The first of four methods on /common-data-v1. This one returns an Observable and sends no
     * area header.
     */
    @POST("/common-data-v1")
    Observable<BaseResponseBean<CommonBean>> getCommonData();

    @POST("/common-data-v1")
    Observable<BaseResponseBean<CommonBean>> getCommonData(@Header("area") String area);

    /**
     * Returns a Retrofit Call instead of an Observable. The caller can run it synchronously with
     * execute() or asynchronously with enqueue(). A Call can be executed only once, so a retry
     * needs clone().
     */
    @POST("/common-data-v1")
    Call<BaseResponseBean<CommonBean>> getCommonDataCall();

    /**
     * Call form of the area-header variant. A null area leaves the header out, just as in the
     * Observable version.
     */
    @POST("/common-data-v1")
    Call<BaseResponseBean<CommonBean>> getCommonDataCall(@Header("area") String area);

    /**
     * A POST with no body; the language list arrives as the typed envelope payload.
     */
    @POST("/language")
    Observable<BaseResponseBean<LanguageSelectBean>> getLanguage();

    /**
     * Posts to /currencyList and reads NewCurrencyListBean. getCurrencyList further down posts to
     * /currency-list and reads CurrencyListBean. The two paths differ only in spelling, so
     * confusing them hits the other endpoint.
     */
    @POST("/currencyList")
    Observable<BaseResponseBean<NewCurrencyListBean>> getNewCurrencyList();

    /**
     * LoginTripartiteRequestBean is also the body of getTripartiteLoginToLoginBean, both mailbox
     * register calls, getTripartiteLoginToMt5, getBindingAccount, getEmailCheck,
     * getEmailActivating and getOpenIDCheck, so a change to its fields changes what each of these
     * posts.
     */
    @POST("/new-tripartite-login")
    Observable<BaseResponseBean<UserParentBean>> getTripartiteLogin(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Same route as getTripartiteLogin, read into the older LoginBean that the older log-in screen
     * takes.
     */
    @POST("/new-tripartite-login")
    Observable<BaseResponseBean<LoginBean>> getTripartiteLoginToLoginBean(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Posts LoginRequestBean to /login and reads the payload as UserParentBean. The request is
     * identical to getLoginToLoginBean, so choosing between the two only changes how the reply is
     * parsed.
     */
    @POST("/login")
    Observable<BaseResponseBean<UserParentBean>> getLogin(@Body LoginRequestBean requestBean);

    /**
     * Same route as getLogin, read into the older LoginBean that the older log-in screen takes.
     */
    @POST("/login")
    Observable<BaseResponseBean<LoginBean>> getLoginToLoginBean(@Body LoginRequestBean requestBean);

    /**
     * Shares RegisterRequestBean with getResetPsd. This step reads an ErrorBean payload, while the
     * reset that follows reads only the envelope.
     */
    @POST("/reset-check")
    Observable<BaseResponseBean<ErrorBean>> getResetCheck(@Body RegisterRequestBean requestBean);

    /**
     * Same request bean as getResetCheck but a different path. The reply has no typed payload, so
     * success or failure can be read only from the envelope.
     */
    @POST("/reset-password")
    Observable<BaseResponseBean> getResetPsd(@Body RegisterRequestBean requestBean);

    /**
     * Posts ChangePsdRequestBean; the raw BaseResponseBean means the caller inspects only the
     * envelope.
     */
    @POST("/update-password")
    Observable<BaseResponseBean> getChangePsd(@Body ChangePsdRequestBean requestBean);

    /**
     * The body is a HashMap<String,Object>, so the request fields are whatever keys the caller
     * puts in; nothing here fixes their names or types.
     */
    @POST("/discover-list")
    Observable<BaseResponseBean<HomeQuadrilleBean>> loadHomeLiveState(@Body HashMap<String,Object> params);

    /**
     * Posts with no body to /user. getUserToGetUserBean hits the same route and differs only in
     * the payload type the reply is read into.
     */
    @POST("/user")
    Observable<BaseResponseBean<UserParentBean>> getUser();

    /**
     * Same route as getUser, read into the older GetUserBean (the user under "user") that the older
     * mine screens take.
     */
    @POST("/user")
    Observable<BaseResponseBean<GetUserBean>> getUserToGetUserBean();

    /**
     * Posts LoginTripartiteRequestBean to /new-mailbox-register and reads a UserParentBean.
     */
    @POST("/new-mailbox-register")
    Observable<BaseResponseBean<UserParentBean>> getMailboxRegister(@Body LoginTripartiteRequestBean requestBean);

    /**
     * The Mt5 variant adds both a /v5 prefix and a trailing /code segment, so it does not simply
     * mirror the path of getMailboxRegister.
     */
    @POST("/v5/new-mailbox-register/code")
    Observable<BaseResponseBean<UserParentBean>> getMailboxRegisterToMt5(@Body LoginTripartiteRequestBean requestBean);

    /**
     * The only caller of UniqueCheckBean as a request body; the reply type is the separate
     * UniqueCheckBeanResp.
     */
    @POST("/msa/traded-api-user/aco/member-unique/newUniqueCheck")
    Observable<BaseResponseBean<UniqueCheckBeanResp>> getUniqueCheck(@Body UniqueCheckBean requestBean);

    /**
     * Despite the ToMt5 suffix, this path is /validate/tripartite-login with no /v5 prefix. The
     * Mt5 naming in this interface does not map to one path rule.
     */
    @POST("/validate/tripartite-login")
    Observable<BaseResponseBean<UserParentBean>> getTripartiteLoginToMt5(@Body LoginTripartiteRequestBean requestBean);

    /**
     * A POST with no body that returns the activity list payload.
     */
    @POST("/activity-list")
    Observable<BaseResponseBean<ActiveListBean>> getActiveList();

    /**
     * getBindingTripartite and getBindingRecord hit different paths but both read
     * BindingRecordBean.
     */
    @POST("/binding-tripartite")
    Observable<BaseResponseBean<BindingRecordBean>> getBindingTripartite();

    /**
     * Same payload type as getBindingTripartite, but read from /new-binding-record.
     */
    @POST("/new-binding-record")
    Observable<BaseResponseBean<BindingRecordBean>> getBindingRecord();

    /**
     * Sends the shared tripartite login bean and returns only the envelope, so binding success is
     * read from it alone.
     */
    @POST("/binding-account")
    Observable<BaseResponseBean> getBindingAccount(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Takes no parameters; the choices come back as SelectCurrencyBean.
     */
    @POST("/select-currency")
    Observable<BaseResponseBean<SelectCurrencyBean>> getSelectCurrency();

    /**
     * Posts the chosen currency as BindingCurrencyRequestBean; the reply has no typed payload.
     */
    @POST("/binding-currency")
    Observable<BaseResponseBean> getBindingCurrency(@Body BindingCurrencyRequestBean requestBean);

    /**
     * Posts the shared tripartite login bean and reads an EmailCheckBean.
     */
    @POST("/email-check")
    Observable<BaseResponseBean<EmailCheckBean>> getEmailCheck(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Sends the same request bean as getEmailCheck to a different path, with ActivatingBean as the
     * payload.
     */
    @POST("/email-activating")
    Observable<BaseResponseBean<ActivatingBean>> getEmailActivating(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Uses EmailVerificatyRequestBean rather than the shared login bean, and the reply is read as
     * EmailVerficatyBean.
     */
    @POST("/email-activating-code")
    Observable<BaseResponseBean<EmailVerficatyBean>> getEmailActivatingCode(@Body EmailVerificatyRequestBean requestBean);

    /**
     * Another user of LoginTripartiteRequestBean; the reply is OpenIDCheckBean.
     */
    @POST("/openID-check")
    Observable<BaseResponseBean<OpenIDCheckBean>> getOpenIDCheck(@Body LoginTripartiteRequestBean requestBean);

    /**
     * Posts to the hyphenated /currency-list; see getNewCurrencyList for the similarly spelled
     * /currencyList.
     */
    @POST("/currency-list")
    Observable<BaseResponseBean<CurrencyListBean>> getCurrencyList();

    /**
     * Only the envelope is read from the reply to ExchangeRequestBean.
     */
    @POST("/gold/exchange")
    Observable<BaseResponseBean> getExchange(@Body ExchangeRequestBean requestBean);

    /**
     * Posts RetrieveGoldRequestBean; getRetrieveGoldToMt5 sends the same bean to this path with a
     * /v5 prefix.
     */
    @POST("/gold/new-retrieve-daily/custom-amount")
    Observable<BaseResponseBean> getRetrieveGold(@Body RetrieveGoldRequestBean requestBean);

    /**
     * Same request bean and raw envelope as getRetrieveGold; only the /v5 prefix on the path
     * differs.
     */
    @POST("/v5/gold/new-retrieve-daily/custom-amount")
    Observable<BaseResponseBean> getRetrieveGoldToMt5(@Body RetrieveGoldRequestBean requestBean);

    @POST("/bbs/deleteComment")
    Observable<BaseResponseBean<DeleteCommentBean>> getDeleteComment(@Header("area") String area, @Body DeleteCommentRequestBean requestBean);

    /**
     * The whole path comes from requestUrl. Because the path is encoded=true, "/" characters in
     * the value are kept as-is: "/x/y" requests path /x/y, not %2Fx%2Fy. The headers are literally
     * named userAgent and accountType, which is distinct from the standard User-Agent header.
     */
    @POST("{requestUrl}")
    Observable<BaseResponseBean<PayBean>> getPay(@Body PayRequestBean requestBean, @Path(value = "requestUrl", encoded = true) String requestUrl, @Header("userAgent") String userAgent,
                                                 @Header("accountType") String accountType);

    /**
     * A POST with no body; the limits come back as AmountLimitBean.
     */
    @POST("/pay/amount-limit")
    Observable<BaseResponseBean<AmountLimitBean>> getAmountLimit();

    /**
     * A POST with no body that returns PayLimitWarnShowBean.
     */
    @POST("/pay/payLimitWarnShow")
    Observable<BaseResponseBean<PayLimitWarnShowBean>> getPayLimitWarnShow();

    //单个钱包使用优惠卷接口
    @POST("/msa/api-funds/security-account/acr/useCoupon")
    Observable<BaseResponseBean<ErrorBean>> getUseFinancialCoupon(@Body HashMap<String,Object> params);

    /**
     * No request body; the coupon list arrives as FinancialCouponsBean.
     */
    @POST("/msa/api-activity/red-envelope/dana/memberFinancingCoupons")
    Observable<BaseResponseBean<FinancialCouponsBean>> getFinancialCoupons();

    /**
     * The body is a free-form HashMap; the reply payload is FinancialReceiveInterestBean.
     */
    @POST("/msa/api-funds/security-account/acr/receiveInterest")
    Observable<BaseResponseBean<FinancialReceiveInterestBean>> getFinancialReceiveInterest(@Body HashMap<String,Object> params);

    /**
     * getAccountDetails and getAccountDetailsList each have a /v5 twin further down that uses the
     * same request and response types.
     */
    @POST("/history-funds-count")
    Observable<BaseResponseBean<AccountDetailsBean>> getAccountDetails(@Body AccountDetailsRequestBean requestBean);

    /**
     * Posts AccountDetailsListRequestBean and reads AccountDetailsListBean. loadOrderList reads
     * the same payload type from /account/statement with a different request bean.
     */
    @POST("/history-funds")
    Observable<BaseResponseBean<AccountDetailsListBean>> getAccountDetailsList(@Body AccountDetailsListRequestBean requestBean);

    /**
     * Identical to getAccountDetails except for the /v5 path prefix.
     */
    @POST("/v5/history-funds-count")
    Observable<BaseResponseBean<AccountDetailsBean>> getAccountDetailsToMt5(@Body AccountDetailsRequestBean requestBean);

    /**
     * Identical to getAccountDetailsList except for the /v5 path prefix.
     */
    @POST("/v5/history-funds")
    Observable<BaseResponseBean<AccountDetailsListBean>> getAccountDetailsListToMt5(@Body AccountDetailsListRequestBean requestBean);

    //MT4/MT5持仓互转接口
    @POST("/msa/api-funds/transfer/v2/transfer")
    Observable<BaseResponseBean<TransferHedgingBean>> transferV2(@Body Map<String,Object> params);

    /**
     * Sends a free-form HashMap and reads ErrorBean. transferV2 posts Map<String,Object> to a
     * different transfer path and reads TransferHedgingBean.
     */
    @POST("/msa/api-funds/security-account/transfer")
    Observable<BaseResponseBean<ErrorBean>> transferHedging(@Body HashMap<String,Object> params);

    /**
     * The first of three methods posting to /msa/api-funds/acr/withdraw/apply. This one and
     * getNewWithdraw are declared identically; only the name differs.
     */
    @POST("/msa/api-funds/acr/withdraw/apply")
    Observable<BaseResponseBean<ErrorWithdrawBean>> getMt5NewWithdraw(@Body WithdrawNewRequestBean requestBean);

    /**
     * Same route as the other two withdraw apply methods. Here the body is a free-form Map and the
     * literal userAgent and accountType headers are added; a null argument for either header
     * leaves it out.
     */
    @POST("/msa/api-funds/acr/withdraw/apply")
    Observable<BaseResponseBean<ErrorWithdrawBean>> getPcWithdraw(@Body Map<String,Object> params,@Header("userAgent") String userAgent,
                                                                  @Header("accountType") String accountType);

    /**
     * Same declaration as getMt5NewWithdraw: WithdrawNewRequestBean body, ErrorWithdrawBean
     * payload.
     */
    @POST("/msa/api-funds/acr/withdraw/apply")
    Observable<BaseResponseBean<ErrorWithdrawBean>> getNewWithdraw(@Body WithdrawNewRequestBean requestBean);

    /**
     * The first of three withdraw revoke methods; all three post WithdrawRevokeRequestBean to the
     * same path and read only the envelope.
     */
    @POST("/msa/api-funds/acr/withdraw/revoke")
    Observable<BaseResponseBean> getWithdrawRevoke(@Body WithdrawRevokeRequestBean requestBean);

    /**
     * Unlike other ToMt5 methods there is no /v5 prefix; the request matches getWithdrawRevoke
     * exactly.
     */
    @POST("/msa/api-funds/acr/withdraw/revoke")
    Observable<BaseResponseBean> getWithdrawRevokeToMt5(@Body WithdrawRevokeRequestBean requestBean);

    /**
     * Same path, body and raw envelope as the other two revoke methods.
     */
    @POST("/msa/api-funds/acr/withdraw/revoke")
    Observable<BaseResponseBean> getWithdrawRevokeToPC(@Body WithdrawRevokeRequestBean requestBean);

    /**
     * A POST with no body; getWithdrawRedEnvelopeToMt5 reads the same payload from the /v5 path.
     */
    @POST("/redEnvelope/commission-free")
    Observable<BaseResponseBean<WithdrawRedEnvelopeBean>> getWithdrawRedEnvelope();

    /**
     * Identical to getWithdrawRedEnvelope except for the /v5 prefix.
     */
    @POST("/v5/redEnvelope/commission-free")
    Observable<BaseResponseBean<WithdrawRedEnvelopeBean>> getWithdrawRedEnvelopeToMt5();

    /**
     * Posts a SymbolsSelectRequestBean. getLeaderBoardSymbols and getVarieties also return
     * VarietiesBean, each from its own path.
     */
    @POST("/symbols-search")
    Observable<BaseResponseBean<VarietiesBean>> getSymbolsSelect(@Body SymbolsSelectRequestBean requestBean);

    /**
     * Overloaded by body type. A PageRequestBean argument compiles to this /history-orders call,
     * and a HistoryOrderRequestBean argument to /mt4-history-orders, so the type of the argument
     * at the call site picks the endpoint.
     */
    @POST("/history-orders")
    Observable<BaseResponseBean<HistoryOrdersBean>> getHistoryOrders(@Body PageRequestBean requestBean);

    /**
     * Chosen when the argument is a HistoryOrderRequestBean. getHistoryOrdersToMt5 takes the same
     * bean but posts to /v5/history-orders.
     */
    @POST("/mt4-history-orders")
    Observable<BaseResponseBean<HistoryOrdersBean>> getHistoryOrders(@Body HistoryOrderRequestBean requestBean);

    /**
     * Same request bean as the mt4 overload of getHistoryOrders, but sent to /v5/history-orders.
     */
    @POST("/v5/history-orders")
    Observable<BaseResponseBean<HistoryOrdersBean>> getHistoryOrdersToMt5(@Body HistoryOrderRequestBean requestBean);

    /**
     * Posts OrderDetailsRequestBean; sendPositonCloseOrder also reads an OrderDetailsBean, from
     * its own path.
     */
    @POST("/history-details")
    Observable<BaseResponseBean<OrderDetailsBean>> getOrderDetails(@Body OrderDetailsRequestBean requestBean);

    /**
     * Identical to getOrderDetails except for the /v5 prefix.
     */
    @POST("/v5/history-details")
    Observable<BaseResponseBean<OrderDetailsBean>> getOrderDetailsToMt5(@Body OrderDetailsRequestBean requestBean);

    //leader board用
    @POST("/leaderboard-volume-symbols")
    Observable<BaseResponseBean<VarietiesBean>> getLeaderBoardSymbols();

    /**
     * As with the other /bbs calls that take an area header, a null area leaves the header out.
     */
    @POST("/bbs/articleThemes")
    Observable<BaseResponseBean<ArticleThemesBean>> getArticleThemes(@Header("area") String area, @Body ArticleThemesRequestBean requestBean);

    /**
     * Posts RewardHistoryRequestBean and reads RewardHistoryBean; this /bbs call takes no area
     * header.
     */
    @POST("/bbs/reward-history")
    Observable<BaseResponseBean<RewardHistoryBean>> getRewardHistory(@Body RewardHistoryRequestBean requestBean);

    /**
     * A POST with no body; returns the reward options as RewardSettingBean.
     */
    @POST("/bbs/reward-setting")
    Observable<BaseResponseBean<RewardSettingBean>> getRewardSetting();

    /**
     * Reads only the envelope, so the outcome of the payment is judged from its code alone.
     */
    @POST("/bbs/reward-pay")
    Observable<BaseResponseBean> getRewardPay(@Body RewardPayRequestBean requestBean);

    // 品种搜搜列表接口
    @POST("/msa/traded-api-config/aco/bd/pc/symbol/symbols")
    Observable<BaseResponseBean<VarietiesBean>> getVarieties(@Body RequestBody requestBody);

    /**
     * The payload is a SimpleListEntity of plain strings rather than of beans.
     */
    @POST("/msa/traded-api-config/aco/symbol/customizeSymbols")
    Observable<BaseResponseBean<SimpleListEntity<String>>> getCustomizeSymbols(@Body CustomizeSymbolsRequestBean requestBean);

    /**
     * Add and remove use the same CustomizeSymbolsRequestBean and differ only in path, so a wrong
     * path reverses the action.
     */
    @POST("/add-customize-symbols")
    Observable<BaseResponseBean> getAddCustomizeSymbols(@Body CustomizeSymbolsRequestBean requestBean);

    /**
     * Same body as getAddCustomizeSymbols, posted to the remove path; only the envelope is read
     * back.
     */
    @POST("/remove-customize-symbols")
    Observable<BaseResponseBean> getRemoveCustomizeSymbols(@Body CustomizeSymbolsRequestBean requestBean);

    //获取快速入金选择框列表
    @POST("/bank-list")
    Observable<BaseResponseBean<BankCardBean>> getBankList(@Body BankCardRequestBean reques);

    /**
     * Posts SendRedEnvelopeRequestBean; the reply is read only as an envelope.
     */
    @POST("/sendRedEnvelope")
    Observable<BaseResponseBean> getSendRedEnvelope(@Body SendRedEnvelopeRequestBean requestBean);

    // 红包详情 新
    @POST("/v5/redEnvelope/new-list-group")
    Observable<BaseResponseBean<RedEnvelopeListBean>> getRedEnvelopeList(@Body RedEnvelopeListRequestBean requestBean);

    // 红包订单 新
    @POST("/v5/redEnvelope/new-orders")
    Observable<BaseResponseBean<RedEnvelopeOrderBean>> getRedEnvelopeOrder(@Body RedEnvelopeListRequestBean requestBean);

    //  历史订单
    @POST("/v5/redEnvelope/ordersAll")
    Observable<BaseResponseBean<RedEnvelopeOrdersBean>> getRedEnvelopeOrders(@Body RedEnvelopeListRequestBean requestBean);

    //  红包历史 记录
    @POST("/redEnvelope/record")
    Observable<BaseResponseBean<RedEnvelopeRecordBean>> getRedEnvelopeRecord(@Body RedEnvelopeListRequestBean requestBean);

    //红包详情
    @POST("/v5/redEnvelope/details")
    Observable<BaseResponseBean<RedEnvelopeDetailsBean>> getRedEnvelopeDetails(@Body RedEnvelopeListRequestBean requestBean);

    /**
     * Posts RedEnvelopeSubmitRequestBean to /v5/redEnvelope/submit-use; nothing beyond the
     * envelope is parsed.
     */
    @POST("/v5/redEnvelope/submit-use")
    Observable<BaseResponseBean> getRedEnvelopeSubmit(@Body RedEnvelopeSubmitRequestBean requestBean);

    /**
     * The body is a free-form HashMap; the payload is MT5CouponListBean.
     */
    @POST("/msa/api-activity/acr/red-envelope/mt5NewListGroup")
    Observable<BaseResponseBean<MT5CouponListBean>> loadMt5NewListGroup(@Body HashMap<String,Object> params);

    //银行卡审核状态
    @POST("/msa/traded-api-user/bankCard/acr/auditStatus")
    Observable<BaseResponseBean<BankcardAuditStatusBean>> getBankcardAuditStatus();

    //银行卡审核结果已知晓接口
    @POST("/msa/traded-api-user/bankCard/acr/resultKnown")
    Observable<BaseResponseBean<ErrorBean>> getBankcardResultKnown();

    /**
     * The /bankcard-binding reply is read into CertificationErrorBean; the request carries no
     * body.
     */
    @POST("/bankcard-binding")
    Observable<BaseResponseBean<CertificationErrorBean>> getCertificationError();

    // 银行卡绑定
    @POST("/bindBankInfoSubmit")
    Observable<BaseResponseBean> getBindBankInfoSubmit(@Body HashMap<String,String> params);

    // 首次提款绑定提交
    @POST("/firstPayInfoSubmit")
    Observable<BaseResponseBean> getFirstPayInfoSubmit(@Body HashMap<String,Object> params);

    //首次入金获取地址接口
    @POST("/firstPayConfig")
    Observable<BaseResponseBean<FirstPayConfigBean>> getFirstPayConfig(@Body FirstPayConfigRequestBean requestBean);

    /**
     * A POST with no body; the payload is NoticeScrollBean.
     */
    @POST("/notice-scroll")
    Observable<BaseResponseBean<NoticeScrollBean>> getNoticeScroll();

    /**
     * A POST with no body; the result is read as ErrorBean.
     */
    @POST("/accountActivation")
    Observable<BaseResponseBean<ErrorBean>> getAccountActivation();

    //Delete account模块
    @POST("/del-account-apply")
    Observable<BaseResponseBean> getDelAccountApply(@Body Map<String,Object> params);

    /**
     * The path carries a /v2 segment; the reasons arrive as DelAccountReasonBean.
     */
    @POST("/v2/del-account-reason")
    Observable<BaseResponseBean<DelAccountReasonBean>> getDelAccountReason();

    /**
     * No body; DelAccountEnabledBean carries the answer.
     */
    @POST("/del-account-enabled")
    Observable<BaseResponseBean<DelAccountEnabledBean>> getDelAccountEnabled();

    /**
     * Free-form Map body, with the reply read only as an envelope.
     */
    @POST("/del-account-valid")
    Observable<BaseResponseBean> getDelAccountValid(@Body Map<String,Object> params);

    /**
     * Takes no parameters and reads only the envelope.
     */
    @POST("/cancel-logout-apply")
    Observable<BaseResponseBean> getCancelLogoutApply();

    //Delete account END

    @POST("/redEnvelope/getCash")
    Observable<BaseResponseBean<ActivityCashBean>> getActivityCash(@Body ActivityCashRequestBean requestBean);

    /**
     * No parameters and no body; the call and the ErrorBean reply are all there is.
     */
    @POST("/activity/btc/invite-click")
    Observable<BaseResponseBean<ErrorBean>> getRebate();

    /**
     * Like getRebate, this posts nothing and reads ErrorBean.
     */
    @POST("/activity/btc/invite-join")
    Observable<BaseResponseBean<ErrorBean>> inviteJoin();

    /**
     * The body is a Map<String,String>, so every value the caller puts in must already be a
     * string.
     */
    @POST("/activity/invite-code/update")
    Observable<BaseResponseBean<ErrorBean>> updateInviteCode(@Body Map<String,String> params);

    /**
     * HashMap<String,Integer> body: every value must be an Integer, so flags here are sent as
     * numbers.
     */
    @POST("/updatePayPwdMode")
    Observable<BaseResponseBean<ErrorBean>> updatePasswordShowState(@Body HashMap<String,Integer> params);

    /**
     * Also a HashMap<String,Integer> body, with ErrorBean as the reply payload.
     */
    @POST("/setRecieveMsg")
    Observable<BaseResponseBean<ErrorBean>> recordsWhatsApp(@Body HashMap<String,Integer> params);

    /**
     * Map<String,String> body; the answer comes back as SimpleBooleanDataEntity.
     */
    @POST("/checkPayPwd")
    Observable<BaseResponseBean<SimpleBooleanDataEntity>> checkPayPwd(@Body Map<String, String> map);

    /**
     * Reads EmailCodeCheckEntity, the same payload type as checkRegisterEmailCode.
     */
    @POST("/updatePayPwdCheck")
    Observable<BaseResponseBean<EmailCodeCheckEntity>> checkSecurityPasswordEmailCode(@Body Map<String, Object> map);

    /**
     * Map<String,Object> body; only the envelope is read.
     */
    @POST("/updateNewPwd")
    Observable<BaseResponseBean> setOrUpdateSecurityPassword(@Body Map<String, Object> map);

    /**
     * Posts RegisterCodeCheckRequestBean to /pre/validation and reads EmailCodeCheckEntity.
     */
    @POST("/pre/validation")
    Observable<BaseResponseBean<EmailCodeCheckEntity>> checkRegisterEmailCode(@Body RegisterCodeCheckRequestBean requestBean);

    /**
     * Takes the same literal userAgent and accountType headers as getPay and getPcWithdraw; a null
     * argument drops that header.
     */
    @POST("/bd/pc/mtResetPwd")
    Observable<BaseResponseBean<ErrorBean>> resetPassword(@Body Map<String,Object> params, @Header("userAgent") String userAgent,
                                                          @Header("accountType") String accountType);

    //imgAuthInfo用
    @POST("/imgAuthInfo")
    Observable<BaseResponseBean<ImageAuthInfoBean>> getImageAuthInfo();

    //imgAuthInfo用
    @POST("/msa/traded-api-config/authConfig/aco/idType")
    Observable<BaseResponseBean<IdTypeConfigBean>> getIdTypeConfig(@Body ImageAuthConfigRequestBean requestBean);

    /**
     * ImageAuthConfigBean is named by its full package here rather than imported. getIdTypeConfig
     * and getRealNameFieldConfig post the same ImageAuthConfigRequestBean to other paths.
     */
    @POST("/msa/traded-api-config/authConfig/aco/imageAuth")
    Observable<BaseResponseBean<com.selvalor.online.bean.ImageAuthConfigBean>> getImageAuthConfig(@Body ImageAuthConfigRequestBean requestBean);

    /**
     * The request bean type is written with its full package instead of an import; the reply is
     * read only as an envelope.
     */
    @POST("/msa/traded-api-user/imageAuth/acr/submit")
    Observable<BaseResponseBean> getImageCertification(@Body com.selvalor.online.bean.request.ImageCertificationRequestBean requestBean);

    /**
     * Posts IdCardBgImgRequestBean and reads IdCardBgImgBean.
     */
    @POST("/msa/traded-api-config/authConfig/aco/idImage")
    Observable<BaseResponseBean<IdCardBgImgBean>> getIdCardBgImg(@Body IdCardBgImgRequestBean requestBean);

    //imgAuthInfo用
    @POST("/realNameFieldConfigV2")
    Observable<BaseResponseBean<FirstPayConfigBean>> getRealNameFieldConfig(@Body ImageAuthConfigRequestBean requestBean);

    /**
     * FeedbackRequestBean comes from a settings module package, not from this app's request-bean
     * package.
     */
    @POST("/feedback")
    Observable<BaseResponseBean> getFeedback(@Body FeedbackRequestBean requestBean);

    /**
     * A POST with no body; the payload is a SimpleListEntity of ItemFeedbackSelector, named by its
     * full package.
     */
    @POST("/mailboxTypeDropDown")
    Observable<BaseResponseBean<SimpleListEntity<com.selvalor.online.bean.ItemFeedbackSelector>>> loadFeedBackSelectorData();

    /**
     * A POST with no body; returns PaySuccessBean.
     */
    @POST("/pay-success-num")
    Observable<BaseResponseBean<PaySuccessBean>> getPaySuccess();

    //新增图片认证
    @POST("/identity-certification-v3")
    Observable<BaseResponseBean> getCertification(@Body CertificationRequestBean requestBean);

    /**
     * Same request bean and raw envelope as getCertification; only the path differs (v4 instead of
     * v3).
     */
    @POST("/identity-certification-v4")
    Observable<BaseResponseBean> getCertificationNew(@Body CertificationRequestBean requestBean);

    /**
     * A POST with no body; payload PaymentChannelBean.
     */
    @POST("/pay-channel")
    Observable<BaseResponseBean<PaymentChannelBean>> getPaymentChannel();

    /**
     * A POST with no body; payload PaymentTipsBean.
     */
    @POST("/payment-tips")
    Observable<BaseResponseBean<PaymentTipsBean>> getPaymentTips();

    /**
     * One of the few GETs with a fixed path. symbolId is sent as a query parameter, and Retrofit
     * drops it entirely when the argument is null.
     */
    @GET("/symbol/new-play-method-v3")
    Observable<BaseResponseBean<PlayBean>> getPlay(@Query("symbolId") String symbolId);

    /**
     * Posts PageJumpRequestBean and reads PageJumpBean.
     */
    @POST("/pageJump")
    Observable<BaseResponseBean<PageJumpBean>> getPageJump(@Body PageJumpRequestBean pageJumpRequestBean);

    /**
     * getNewUserActive posts the same BannerRequestBean and reads the same BannerBean, but from
     * /banner2.
     */
    @POST("/banner")
    Observable<BaseResponseBean<BannerBean>> getBannerList(@Body BannerRequestBean requestBean);

    //MT4功能
    @POST("/new-withdraw-configure")
    Observable<BaseResponseBean<WithdrawConfigureBean>> getWithdrawConfigure();

    /**
     * Posts BannerOnClickRequestBean to /activity/v2/click-log; only the envelope is read.
     */
    @POST("/activity/v2/click-log")
    Observable<BaseResponseBean> getBannerOnClick(@Body BannerOnClickRequestBean bannerOnClickRequestBean);

    /**
     * Same request and response types as getBannerList; only the path is different.
     */
    @POST("/banner2")
    Observable<BaseResponseBean<BannerBean>> getNewUserActive(@Body BannerRequestBean requestBean);

    /**
     * The body is a free-form HashMap; the reply is read into NewBannerListBean.
     */
    @POST("/bannerV2")
    Observable<BaseResponseBean<NewBannerListBean>> getNewBannerList(@Body HashMap<String,Object> params);

    /**
     * HashMap body; the payload is PopupListBean.
     */
    @POST("/pop-upsV2")
    Observable<BaseResponseBean<PopupListBean>> getPopupList(@Body HashMap<String,Object> params);

    /**
     * SymbolThemeIdRequestBean is also the body of getSymbolThemeId.
     */
    @POST("/positionPercent")
    Observable<BaseResponseBean<PositionPercentBean>> getPositionPercent(@Body SymbolThemeIdRequestBean requestBean);

    /**
     * getSubscribeAdd and getSubscribeCancel each have their own request bean and both read
     * ErrorBean.
     */
    @POST("/quote-add")
    Observable<BaseResponseBean<ErrorBean>> getSubscribeAdd(@Body SubscribeAddRequestBean requestBean);

    /**
     * Posts SubscribeCancelRequestBean and reads ErrorBean.
     */
    @POST("/quote-cancel")
    Observable<BaseResponseBean<ErrorBean>> getSubscribeCancel(@Body SubscribeCancelRequestBean requestBean);

    /**
     * Posts SubscribeConfigRequestBean and reads SubscribeDetailBean.
     */
    @POST("/quote-detail")
    Observable<BaseResponseBean<SubscribeDetailBean>> getSubscribeDetail(@Body SubscribeConfigRequestBean requestBean);

    /**
     * No request body; the records come back as SubscribeRecordBean.
     */
    @POST("/quote-record")
    Observable<BaseResponseBean<SubscribeRecordBean>> getSubscribeRecord();

    /**
     * getHotTopics is declared identically (same path, header, body and payload); the two differ
     * only by name.
     */
    @POST("/bbs/recommendArticle")
    Observable<BaseResponseBean<RecommendArticleBean>> getRecommendArticle(@Header("area") String area, @Body RecommendArticleRequestBean requestBean);

    /**
     * Same request as getRecommendArticle. What makes the results hot topics, if anything, must
     * come from the request bean's contents.
     */
    @POST("/bbs/recommendArticle")
    Observable<BaseResponseBean<RecommendArticleBean>> getHotTopics(@Header("area") String area, @Body RecommendArticleRequestBean requestBean);

    /**
     * A null area omits the header; the reply is read only as an envelope.
     */
    @POST("/bbs/comment")
    Observable<BaseResponseBean> getComment(@Header("area") String area, @Body CommentRequestBean requestBean);

    /**
     * Same pattern as getComment, with ReplyRequestBean as the body.
     */
    @POST("/bbs/reply")
    Observable<BaseResponseBean> getReply(@Header("area") String area, @Body ReplyRequestBean requestBean);

    /**
     * Posts LoadReplyRequestBean with the area header and reads LoadReplyBean.
     */
    @POST("/bbs/loadReply")
    Observable<BaseResponseBean<LoadReplyBean>> getLoadReply(@Header("area") String area, @Body LoadReplyRequestBean requestBean);

    /**
     * Sends only the area header and no body.
     */
    @POST("/bbs/hotTheme")
    Observable<BaseResponseBean<HotThemeBean>> getHotTheme(@Header("area") String area);

    /**
     * Unlike most /bbs calls, this one sends no area header; the body is a free-form Map.
     */
    @POST("/bbs/hot-Symbols")
    Observable<BaseResponseBean<CommunityHotSymbolBean>> loadHotSymbols(@Body Map<String,Object> params);

    /**
     * Posts ReportLogRequestBean; only the envelope is read.
     */
    @POST("/report-log")
    Observable<BaseResponseBean> getReportLog(@Body ReportLogRequestBean requestBean);

    /**
     * Takes the same SymbolThemeIdRequestBean as getPositionPercent.
     */
    @POST("/bbs/symbolThemeId")
    Observable<BaseResponseBean<SymbolThemeIdBean>> getSymbolThemeId(@Body SymbolThemeIdRequestBean requestBean);

    /**
     * getSearchTheme and getSearchUser share CommunitySearchRequestBean and the area header and
     * differ only in path and payload.
     */
    @POST("/bbs/searchBbsTheme")
    Observable<BaseResponseBean<CommunitySearchThemeBean>> getSearchTheme(@Header("area") String area, @Body CommunitySearchRequestBean requestBean);

    /**
     * Same request shape as getSearchTheme, read into CommunitySearchUserBean.
     */
    @POST("/bbs/searchBbsUser")
    Observable<BaseResponseBean<CommunitySearchUserBean>> getSearchUser(@Header("area") String area, @Body CommunitySearchRequestBean requestBean);

    /**
     * /bbs/followUser is declared twice: here with a HashMap body and an ErrorBean payload, and in
     * getFollowUser with FollowRequestBean and a raw envelope. Both use the same route.
     */
    @POST("/bbs/followUser")
    Observable<BaseResponseBean<ErrorBean>> getCommunityFollowUser(@Header("area") String area,@Body HashMap<String,Object> param);

    /**
     * Mirrors getCommunityFollowUser on /bbs/unFollowUser; getUnFollowUser is the typed-bean form
     * of the same route.
     */
    @POST("/bbs/unFollowUser")
    Observable<BaseResponseBean<ErrorBean>> getUnCommunityFollowUser(@Header("area") String area,@Body HashMap<String,Object> param);

    /**
     * Follow, unfollow and the join count all post ThemePeopleJoinCountRequestBean with the area
     * header.
     */
    @POST("/bbs/followTheme")
    Observable<BaseResponseBean> getFollowTheme(@Header("area") String area, @Body ThemePeopleJoinCountRequestBean requestBean);

    /**
     * Same body and header as getFollowTheme, posted to the unfollow path.
     */
    @POST("/bbs/unFollowTheme")
    Observable<BaseResponseBean> getUnFollowTheme(@Header("area") String area, @Body ThemePeopleJoinCountRequestBean requestBean);

    /**
     * Same body as the follow calls; the payload is ThemePeopleJoinCountBean.
     */
    @POST("/bbs/themePeopleJoinCount")
    Observable<BaseResponseBean<ThemePeopleJoinCountBean>> getThemePeopleJoinCount(@Header("area") String area, @Body ThemePeopleJoinCountRequestBean requestBean);

    /**
     * Shares its route with getCommunityFollowUser; this form sends FollowRequestBean and reads
     * only the envelope.
     */
    @POST("/bbs/followUser")
    Observable<BaseResponseBean> getFollowUser(@Header("area") String area, @Body FollowRequestBean requestBean);

    /**
     * Shares its route with getUnCommunityFollowUser, using FollowRequestBean and a raw envelope.
     */
    @POST("/bbs/unFollowUser")
    Observable<BaseResponseBean> getUnFollowUser(@Header("area") String area, @Body FollowRequestBean requestBean);

    /**
     * The path spelling is /bbs/aricleLike, and the same path is used by getArticleLike(area,
     * bean). This form sends no area header and a free-form HashMap.
     */
    @POST("/bbs/aricleLike")
    Observable<BaseResponseBean<ErrorBean>> getCommunityLike(@Body HashMap<String,Object> params);

    /**
     * getCommunityCenterList is declared identically; the two differ only by name.
     */
    @POST("/msa/traded-api-bbs/aco/dana/bbs/articleList")
    Observable<BaseResponseBean<CommunityPostsListBean>> getCommunityPostsList(@Body CommunityPostsListRequestBean requestBean);

    /**
     * Same path, body and payload as getCommunityPostsList.
     */
    @POST("/msa/traded-api-bbs/aco/dana/bbs/articleList")
    Observable<BaseResponseBean<CommunityPostsListBean>> getCommunityCenterList(@Body CommunityPostsListRequestBean requestBean);

    /**
     * HashMap body with an ErrorBean reply.
     */
    @POST("/msa/traded-api-bbs/acr/dana/bbs/setMood")
    Observable<BaseResponseBean<ErrorBean>> setMood(@Body HashMap<String,Object> params);

    /**
     * Fans, follows, likes and shields all page with PageRequestBean. Fans and follows both read
     * CommunityFollowsFansBean.
     */
    @POST("/msa/traded-api-bbs/acr/dana/bbs/fans")
    Observable<BaseResponseBean<CommunityFollowsFansBean>> getCommunityFans(@Body PageRequestBean pageRequestBean);

    /**
     * Same request type and payload as getCommunityFans, from the follows path.
     */
    @POST("/msa/traded-api-bbs/acr/dana/bbs/follows")
    Observable<BaseResponseBean<CommunityFollowsFansBean>> getCommunityFollows(@Body PageRequestBean pageRequestBean);

    /**
     * Takes its own CommunityMessagesRequestBean rather than PageRequestBean.
     */
    @POST("/msa/traded-api-bbs/acr/dana/bbs/messages")
    Observable<BaseResponseBean<CommunityMessagesBean>> getCommunityMessages(@Body CommunityMessagesRequestBean requestBean);

    /**
     * Reads CommunityPostsBean, the same payload type as getCommunityShields.
     */
    @POST("/msa/traded-api-bbs/acr/dana/bbs/likes")
    Observable<BaseResponseBean<CommunityPostsBean>> getCommunityLikes(@Body PageRequestBean pageRequestBean);

    /**
     * HashMap body; the reply payload is ErrorBean.
     */
    @POST("/msa/traded-api-bbs/acr/dana/bbs/likeComment")
    Observable<BaseResponseBean<ErrorBean>> getCommunityLikeComment(@Body HashMap<String,Object> params);

    /**
     * PageRequestBean body; payload CommunityPostsBean.
     */
    @POST("/msa/traded-api-bbs/acr/dana/bbs/shields")
    Observable<BaseResponseBean<CommunityPostsBean>> getCommunityShields(@Body PageRequestBean pageRequestBean);

    /**
     * A null area omits the header; only the envelope is read.
     */
    @POST("/bbs/createArticle")
    Observable<BaseResponseBean> getCreateArticle(@Header("area") String area, @Body CreateArticleRequestBean requestBean);

    /**
     * Same header-plus-bean pattern with UnInterestArticleRequestBean.
     */
    @POST("/bbs/unInterestArticle")
    Observable<BaseResponseBean> getUnInterestArticle(@Header("area") String area, @Body UnInterestArticleRequestBean requestBean);

    /**
     * This path sits outside /bbs but still takes the area header.
     */
    @POST("/order/hisOrderApply")
    Observable<BaseResponseBean> getHisOrderApply(@Header("area") String area, @Body HisOrderApplyRequestBean requestBean);

    /**
     * Posts ShieldArticleRequestBean with the area header; raw envelope.
     */
    @POST("/bbs/shieldArticle")
    Observable<BaseResponseBean> getShieldArticle(@Header("area") String area, @Body ShieldArticleRequestBean requestBean);

    /**
     * Posts CreateComplaintRequestBean with the area header; raw envelope.
     */
    @POST("/bbs/createComplaint")
    Observable<BaseResponseBean> getCreateComplaint(@Header("area") String area, @Body CreateComplaintRequestBean requestBean);

    /**
     * Unlike getCreateComplaint, this sends no area header and reads ErrorBean.
     */
    @POST("/bbs/complaintUser")
    Observable<BaseResponseBean<ErrorBean>> getComplaintUser(@Body ComplaintUserRequestBean requestBean);

    /**
     * No area header; ErrorBean payload.
     */
    @POST("/bbs/shieldUser")
    Observable<BaseResponseBean<ErrorBean>> getShieldUser(@Body ShieldUserRequestBean requestBean);

    /**
     * Undoes a shield with a free-form HashMap body rather than ShieldUserRequestBean.
     */
    @POST("/bbs/cancel-shield-user")
    Observable<BaseResponseBean<ErrorBean>> getCancelShieldUser(@Body HashMap<String,Object> params);

    /**
     * Pages with PageOldRequestBean, not PageRequestBean.
     */
    @POST("/msa/traded-api-bbs/acr/dana/bbs/shieldUserList")
    Observable<BaseResponseBean<ShieldUserListBean>> getShieldUserList(@Body PageOldRequestBean requestBean);

    /**
     * Takes ArticleLikeRequestBean, the same body type as getArticleBrowse and the area form of
     * getArticleLike.
     */
    @POST("/bbs/deleteArticleInfo")
    Observable<BaseResponseBean> getDeleteArticleInfo(@Header("area") String area, @Body ArticleLikeRequestBean requestBean);

    /**
     * getArticleGroupList and getArticleGroupListContents share ArticleGroupListRequestBean and
     * differ in path and payload.
     */
    @POST("/article-group/list")
    Observable<BaseResponseBean<ArticleGroupListBean>> getArticleGroupList(@Body ArticleGroupListRequestBean requestBean);

    /**
     * Same request bean as getArticleGroupList; the payload is ArticleGroupListContentsBean.
     */
    @POST("/article-group/list/contents")
    Observable<BaseResponseBean<ArticleGroupListContentsBean>> getArticleGroupListContents(@Body ArticleGroupListRequestBean requestBean);

    /**
     * Share, like and cancel-like all post ArticleContentRequestBean and read only the envelope.
     */
    @POST("/article/Forward")
    Observable<BaseResponseBean> getArticleShare(@Body ArticleContentRequestBean requestBean);

    /**
     * Overloaded. This one-argument form posts to /article/like; the form taking area and
     * ArticleLikeRequestBean posts to /bbs/aricleLike, so the argument list chooses the endpoint.
     */
    @POST("/article/like")
    Observable<BaseResponseBean> getArticleLike(@Body ArticleContentRequestBean requestBean);

    /**
     * Chosen when called with an area string and an ArticleLikeRequestBean; it shares the
     * /bbs/aricleLike path with getCommunityLike.
     */
    @POST("/bbs/aricleLike")
    Observable<BaseResponseBean> getArticleLike(@Header("area") String area, @Body ArticleLikeRequestBean requestBean);

    /**
     * Same body type as getArticleLike(ArticleContentRequestBean), posted to the cancel path.
     */
    @POST("/article/cancel-like")
    Observable<BaseResponseBean> getArticleCancelLike(@Body ArticleContentRequestBean requestBean);

    /**
     * Posts ArticleDetailsRequestBean with the area header and reads ArticleDetailsBean.
     */
    @POST("/bbs/articleDetails")
    Observable<BaseResponseBean<ArticleDetailsBean>> getArticleDetails(@Header("area") String area, @Body ArticleDetailsRequestBean requestBean);

    /**
     * Sends only the area header, with no body.
     */
    @POST("/bbs/noShowArticleIds")
    Observable<BaseResponseBean<NoShowArticleIdsBean>> getNoShowArticleIds(@Header("area") String area);

    /**
     * Area header with ArticleLikeRequestBean; raw envelope.
     */
    @POST("/bbs/articleBrowse")
    Observable<BaseResponseBean> getArticleBrowse(@Header("area") String area, @Body ArticleLikeRequestBean requestBean);

    /**
     * Posts ArticleListInfoRequestBean with the area header and reads ArticleListInfoBean.
     */
    @POST("/bbs/articleListInfo")
    Observable<BaseResponseBean<ArticleListInfoBean>> getArticleListInfo(@Header("area") String area, @Body ArticleListInfoRequestBean requestBean);

    /**
     * Posts UserCenterInfoRequestBean with the area header and reads UserCenterInfoBean.
     */
    @POST("/bbs/userCenterInfo")
    Observable<BaseResponseBean<UserCenterInfoBean>> getUserCenterInfo(@Header("area") String area, @Body UserCenterInfoRequestBean requestBean);

    /**
     * No area header; Map body; raw envelope.
     */
    @POST("/bbs/userCenterInfo/setBackGround")
    Observable<BaseResponseBean> updateUserBackground(@Body Map<String,Object> params);

    /**
     * A POST with no body that returns BackgroundListBean.
     */
    @POST("/bbs/userCenterInfo/backGroundList")
    Observable<BaseResponseBean<BackgroundListBean>> loadUserBackground();

    /**
     * Posts MessageCenterRequestBean and reads MessageCenterBean.
     */
    @POST("/new-system-msg")
    Observable<BaseResponseBean<MessageCenterBean>> getMessageCenter(@Body MessageCenterRequestBean requestBean);

    /**
     * Posts MessageContentRequestBean to /article-detail and reads MessageContentBean.
     */
    @POST("/article-detail")
    Observable<BaseResponseBean<MessageContentBean>> getMessageContent(@Body MessageContentRequestBean requestBean);

    @POST
    Observable<BaseResponseBean<FindArticleBean>> getFindArticle(@Body PageRequestBean requestBean, @Url String url);

    /**
     * GET to a caller-supplied URL. The reply is read straight into CompleteUrlBean with no
     * BaseResponseBean envelope.
     */
    @GET
    Observable<CompleteUrlBean> getCompleteUrl(@Url String url);

    /**
     * Also a GET to the given URL, read directly into IpStatusBean without the envelope.
     */
    @GET
    Observable<IpStatusBean> getIpStatus(@Url String url);

    //system message
    @POST("/system-msg-count")
    Observable<BaseResponseBean<SystemMsgCountBean>> getSystemMsgCount(@Body SystemMsgCountRequestBean requestBean);

    /**
     * Posts GoogleLogAddRequestBean; only the envelope is read.
     */
    @POST("/google-log-add")
    Observable<BaseResponseBean> getGoogleLogAdd(@Body GoogleLogAddRequestBean requestBean);

    /**
     * HashMap body; the reply payload is PushTokenBean.
     */
    @POST("/update/pushToken")
    Observable<BaseResponseBean<PushTokenBean>> getPushToken(@Body HashMap<String,Object> params);

    /**
     * A POST with no body that returns MemberVipBean.
     */
    @POST("/member/vipscore")
    Observable<BaseResponseBean<MemberVipBean>> getMemberVip();

    /**
     * A POST with no body that returns VipPrivilegeBean.
     */
    @POST("/integral/dana/membership/detail")
    Observable<BaseResponseBean<VipPrivilegeBean>> getVipPrivilege();

    /**
     * Like getFindArticle, the POST path comes entirely from url, which may be relative to the
     * base URL or absolute.
     */
    @POST
    Observable<BaseResponseBean<EventUrlBean>> getEventUrl(@Body EventUrlRequestBean requestBean, @Url String url);

    /**
     * Pages shop records with ShopRecordRequestBean; each record is an ItemIntegralRecordBean in a
     * SimpleListEntity.
     */
    @POST("/shop/record")
    Observable<BaseResponseBean<SimpleListEntity<ItemIntegralRecordBean>>> getIntegralRecord(@Body ShopRecordRequestBean requestBean);

    /**
     * A POST with no body that returns GiftListBean.
     */
    @POST("/gold/goods-list")
    Observable<BaseResponseBean<GiftListBean>> getGiftList();

    /**
     * getShopAddressLatest and getShopAddress both read ShopAddressLatestBean; the save call
     * returns the saved address in that shape.
     */
    @POST("/address/latest")
    Observable<BaseResponseBean<ShopAddressLatestBean>> getShopAddressLatest();

    /**
     * Posts ShopAddressRequestBean to /address/save; saveChainAddress uses
     * /mentionMoney/address/save, a different path.
     */
    @POST("/address/save")
    Observable<BaseResponseBean<ShopAddressLatestBean>> getShopAddress(@Body ShopAddressRequestBean requestBean);

    /**
     * A POST with no body; countries arrive as a SimpleListEntity of ShopAddressAllCountryBean.
     */
    @POST("/msa/api-activity/fourth/allCountry/V2")
    Observable<BaseResponseBean<SimpleListEntity<ShopAddressAllCountryBean>>> getShopAddressAllCountry();

    /**
     * A POST with no body; payload IntegralMyBean.
     */
    @POST("/integral/my")
    Observable<BaseResponseBean<IntegralMyBean>> getIntegralMy();

    /**
     * A POST with no body; payload IntegralSignBean.
     */
    @POST("/integral/sign")
    Observable<BaseResponseBean<IntegralSignBean>> getIntegralSign();

    /**
     * A POST with no body; payload IntegralSignInfoBean.
     */
    @POST("/integral/sign/info")
    Observable<BaseResponseBean<IntegralSignInfoBean>> getIntegralSignInfo();

    /**
     * Map<String,Integer> body, so every value must be an Integer.
     */
    @POST("/msa/api-activity/bdc/user/account/integralExchangeToBdc")
    Observable<BaseResponseBean<ExchangeBDCBean>> exchangeBDC(@Body Map<String,Integer> params);

    /**
     * A POST with no body; payload BDCAccountInfoBean.
     */
    @POST("/msa/api-activity/bdc/user/account/queryAccount")
    Observable<BaseResponseBean<BDCAccountInfoBean>> getBDCAccountInfo();

    /**
     * Gift types come back as a SimpleListEntity of ItemBDCGiftBean.
     */
    @POST("/msa/api-activity/bdc/user/community/giftType")
    Observable<BaseResponseBean<SimpleListEntity<ItemBDCGiftBean>>> getBDCGiftList();

    /**
     * Pages with PageRequestBean and reads BDCDetailListBean.
     */
    @POST("/msa/api-activity/bdc/user/account/changeRecord/page")
    Observable<BaseResponseBean<BDCDetailListBean>> loadBDCDetailList(@Body PageRequestBean requestBean);

    /**
     * Posts SendBDCGiftRequestBean and reads ErrorBean.
     */
    @POST("/msa/api-activity/bdc/user/community/sendGift")
    Observable<BaseResponseBean<ErrorBean>> sendBDCGift(@Body SendBDCGiftRequestBean requestBean);

    /**
     * Posts WinnerListRequestBean and reads WinnerListBean.
     */
    @POST("/msa/api-activity/live-quiz/winner-list")
    Observable<BaseResponseBean<WinnerListBean>> getWinnerList(@Body WinnerListRequestBean requestBean);

    /**
     * Posts LiveCountRequestBean and reads LiveCountBean.
     */
    @POST("/msa/api-activity/live-quiz/live-count")
    Observable<BaseResponseBean<LiveCountBean>> getLiveCount(@Body LiveCountRequestBean requestBean);

    /**
     * The payload type is Add, taken as it stands.
     */
    @POST("/msa/api-activity/live-quiz/live-add")
    Observable<BaseResponseBean<Add>> getLiveAdd(@Body LiveAddRequestBean requestBean);

    /**
     * Posts LiveDataRequestBean and reads LiveDataBean.
     */
    @POST("/msa/api-activity/live-quiz/live-data")
    Observable<BaseResponseBean<LiveDataBean>> getLiveData(@Body LiveDataRequestBean requestBean);

    /**
     * getScrollList and getCheckAward both send ScrollListRequestBean and differ in path and
     * payload.
     */
    @POST("/msa/api-activity/live-quiz/scroll-list")
    Observable<BaseResponseBean<ScrollListBean>> getScrollList(@Body ScrollListRequestBean requestBean);

    /**
     * Same request bean as getScrollList; payload CheckAwardBean.
     */
    @POST("/msa/api-activity/live-quiz/check-award")
    Observable<BaseResponseBean<CheckAwardBean>> getCheckAward(@Body ScrollListRequestBean requestBean);

    /**
     * Posts ActivityAddRequestBean and reads ErrorBean.
     */
    @POST("/msa/api-activity/live-quiz/activity-add")
    Observable<BaseResponseBean<ErrorBean>> getActivityAdd(@Body ActivityAddRequestBean requestBean);

    /**
     * Posts ClickWatchRequestBean and reads ErrorBean.
     */
    @POST("/msa/api-activity/live-quiz/click-watch")
    Observable<BaseResponseBean<ErrorBean>> getClickWatch(@Body ClickWatchRequestBean requestBean);

    /**
     * Posts LiveWatchDurationRequestBean and reads ErrorBean.
     */
    @POST("/msa/api-activity/live-quiz/watch-duration")
    Observable<BaseResponseBean<ErrorBean>> getWatchDuration(@Body LiveWatchDurationRequestBean requestBean);


    /**
     * getWebLocation and getPrivacyPolicy both read WebContentBean; only this one sends a request
     * bean.
     */
    @POST("/explain")
    Observable<BaseResponseBean<WebContentBean>> getWebLocation(@Body WebContentRequestBean requestBean);

    /**
     * A POST with no body that returns WebContentBean.
     */
    @POST("/msa/api-activity/test/privacy-policy")
    Observable<BaseResponseBean<WebContentBean>> getPrivacyPolicy();

    /**
     * AreaCodeRequestBean is the body here, in getLiveRecommendStudios and in getTaskBanner.
     */
    @POST("/msa/api-activity/live-quiz/aco/recommend")
    Observable<BaseResponseBean<LiveListBean>> getLiveList(@Body AreaCodeRequestBean requestBean);

    /**
     * Same body as getLiveList; payload LiveRecommendStudios.
     */
    @POST("/msa/api-activity/live-quiz/aco/recommendStudios")
    Observable<BaseResponseBean<LiveRecommendStudios>> getLiveRecommendStudios(@Body AreaCodeRequestBean requestBean);
    /**
     * Posts HistoryListRequestBean and reads HistoryListBean. getLiveHistoryList and
     * getLiveHotHistoryList send the same bean to other paths and read LiveHistoryListBean.
     */
    @POST("/msa/api-activity/live-quiz/history-list")
    Observable<BaseResponseBean<HistoryListBean>> getHistoryList(@Body HistoryListRequestBean requestBean);
    /**
     * Pages with PageRequestBean and reads VipRoomListBean.
     */
    @POST("/msa/api-activity/live-quiz/vip-room-list")
    Observable<BaseResponseBean<VipRoomListBean>> getVipRoomList(@Body PageRequestBean requestBean);

    /**
     * The payload is declared as a plain String, so data is not parsed into a bean.
     */
    @POST("/msa/api-activity/bonus/bonusBanner")
    Observable<BaseResponseBean<String>> getBonusBanner();

    /**
     * HashMap body; the reply payload is ErrorBean.
     */
    @POST("/msa/api-activity/room/quit")
    Observable<BaseResponseBean<ErrorBean>> getRoomQuit(@Body HashMap<String,Object> params);


    /**
     * A POST with no body that returns BonusDetailBean.
     */
    @POST("/msa/api-activity/bonus/bonusDetail")
    Observable<BaseResponseBean<BonusDetailBean>> getBonusDetail();

    /**
     * Pages with PageRequestBean and reads BonusRecordBean.
     */
    @POST("/msa/api-activity/bonus/bonusRecord")
    Observable<BaseResponseBean<BonusRecordBean>> getBonusRecord(@Body PageRequestBean requestBean);

    /**
     * Posts ToggleActivityRequestBean and reads ErrorBean.
     */
    @POST("/msa/api-activity/live-quiz/toggle-activity")
    Observable<BaseResponseBean<ErrorBean>> getToggleActivity(@Body ToggleActivityRequestBean requestBean);

    /**
     * A POST with no body that returns MineBonusBean.
     */
    @POST("/msa/api-activity/bonus/bonus")
    Observable<BaseResponseBean<MineBonusBean>> getMineBonus();

    /**
     * The body is the id string itself rather than a bean or map, so its wire form depends
     * entirely on how the converter writes a bare String.
     */
    @POST("/msa/api-activity/bonus/bonusRecordDetail")
    Observable<BaseResponseBean<BonusRecordList>> getBonusRecordDetail(@Body String id);

    /**
     * Cash and thaw records both page with PageRequestBean and differ in path and payload.
     */
    @POST("/msa/api-activity/task-center/btc/task/cashRecords")
    Observable<BaseResponseBean<CashRecordsBean>> getCashRecords(@Body PageRequestBean requestBean);

    /**
     * PageRequestBean body; payload ThawRecordsBean.
     */
    @POST("/msa/api-activity/task-center/btc/task/thawRecords")
    Observable<BaseResponseBean<ThawRecordsBean>> getThawRecords(@Body PageRequestBean requestBean);

    /**
     * AreaCodeRequestBean body; payload TaskBannerBean.
     */
    @POST("/msa/api-activity/task-center/btc/task/banner")
    Observable<BaseResponseBean<TaskBannerBean>> getTaskBanner(@Body AreaCodeRequestBean params);

    /**
     * The task-center list at /task-center; getTaskList reads NewTaskListBean from
     * /task-center-v3.
     */
    @POST("/msa/api-activity/task-center/btc/task/list")
    Observable<BaseResponseBean<TaskCenterListBean>> getTaskCenterList();

    /**
     * The v3 task list, read into NewTaskListBean.
     */
    @POST("/msa/api-activity/task-center-v3/btc/task/list")
    Observable<BaseResponseBean<NewTaskListBean>> getTaskList();

    /**
     * Posts TaskReceiveRequestBean and reads ErrorBean.
     */
    @POST("/msa/api-activity/task-center/task/receive")
    Observable<BaseResponseBean<ErrorBean>> getTaskReceive(@Body TaskReceiveRequestBean requestBean);

    /**
     * The payload is a List of BonusEventBean directly, with no wrapper bean inside the envelope.
     */
    @POST("/msa/api-activity/task-center/btc/task/oldFriendGears")
    Observable<BaseResponseBean<List<BonusEventBean>>> getOldFriendGears(@Body Map<String,Object> params);

    /**
     * A POST with no body; payload ErrorBean.
     */
    @POST("/msa/api-activity/task-center/btc/task/oldFriendRecieveCash")
    Observable<BaseResponseBean<ErrorBean>> getOldFriendRecieveCash();

    /**
     * A POST with no body; payload VipBarBean.
     */
    @POST("/msa/api-activity/task-center/mine/banner")
    Observable<BaseResponseBean<VipBarBean>> loadVipBarData();

    /**
     * A POST with no body; payload DailyBenefitBean.
     */
    @POST("/msa/api-activity/dailyBenefit/get")
    Observable<BaseResponseBean<DailyBenefitBean>> getDailyBenefit();

    /**
     * Posts LiveInfoRequestBean and reads LiveInfoBean.
     */
    @POST("/msa/api-activity/live-quiz/live-info")
    Observable<BaseResponseBean<LiveInfoBean>> getLiveInfo(@Body LiveInfoRequestBean requestBean);

    /**
     * History and hot history share HistoryListRequestBean and LiveHistoryListBean and differ only
     * in path.
     */
    @POST("/msa/api-activity/live-quiz/aco/history")
    Observable<BaseResponseBean<LiveHistoryListBean>> getLiveHistoryList(@Body HistoryListRequestBean requestBean);

    /**
     * Same types as getLiveHistoryList, read from the hotHistory path.
     */
    @POST("/msa/api-activity/live-quiz/aco/hotHistory")
    Observable<BaseResponseBean<LiveHistoryListBean>> getLiveHotHistoryList(@Body HistoryListRequestBean requestBean);

    /**
     * Posts LiveSubscribeRequestBean and reads ErrorBean.
     */
    @POST("/msa/api-activity/live-quiz/live-subscribe")
    Observable<BaseResponseBean<ErrorBean>> getLiveSubscribe(@Body LiveSubscribeRequestBean requestBean);

    /**
     * getAnchorLatestLive sends a free-form HashMap, while getLatestLive sends
     * LatestLiveRequestBean; both read LatestLiveBean.
     */
    @POST("/msa/api-activity/live-quiz/aco/anchorLatestLive")
    Observable<BaseResponseBean<LatestLiveBean>> getAnchorLatestLive(@Body HashMap<String,Object> params);

    /**
     * LatestLiveRequestBean is also the body of getLiveVipRoomExist.
     */
    @POST("/msa/api-activity/live-quiz/latest-live")
    Observable<BaseResponseBean<LatestLiveBean>> getLatestLive(@Body LatestLiveRequestBean requestBean);

    /**
     * Same request bean as getLatestLive; the reply is read as ErrorBean.
     */
    @POST("/msa/api-activity/live-quiz/aco/vip-room/exist")
    Observable<BaseResponseBean<ErrorBean>> getLiveVipRoomExist(@Body LatestLiveRequestBean requestBean);

    /**
     * HashMap body; payload ErrorBean.
     */
    @POST("/msa/api-activity/live-quiz/acr/like")
    Observable<BaseResponseBean<ErrorBean>> getLiveLike(@Body HashMap<String,Object> params);

    /**
     * HashMap body; payload LiveGiftConfigBean.
     */
    @POST("/msa/api-activity/live-quiz/acr/gift-config")
    Observable<BaseResponseBean<LiveGiftConfigBean>> getLiveGiftConfig(@Body HashMap<String,Object> params);

    /**
     * Posts LiveSendGiftRequestBean and reads LiveSendGiftBean.
     */
    @POST("/msa/api-activity/live-quiz/acr/send-gift")
    Observable<BaseResponseBean<LiveSendGiftBean>> getLiveSendGift(@Body LiveSendGiftRequestBean requestBean);

    /**
     * Reads LiveHistoryListBean, the same payload type as the history calls, but takes
     * LiveMyListRequestBean.
     */
    @POST("/msa/api-activity/live-quiz/acr/my-live")
    Observable<BaseResponseBean<LiveHistoryListBean>> getLiveMyList(@Body LiveMyListRequestBean requestBean);

    /**
     * Posts LiveRewardInfoRequestBean and reads LiveRewardInfoBean.
     */
    @POST("/msa/api-activity/live-quiz/aco/live-rewards/info")
    Observable<BaseResponseBean<LiveRewardInfoBean>> getLiveRewardInfo(@Body LiveRewardInfoRequestBean requestBean);

    /**
     * The older live room's last gift (LiveActivity's live detail). The tree names no path for it:
     * this one sits beside the live room's other requests.
     */
    @POST("/msa/api-activity/live-quiz/acr/last-gift")
    Observable<BaseResponseBean<LiveLastGiftBean>> getLiveLastGift(@Body HashMap<String, Object> params);

    /**
     * Posts LiveRewardReceiveRequestBean and reads ErrorBean.
     */
    @POST("/msa/api-activity/live-quiz/aco/live-rewards/receive")
    Observable<BaseResponseBean<ErrorBean>> getLiveRewardReceive(@Body LiveRewardReceiveRequestBean requestBean);

    /**
     * Three of the barrage calls (this, getLiveDanmakuList and getLiveRoomInfo) take deviceId,
     * userIdentity and userIdentitySign headers, and getLivePeople takes the same three. A null
     * argument drops that header. getLiveDanmakuReport and getLiveDanmakuSubmit take none of them.
     */
    @POST("/msa/traded-stellar-barrage/api/barrage/promotion/slots")
    Observable<BaseResponseBean<LiveActivityListBean>> getLiveActivityList(@Body LiveRequestBean requestBean, @Header("deviceId") String deviceId,
                                                                            @Header("userIdentity") String userIdentity, @Header("userIdentitySign") String userIdentitySign);

    /**
     * Same three headers as getLiveActivityList. The payload is a bare List of LiveDanmakuBean
     * inside the envelope.
     */
    @POST("/msa/traded-stellar-barrage/api/barrage/his/queryLastBarrageList")
    Observable<BaseResponseBean<List<LiveDanmakuBean>>> getLiveDanmakuList(@Body LiveRequestBean requestBean, @Header("deviceId") String deviceId,
                                                                           @Header("userIdentity") String userIdentity, @Header("userIdentitySign") String userIdentitySign);

    /**
     * Sends no identity headers, unlike the barrage reads above; payload ErrorBean.
     */
    @POST("/msa/traded-stellar-barrage/api/barrage/opt/report")
    Observable<BaseResponseBean<ErrorBean>> getLiveDanmakuReport(@Body LiveDanmakuReportRequestBean requestBean);

    /**
     * Like the report call, this sends only its request bean, with no identity headers.
     */
    @POST("/msa/traded-stellar-barrage/api/barrage/opt/submit")
    Observable<BaseResponseBean<ErrorBean>> getLiveDanmakuSubmit(@Body LiveDanmakuSubmitRequestBean requestBean);

    /**
     * Carries the same three identity headers as the barrage reads, but its body is a free-form
     * HashMap rather than LiveRequestBean.
     */
    @POST("/msa/traded-stellar-barrage/api/barrage/room/user/stat")
    Observable<BaseResponseBean<LivePeopleBean>> getLivePeople(@Body HashMap<String,Object> params, @Header("deviceId") String deviceId,
                                                               @Header("userIdentity") String userIdentity, @Header("userIdentitySign") String userIdentitySign);

    /**
     * Posts LiveRequestBean with the three identity headers and reads LiveRoomInfoBean.
     */
    @POST("/msa/traded-stellar-barrage/api/barrage/room/user/getRoomInfo")
    Observable<BaseResponseBean<LiveRoomInfoBean>> getLiveRoomInfo(@Body LiveRequestBean requestBean, @Header("deviceId") String deviceId,
                                                                    @Header("userIdentity") String userIdentity, @Header("userIdentitySign") String userIdentitySign);

    /**
     * A POST with no body that returns SendPositionListBean.
     */
    @POST("/msa/traded-api-activity/send-position/acr/orderList")
    Observable<BaseResponseBean<SendPositionListBean>> getSendPositonOrderList();

    /**
     * sendPositonCloseOrder and orderReminder share SendPositionCloseRequestBean; closing reads
     * back an OrderDetailsBean.
     */
    @POST("/msa/traded-api-activity/send-position/acr/closeOrder")
    Observable<BaseResponseBean<OrderDetailsBean>> sendPositonCloseOrder(@Body SendPositionCloseRequestBean requestBean);

    /**
     * Same request bean as sendPositonCloseOrder; payload ErrorBean.
     */
    @POST("/msa/traded-api-activity/send-position/acr/orderReminder")
    Observable<BaseResponseBean<ErrorBean>> orderReminder(@Body SendPositionCloseRequestBean requestBean);

    /**
     * HashMap body; payload ErrorBean.
     */
    @POST("/msa/api-activity/live-quiz/acr/addBlacklist")
    Observable<BaseResponseBean<ErrorBean>> getAddBlacklist (@Body HashMap<String, Object> params);

    /**
     * getRedEnvelopeDetailToMt5 sends the same bean to the /v5 form of this path.
     */
    @POST("/order-detail")
    Observable<BaseResponseBean<RedEnvelopeDetailBean>> getRedEnvelopeDetail(@Body RedEnvelopeDetailRequestBean requestBean);

    /**
     * Identical to getRedEnvelopeDetail except for the /v5 prefix.
     */
    @POST("/v5/order-detail")
    Observable<BaseResponseBean<RedEnvelopeDetailBean>> getRedEnvelopeDetailToMt5(@Body RedEnvelopeDetailRequestBean requestBean);

    /**
     * HashMap body; payload ErrorBean.
     */
    @POST("/turms-service/group/mention/setRead")
    Observable<BaseResponseBean<ErrorBean>> setMentionMessageRead(@Body HashMap<String,Object> params);

    /**
     * The payload is a SimpleListEntity of ChatroomSaleBean.
     */
    @POST("/chatroom-sale")
    Observable<BaseResponseBean<SimpleListEntity<ChatroomSaleBean>>> getChatroomSale();


    /**
     * The demo calls come in pairs. Each ToMt5 twin posts to the same path with a /v5 prefix and
     * reads the same type; getDemoContent is the only one without a twin.
     */
    @POST("/demo-config")
    Observable<BaseResponseBean<DemoConfigBean>> getDemoConfig();

    /**
     * Identical to getDemoConfig except for the /v5 prefix.
     */
    @POST("/v5/demo-config")
    Observable<BaseResponseBean<DemoConfigBean>> getDemoConfigToMt5();

    /**
     * The only demo call here with a request body.
     */
    @POST("/demo-content")
    Observable<BaseResponseBean<DemoContentBean>> getDemoContent(@Body DemoContentRequestBean requestBean);

    /**
     * A POST with no body; payload DemoCountdownBean.
     */
    @POST("/demo-countdown")
    Observable<BaseResponseBean<DemoCountdownBean>> getDemoCountdown();

    /**
     * /v5 twin of getDemoCountdown.
     */
    @POST("/v5/demo-countdown")
    Observable<BaseResponseBean<DemoCountdownBean>> getDemoCountdownToMt5();

    /**
     * A POST with no body; payload DemoRenewalBean.
     */
    @POST("/demo-renewal")
    Observable<BaseResponseBean<DemoRenewalBean>> getDemoRenewal();

    /**
     * /v5 twin of getDemoRenewalCheck, which is declared just below it.
     */
    @POST("/v5/demo-renewal-check")
    Observable<BaseResponseBean<DemoRenewalCheckBean>> getDemoRenewalCheckToMt5();

    /**
     * A POST with no body; payload DemoRenewalCheckBean.
     */
    @POST("/demo-renewal-check")
    Observable<BaseResponseBean<DemoRenewalCheckBean>> getDemoRenewalCheck();

    /**
     * /v5 twin of getDemoRenewal.
     */
    @POST("/v5/demo-renewal")
    Observable<BaseResponseBean<DemoRenewalBean>> getDemoRenewalToMt5();

    /**
     * Only the envelope is read back.
     */
    @POST("/demo-create")
    Observable<BaseResponseBean> getDemoCreate();

    /**
     * /v5 twin of getDemoCreate; raw envelope.
     */
    @POST("/v5/demo-create")
    Observable<BaseResponseBean> getDemoCreateToMt5();

    @GET
    Observable<ResponseBody> getServerResponse(@Url String url);


    /**服务器从这里获取*/
    @GET
    Observable<ResponseBody> getSocketServerMarket(@Url  String url);
    /**
     * Same shape as getSocketServerMarket: a GET to the given URL that returns the raw body
     * unparsed.
     */
    @GET
    Observable<ResponseBody> getSocketServerDemo(@Url  String url);
    /**
     * Same shape again: a GET to a caller-supplied URL that returns a raw ResponseBody.
     */
    @GET
    Observable<ResponseBody> getSocketServerReal(@Url  String url);




    /**海外KYC--认证信息*/
    @POST("/msa/traded-api-user/realName/acr/info")
    Observable<BaseResponseBean<KycAuthInfoBean>> getKycAuthInfo();

    /**
     * A POST with no body; payload EnhancedKycStatusBean.
     */
    @POST("/msa/traded-api-user/enhancedKyc/acr/status")
    Observable<BaseResponseBean<EnhancedKycStatusBean>> getEnhancedKycStatus();

    /** 银行卡/USDT充值状态接口*/
    @POST("/msa/traded-api-user/accountStatus/acr/rechargeStatus")
    Observable<BaseResponseBean<RechargeStatusBean>> getRechargeStatus();

    /**
     * HashMap body; only the envelope is read.
     */
    @POST("/msa/traded-api-user/accountStatus/acr/receiveBills")
    Observable<BaseResponseBean> getReceiveBills(@Body HashMap<String,Object> params);

    /**
     * The payload is a plain List of strings inside the envelope.
     */
    @POST("/msa/traded-api-config/aco/common/emailSuffix")
    Observable<BaseResponseBean<List<String>>> getEmailSuffix();


    /**
     * /contains-email is declared twice. This form reads the payload as a List of strings;
     * getContainsEmail reads only the envelope. The request is the same.
     */
    @POST("/contains-email")
    Observable<BaseResponseBean<List<String>>> getContainsEmailToList();

    /**
     * Same request as getContainsEmailToList, with the payload left untyped.
     */
    @POST("/contains-email")
    Observable<BaseResponseBean> getContainsEmail();


    /**获取经济日历数据*/
    @POST("/economic/calendar/list")
    Observable<BaseResponseBean<EconomicCalendarBean>> getEconomicCalendarList(@Body EconomicCalendarRequestBean requestBean);

    /**获取经济日历文章数据*/
    @POST("/economic/article/list")
    Observable<BaseResponseBean<EconomicArticleBean>> getEconomicArticleList(@Body EconomicArticleRequestBean requestBean);

    /**获取经济日历文章的交易要闻数据*/
    @POST("/economic/tradeNews/list")
    Observable<BaseResponseBean<EconomicTradeNewsBean>> getEconomicTradeNewsList(@Body EconomicTradeNewsRequestBean requestBean);

    /**经济日历文章的交易要闻 分享统计接口*/
    @POST("/economic/tradeNews/share")
    Observable<BaseResponseBean<ErrorBean>> getEconomicTradeNewsShare(@Body HashMap<String, Object> params);

    /**
     * HashMap body; payload SymbolAIAnalysisReportBean.
     */
    @POST("/msa/traded-api-insight/v2/reports")
    Observable<BaseResponseBean<SymbolAIAnalysisReportBean>> getSymbolAIAnalysisReport(@Body HashMap<String, Object> params);

    /**
     * Posts to v1 of the insight service while the report call above uses v2. The body is a
     * HashMap and the reply is read as ErrorBean.
     */
    @POST("/msa/traded-api-insight/v1/feedback")
    Observable<BaseResponseBean<ErrorBean>> sendSymbolAIAnalysisReportFeedback(@Body HashMap<String, Object> params);
}
