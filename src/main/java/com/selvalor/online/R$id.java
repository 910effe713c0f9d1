/*
 * Holds int identifiers as public static fields, one per name, so other code can refer to each
 * identifier by name instead of a raw number. Nothing here computes or calls anything. Each value
 * is a literal assigned once when the class initializes, and readers take it straight from the
 * field. Within this class the values rise in the same order as the field names sort by character
 * code, which puts uppercase letters before an underscore and an underscore before lowercase
 * letters. No field is final, so none is a compile-time constant, and none can be used as a case
 * label in a switch; compare them with == in if chains instead.
 */
package com.selvalor.online;

/**
 * The class is final, so it cannot be subclassed, and with no declared constructor it still gets
 * the implicit public one. Instances carry no state, because every member is static.
 */
public final class R$id {
  /**
   * Every field below is public, static and non-final with a hex int literal. Any code that
   * assigns one changes the value all later readers see, and callers read the field at run time
   * instead of having the literal inlined.
   */
  public static int rivRecharge=0x7f0a086c;

  public static int rivTimeZone=0x7f0a086d;

  public static int rivToolIcon=0x7f0a086e;

  /**
   * rivWelcomeAvatar takes 0x7f0a086f and riv_activity_list the next value, 0x7f0a0870, because
   * 'W' (code 87) sorts before '_' (code 95) in the ordering these values follow.
   */
  public static int rivWelcomeAvatar=0x7f0a086f;

  public static int riv_activity_list=0x7f0a0870;

  public static int riv_area=0x7f0a0871;

  public static int riv_binding_email=0x7f0a0872;

  public static int riv_binding_phone=0x7f0a0873;

  public static int riv_country=0x7f0a0874;

  public static int riv_item_binding_tripartite=0x7f0a0875;

  public static int riv_item_content=0x7f0a0876;

  public static int riv_item_icon=0x7f0a0877;

  public static int riv_item_live_history=0x7f0a0878;

  public static int riv_item_live_history_icon=0x7f0a0879;

  public static int riv_mine_head_bg=0x7f0a087a;

  public static int riv_mine_item_icon=0x7f0a087b;

  public static int riv_right_component=0x7f0a087c;

  public static int riv_right_sex=0x7f0a087d;

  /**
   * This field is distinct from rivTimeZone even though the two names differ only in case and
   * underscores. The values are 0x7f0a087e and 0x7f0a086d, so using one where the other was meant
   * compiles but names a different identifier.
   */
  public static int riv_time_zone=0x7f0a087e;

  public static int riv_time_zone_success=0x7f0a087f;

  public static int riv_tripartite_facebook=0x7f0a0880;

  public static int riv_tripartite_google=0x7f0a0881;

  public static int riv_verification_email=0x7f0a0882;

  public static int riv_verification_phone=0x7f0a0883;

  /**
   * rlBg and rl_bg are separate fields with values 0x7f0a0884 and 0x7f0a0894. Swapping one for the
   * other raises no compile error but addresses another identifier.
   */
  public static int rlBg=0x7f0a0884;

  public static int rlBreedPreferenceTitle=0x7f0a0885;

  public static int rlDiscount=0x7f0a0886;

  public static int rlForgotEmail=0x7f0a0887;

  public static int rlForgotPhone=0x7f0a0888;

  public static int rlGrowingUp=0x7f0a0889;

  public static int rlHandlingFee=0x7f0a088a;

  public static int rlImageButtonTotal=0x7f0a088b;

  public static int rlItemDelete=0x7f0a088c;

  public static int rlLoginPhone=0x7f0a088d;

  public static int rlSelectionCoin=0x7f0a088e;

  public static int rlToolbar=0x7f0a088f;

  public static int rlTradeVolumeTitle=0x7f0a0890;

  public static int rlWeeklyProfitLossTitle=0x7f0a0891;

  /**
   * The underscore-style rl names start here. They follow the last camel-case name,
   * rlWeeklyProfitLossTitle, because '_' sorts after every uppercase letter.
   */
  public static int rl_activity_list=0x7f0a0892;

  public static int rl_all_position=0x7f0a0893;

  public static int rl_bg=0x7f0a0894;

  public static int rl_certificate_type=0x7f0a0895;

  public static int rl_community=0x7f0a0896;

  public static int rl_countries_regions=0x7f0a0897;

  public static int rl_country_view=0x7f0a0898;

  /**
   * The step from rl_country_view at 0x7f0a0898 to this field at 0x7f0a089a is two, not one. Never
   * derive an identifier from its neighbour by adding one; read each field by name.
   */
  public static int rl_deal_chart_bg=0x7f0a089a;

  public static int rl_deal_chart_position=0x7f0a089b;

  public static int rl_deposit_bank=0x7f0a089c;

  public static int rl_email_bind_title=0x7f0a089d;

  public static int rl_fragment_business=0x7f0a089e;

  /**
   * rl_item_delete (0x7f0a089f) and rlItemDelete (0x7f0a088c) are unrelated values despite their
   * near-identical names.
   */
  public static int rl_item_delete=0x7f0a089f;

  public static int rl_language_hk=0x7f0a08a0;

  public static int rl_passport_img=0x7f0a08a3;

  public static int rl_pending=0x7f0a08a4;

  public static int rl_popup_currency_list=0x7f0a08a5;

  public static int rl_switch_right=0x7f0a08a6;

  public static int rl_symbol_more=0x7f0a08a7;

  public static int rl_top_bg=0x7f0a08a9;

  public static int rl_tripartite_binding=0x7f0a08aa;

  public static int rl_update_deposit_bank=0x7f0a08ab;

  public static int rl_varieties=0x7f0a08ac;

  public static int rl_verification=0x7f0a08ad;

  /**
   * root_item falls between the rl names and the rv names because 'o' sorts after 'l' and before
   * 'v'.
   */
  public static int root_item=0x7f0a08ae;

  public static int rv=0x7f0a08b4;

  public static int rvAmount=0x7f0a08b5;

  public static int rvAmountOther=0x7f0a08b6;

  public static int rvAmountPopular=0x7f0a08b7;

  public static int rvApply=0x7f0a08b8;

  public static int rvArticleContent=0x7f0a08b9;

  public static int rvBonusSource=0x7f0a08ba;

  public static int rvCalculator=0x7f0a08bb;

  public static int rvCalendar=0x7f0a08bc;

  public static int rvCertification=0x7f0a08bd;

  public static int rvComment=0x7f0a08be;

  public static int rvCommonUsed=0x7f0a08bf;

  public static int rvCommunity=0x7f0a08c0;

  public static int rvCommunityFollowAnchor=0x7f0a08c1;

  public static int rvCommunityFollowFans=0x7f0a08c2;

  public static int rvCommunityLive=0x7f0a08c3;

  public static int rvCommunityMessage=0x7f0a08c4;

  public static int rvCommunityPosts=0x7f0a08c5;

  public static int rvCommunityShieldUsers=0x7f0a08c6;

  public static int rvComplaint=0x7f0a08c7;

  public static int rvContent=0x7f0a08c8;

  public static int rvCurrencyList=0x7f0a08c9;

  public static int rvDealChartArticle=0x7f0a08ca;

  public static int rvDemo=0x7f0a08cb;

  public static int rvDetails=0x7f0a08cc;

  public static int rvFindSomeone=0x7f0a08ce;

  public static int rvGarvaLor=0x7f0a08cf;

  public static int rvGuessLike=0x7f0a08d0;

  public static int rvHistory=0x7f0a08d1;

  public static int rvHistoryLive=0x7f0a08d2;

  public static int rvHomeJump=0x7f0a08d3;

  public static int rvHomeRecommend=0x7f0a08d4;

  public static int rvList=0x7f0a08d6;

  public static int rvLive=0x7f0a08d7;

  public static int rvLiveDanmaku=0x7f0a08d8;

  public static int rvLiveRewardCount=0x7f0a08d9;

  public static int rvLiveRewardDuration=0x7f0a08da;

  public static int rvMessage=0x7f0a08db;

  public static int rvMore=0x7f0a08dc;

  public static int rvParticipate=0x7f0a08dd;

  public static int rvPickUpRecords=0x7f0a08de;

  public static int rvPlay=0x7f0a08df;

  public static int rvPointsDetails=0x7f0a08e0;

  public static int rvPrivateLive=0x7f0a08e1;

  public static int rvPrivateLiveTop=0x7f0a08e2;

  public static int rvPrivilege=0x7f0a08e3;

  public static int rvRecharge=0x7f0a08e4;

  public static int rvRechargeChannel=0x7f0a08e5;

  public static int rvRechargeMoney=0x7f0a08e6;

  public static int rvRecommendLive=0x7f0a08e7;

  public static int rvRedPacketBottom=0x7f0a08e8;

  public static int rvReward=0x7f0a08e9;

  public static int rvRule=0x7f0a08ea;

  public static int rvSearch=0x7f0a08eb;

  public static int rvShareOrder=0x7f0a08ec;

  public static int rvSign=0x7f0a08ed;

  public static int rvSubscribe=0x7f0a08ee;

  /**
   * rvSymbolSearch (0x7f0a08f0) and rv_symbol_search (0x7f0a0916) are two fields with two values.
   * Pick the exact spelling the caller needs.
   */
  public static int rvSymbol=0x7f0a08ef;

  public static int rvSymbolSearch=0x7f0a08f0;

  public static int rvTask=0x7f0a08f1;

  public static int rvTaskAward=0x7f0a08f2;

  public static int rvTaskTutorial=0x7f0a08f3;

  public static int rvTradeNews=0x7f0a08f4;

  public static int rvUnfreezeRecords=0x7f0a08f5;

  public static int rvVolume=0x7f0a08f6;

  /**
   * The underscore-style rv names begin here, after every camel-case rv name, so their values all
   * exceed rvVolume's 0x7f0a08f6.
   */
  public static int rv_account_details=0x7f0a08f7;

  /**
   * The suffix activity_list appears with four prefixes in this class, each with its own value:
   * riv_ at 0x7f0a0870, rl_ at 0x7f0a0892, rv_ at 0x7f0a08f8 and stv_ at 0x7f0a0a54. The shared
   * suffix ties none of them together.
   */
  public static int rv_activity_list=0x7f0a08f8;

  public static int rv_all_position=0x7f0a08fa;

  public static int rv_binding_tripartite=0x7f0a08fc;

  public static int rv_country=0x7f0a08fd;

  public static int rv_discovery_info_list=0x7f0a08fe;

  public static int rv_forced_update=0x7f0a0900;

  public static int rv_history_order=0x7f0a0901;

  public static int rv_icon=0x7f0a0902;

  public static int rv_item_content=0x7f0a0905;

  public static int rv_language=0x7f0a0906;

  public static int rv_passport_img=0x7f0a0907;

  public static int rv_pending_order=0x7f0a0908;

  public static int rv_popup_chart_select=0x7f0a0909;

  public static int rv_popup_deal_sl=0x7f0a090a;

  public static int rv_popup_deal_tp=0x7f0a090b;

  public static int rv_popup_index=0x7f0a090c;

  public static int rv_popup_secondary_index=0x7f0a090d;

  public static int rv_popup_volumes=0x7f0a090e;

  public static int rv_red_envelope=0x7f0a090f;

  public static int rv_red_envelope_use=0x7f0a0910;

  public static int rv_select_bank_card=0x7f0a0911;

  public static int rv_symbol_cache=0x7f0a0912;

  public static int rv_symbol_more=0x7f0a0913;

  public static int rv_symbol_optional=0x7f0a0914;

  public static int rv_symbol_recommend=0x7f0a0915;

  public static int rv_symbol_search=0x7f0a0916;

  public static int rv_symbol_search_hot=0x7f0a0917;

  public static int rv_update=0x7f0a0919;

  public static int rv_withdraw_text=0x7f0a091a;

  public static int sbFloat=0x7f0a091e;

  public static int sbGreenRed=0x7f0a091f;

  public static int sbItem=0x7f0a0920;

  public static int sbNetwork=0x7f0a0921;

  public static int sbRedGreen=0x7f0a0922;

  public static int sbSwitch=0x7f0a0923;

  public static int sbVerificationOpen=0x7f0a0924;

  public static int sbVerificationWithdraw=0x7f0a0925;

  public static int sb_deal_chart=0x7f0a0926;

  /**
   * second and stvSecond (0x7f0a0a1d) are unrelated fields despite sharing a word. The ordering
   * places second among the plain s-names, well before the stv block.
   */
  public static int second=0x7f0a093a;

  public static int seekBar=0x7f0a093b;

  public static int select_currency=0x7f0a093c;

  public static int select_currency_title=0x7f0a093d;

  /**
   * sell, stvSell (0x7f0a0a21) and stv_chart_sell (0x7f0a0a5d) are three independent values. Each
   * one is looked up only through its own name.
   */
  public static int sell=0x7f0a0941;

  public static int sendPositionPopupView=0x7f0a0942;

  public static int siv=0x7f0a094b;

  public static int sivVerify=0x7f0a094c;

  public static int sivVisible=0x7f0a094d;

  public static int sl=0x7f0a0954;

  public static int spaceNoDiscount=0x7f0a0960;

  public static int spaceStatusBar=0x7f0a0961;

  public static int spaceTop=0x7f0a0962;

  /**
   * srl sorts before every longer srl-prefixed name because a shorter prefix sorts first. That
   * gives it 0x7f0a0972, the lowest value of that group.
   */
  public static int srl=0x7f0a0972;

  public static int srlArticleContent=0x7f0a0973;

  public static int srlCalendar=0x7f0a0974;

  public static int srlComment=0x7f0a0975;

  public static int srlCommunity=0x7f0a0976;

  public static int srlFragmentHome=0x7f0a0977;

  public static int srlGiftDetails=0x7f0a0978;

  public static int srlOrderDetails=0x7f0a0979;

  public static int srlPointsMall=0x7f0a097a;

  public static int srlShareOrder=0x7f0a097b;

  public static int srlTradeNews=0x7f0a097c;

  public static int srlVipRoom=0x7f0a097d;

  public static int srl_account_details=0x7f0a097e;

  public static int srl_all_position=0x7f0a097f;

  public static int srl_discovery_info_list=0x7f0a0985;

  public static int srl_order_history=0x7f0a0986;

  public static int srl_pending_order=0x7f0a0987;

  public static int srl_red_envelope=0x7f0a0988;

  public static int srl_symbol=0x7f0a0989;

  public static int state=0x7f0a0990;

  /**
   * stateTv (0x7f0a0991) precedes stateWhat (0x7f0a0992) because 'T' sorts before 'W'. Both follow
   * state, which is a prefix of each.
   */
  public static int stateTv=0x7f0a0991;

  public static int stateWhat=0x7f0a0992;

  /**
   * stv is a prefix of every name below it, so it takes the lowest value of that group,
   * 0x7f0a0998. The group runs to stv_position_change at 0x7f0a0a89.
   */
  public static int stv=0x7f0a0998;

  public static int stvAction1=0x7f0a0999;

  public static int stvAction2=0x7f0a099a;

  public static int stvActionTip=0x7f0a099b;

  public static int stvAddOptional=0x7f0a099c;

  public static int stvApply=0x7f0a099d;

  public static int stvAvailableTag=0x7f0a099e;

  public static int stvBadge=0x7f0a099f;

  public static int stvBinding=0x7f0a09a0;

  public static int stvBlocked=0x7f0a09a1;

  public static int stvBonusRecharge=0x7f0a09a2;

  public static int stvButton=0x7f0a09a3;

  public static int stvBuy=0x7f0a09a4;

  public static int stvCalculate=0x7f0a09a5;

  public static int stvCancel=0x7f0a09a6;

  public static int stvCertification=0x7f0a09a7;

  public static int stvChat=0x7f0a09a8;

  public static int stvChatroom=0x7f0a09a9;

  public static int stvCheck=0x7f0a09aa;

  public static int stvChild=0x7f0a09ab;

  public static int stvClaimNow=0x7f0a09ac;

  public static int stvCloseOut=0x7f0a09ad;

  public static int stvCmd=0x7f0a09ae;

  public static int stvCmdSecond=0x7f0a09af;

  public static int stvCommunityLike=0x7f0a09b0;

  public static int stvComplaint=0x7f0a09b1;

  public static int stvComplaintFinish=0x7f0a09b2;

  /**
   * stvConfirm (0x7f0a09b3) and stv_confirm (0x7f0a0a66) differ only in case and underscore. They
   * hold different values, so code referring to one does not reach the other.
   */
  public static int stvConfirm=0x7f0a09b3;

  public static int stvConfirmStep1=0x7f0a09b4;

  public static int stvConfirmStep3=0x7f0a09b5;

  public static int stvContent=0x7f0a09b6;

  public static int stvCount=0x7f0a09b7;

  public static int stvCountdown=0x7f0a09b8;

  public static int stvCoupon=0x7f0a09b9;

  public static int stvCouponConfirm=0x7f0a09ba;

  public static int stvDemo=0x7f0a09bb;

  public static int stvDemoMore=0x7f0a09bc;

  public static int stvDescription=0x7f0a09bd;

  public static int stvDoubleCancel=0x7f0a09be;

  public static int stvDoubleConfirm=0x7f0a09bf;

  public static int stvDownload=0x7f0a09c0;

  public static int stvEmpty=0x7f0a09c1;

  public static int stvEnterLive=0x7f0a09c2;

  public static int stvExchange=0x7f0a09c3;

  /**
   * stvExitLogin and stv_exit_login are another case-and-underscore pair, with values 0x7f0a09c4
   * and 0x7f0a0a70.
   */
  public static int stvExitLogin=0x7f0a09c4;

  public static int stvExpiredGo=0x7f0a09c5;

  public static int stvFan=0x7f0a09c6;

  public static int stvFinancialHomeEvent=0x7f0a09c7;

  public static int stvFinancialVoucher=0x7f0a09c8;

  public static int stvFinancialVoucherButton=0x7f0a09c9;

  public static int stvFindBadge=0x7f0a09ca;

  public static int stvFinish=0x7f0a09cb;

  public static int stvFirst=0x7f0a09cc;

  public static int stvFollow=0x7f0a09cd;

  public static int stvForgot=0x7f0a09ce;

  public static int stvFriendInvitationDeposit=0x7f0a09cf;

  public static int stvGiveUp=0x7f0a09d0;

  public static int stvGoActivation=0x7f0a09d1;

  public static int stvHigh=0x7f0a09d2;

  public static int stvHighSpeed=0x7f0a09d3;

  public static int stvHome=0x7f0a09d4;

  public static int stvHomeHead=0x7f0a09d5;

  public static int stvIcon=0x7f0a09d6;

  public static int stvImgBuy=0x7f0a09d7;

  public static int stvImgSell=0x7f0a09d8;

  public static int stvInactivatedGo=0x7f0a09d9;

  public static int stvInterest=0x7f0a09da;

  public static int stvJoinIn=0x7f0a09db;

  public static int stvKnow=0x7f0a09dc;

  public static int stvKycCertificationStrengthen=0x7f0a09dd;

  public static int stvLeftAdd=0x7f0a09de;

  public static int stvLeftLess=0x7f0a09df;

  public static int stvLike=0x7f0a09e0;

  public static int stvLiveChat=0x7f0a09e1;

  public static int stvLiveFollow=0x7f0a09e2;

  public static int stvLiveReward=0x7f0a09e3;

  public static int stvLiveRewardPoint=0x7f0a09e4;

  public static int stvLiveRewardRecharge=0x7f0a09e5;

  public static int stvLiveRewardRechargeShadow=0x7f0a09e6;

  public static int stvLiveRewardSuccess=0x7f0a09e7;

  /**
   * stvLogin (0x7f0a09e8) and stv_login (0x7f0a0a7d) are separate fields. A value read from either
   * never equals the other.
   */
  public static int stvLogin=0x7f0a09e8;

  public static int stvLow=0x7f0a09e9;

  public static int stvMedium=0x7f0a09ea;

  public static int stvMessage=0x7f0a09eb;

  public static int stvMessageRed=0x7f0a09ec;

  public static int stvMessageType=0x7f0a09ed;

  public static int stvMonitor=0x7f0a09ee;

  public static int stvMore=0x7f0a09ef;

  /**
   * stvMt5AccountType precedes stvMt5AccountTypeFree and stvMt5AccountTypeSub because the shorter
   * name is a prefix of both. The three values are 0x7f0a09f0, 0x7f0a09f1 and 0x7f0a09f2.
   */
  public static int stvMt5AccountType=0x7f0a09f0;

  public static int stvMt5AccountTypeFree=0x7f0a09f1;

  public static int stvMt5AccountTypeSub=0x7f0a09f2;

  public static int stvMt5Active=0x7f0a09f3;

  public static int stvName=0x7f0a09f4;

  public static int stvNetwork=0x7f0a09f5;

  public static int stvNewSubscribe=0x7f0a09f6;

  public static int stvOk=0x7f0a09f7;

  public static int stvPayAgain=0x7f0a09f8;

  public static int stvPaymentProgramName=0x7f0a09f9;

  public static int stvPersonalProfile=0x7f0a09fa;

  public static int stvPoint=0x7f0a09fb;

  public static int stvPoints=0x7f0a09fc;

  public static int stvPopupLiveChat=0x7f0a09fd;

  public static int stvPosition=0x7f0a09fe;

  public static int stvPositionType=0x7f0a09ff;

  /**
   * At this field the values cross from 0x7f0a09ff to 0x7f0a0a00. Every literal in this class
   * stays below 0x80000000, so each one is a positive int.
   */
  public static int stvPositive=0x7f0a0a00;

  public static int stvPostpone=0x7f0a0a01;

  public static int stvPraiseConfirm=0x7f0a0a02;

  public static int stvProConfirm=0x7f0a0a03;

  public static int stvPublish=0x7f0a0a04;

  public static int stvRapidProfitBottomDetail=0x7f0a0a05;

  public static int stvRapidProfitCoupon=0x7f0a0a06;

  public static int stvRapidProfitDetail=0x7f0a0a07;

  public static int stvRapidProfitTask=0x7f0a0a08;

  public static int stvRapidProfitTitleTask=0x7f0a0a09;

  public static int stvRead=0x7f0a0a0a;

  public static int stvRebateSettlement=0x7f0a0a0b;

  public static int stvRecharge=0x7f0a0a0c;

  public static int stvRechargeState=0x7f0a0a0d;

  public static int stvRechargeTime=0x7f0a0a0e;

  public static int stvRechargeWait=0x7f0a0a0f;

  public static int stvRedPacket=0x7f0a0a10;

  public static int stvRedPacketButton=0x7f0a0a11;

  public static int stvRedPacketCount=0x7f0a0a12;

  public static int stvRefresh=0x7f0a0a13;

  public static int stvRegisterGo=0x7f0a0a14;

  public static int stvRemaining=0x7f0a0a15;

  public static int stvReserveNow=0x7f0a0a16;

  public static int stvReward=0x7f0a0a17;

  public static int stvRightAdd=0x7f0a0a18;

  public static int stvRightLess=0x7f0a0a19;

  public static int stvSafety=0x7f0a0a1a;

  public static int stvSave=0x7f0a0a1b;

  public static int stvSaveReport=0x7f0a0a1c;

  public static int stvSecond=0x7f0a0a1d;

  public static int stvSecurityAccountActive=0x7f0a0a1e;

  public static int stvSee=0x7f0a0a1f;

  public static int stvSelfReward=0x7f0a0a20;

  public static int stvSell=0x7f0a0a21;

  public static int stvSend=0x7f0a0a22;

  public static int stvShare=0x7f0a0a23;

  public static int stvSharePositionType=0x7f0a0a24;

  public static int stvSingleConfirm=0x7f0a0a25;

  public static int stvSlTp=0x7f0a0a26;

  public static int stvState=0x7f0a0a27;

  public static int stvStatusValue=0x7f0a0a28;

  public static int stvSubmit=0x7f0a0a29;

  public static int stvSubtitle=0x7f0a0a2a;

  public static int stvSymbolAdd=0x7f0a0a2b;

  public static int stvSymbolName=0x7f0a0a2c;

  public static int stvTag=0x7f0a0a2d;

  public static int stvTask=0x7f0a0a2e;

  public static int stvTaskFail=0x7f0a0a2f;

  public static int stvTaskFinish=0x7f0a0a30;

  public static int stvTaskSign=0x7f0a0a31;

  public static int stvTaskSignConfirm=0x7f0a0a32;

  public static int stvTelegram=0x7f0a0a33;

  public static int stvThird=0x7f0a0a34;

  /**
   * stvThree1 through stvThree3 are three separate fields, with no array or index linking them.
   * Code that handles all three must name each field.
   */
  public static int stvThree1=0x7f0a0a35;

  public static int stvThree2=0x7f0a0a36;

  public static int stvThree3=0x7f0a0a37;

  public static int stvTime=0x7f0a0a38;

  public static int stvTimeMoney=0x7f0a0a39;

  public static int stvTips=0x7f0a0a3a;

  public static int stvTitle=0x7f0a0a3b;

  public static int stvToBind=0x7f0a0a3c;

  public static int stvToLogin=0x7f0a0a3d;

  public static int stvToolFollow=0x7f0a0a3e;

  public static int stvTradingAccountActive=0x7f0a0a3f;

  public static int stvTradingStatus=0x7f0a0a40;

  public static int stvType=0x7f0a0a41;

  public static int stvUnFollow=0x7f0a0a42;

  public static int stvUse=0x7f0a0a43;

  public static int stvVersion=0x7f0a0a44;

  public static int stvViewFullReport=0x7f0a0a45;

  public static int stvVip=0x7f0a0a46;

  public static int stvVipGo=0x7f0a0a47;

  public static int stvVolumeAdd=0x7f0a0a48;

  public static int stvVolumeLess=0x7f0a0a49;

  public static int stvWalletDeposit=0x7f0a0a4a;

  public static int stvWalletTransfer=0x7f0a0a4b;

  public static int stvWalletTransferOut=0x7f0a0a4c;

  public static int stvWarn=0x7f0a0a4d;

  /**
   * stvWithdraw1 through stvWithdraw4 likewise stand alone; their values 0x7f0a0a4e to 0x7f0a0a51
   * come only from these literals.
   */
  public static int stvWithdraw1=0x7f0a0a4e;

  public static int stvWithdraw2=0x7f0a0a4f;

  public static int stvWithdraw3=0x7f0a0a50;

  public static int stvWithdraw4=0x7f0a0a51;

  /**
   * The underscore-style stv names begin here. They follow stvWithdraw4 because '_' sorts after
   * the uppercase letters that start the camel-case names.
   */
  public static int stv_account=0x7f0a0a52;

  public static int stv_account_binding=0x7f0a0a53;

  public static int stv_activity_list=0x7f0a0a54;

  public static int stv_balance=0x7f0a0a55;

  public static int stv_bankcard_success=0x7f0a0a56;

  public static int stv_bind_email=0x7f0a0a57;

  public static int stv_binding_email_code=0x7f0a0a58;

  public static int stv_buy_right=0x7f0a0a59;

  public static int stv_certificate_type=0x7f0a0a5a;

  public static int stv_change_bankcard_success=0x7f0a0a5b;

  public static int stv_chart_buy=0x7f0a0a5c;

  public static int stv_chart_sell=0x7f0a0a5d;

  public static int stv_chart_time=0x7f0a0a5e;

  public static int stv_check_email=0x7f0a0a5f;

  public static int stv_check_email_code=0x7f0a0a60;

  public static int stv_close_position=0x7f0a0a61;

  public static int stv_close_position_cancel=0x7f0a0a62;

  public static int stv_close_position_confirm=0x7f0a0a63;

  /**
   * stv_cmd (0x7f0a0a64) and stvCmd (0x7f0a09ae) are distinct, as are stv_like and stvLike further
   * down.
   */
  public static int stv_cmd=0x7f0a0a64;

  public static int stv_comment=0x7f0a0a65;

  public static int stv_confirm=0x7f0a0a66;

  public static int stv_confirm_change=0x7f0a0a67;

  public static int stv_confirm_submit=0x7f0a0a68;

  public static int stv_deal_chart=0x7f0a0a69;

  public static int stv_deal_chart_position=0x7f0a0a6a;

  public static int stv_deal_success=0x7f0a0a6b;

  public static int stv_delete=0x7f0a0a6c;

  public static int stv_earnings=0x7f0a0a6d;

  public static int stv_email_change=0x7f0a0a6e;

  public static int stv_equity=0x7f0a0a6f;

  public static int stv_exit_login=0x7f0a0a70;

  public static int stv_forced_update=0x7f0a0a71;

  public static int stv_forgot_next=0x7f0a0a72;

  public static int stv_forgot_psd=0x7f0a0a73;

  public static int stv_free_margin=0x7f0a0a74;

  public static int stv_icon=0x7f0a0a75;

  public static int stv_invite_code=0x7f0a0a76;

  public static int stv_item_common_text=0x7f0a0a77;

  public static int stv_item_go=0x7f0a0a78;

  public static int stv_item_red_envelope=0x7f0a0a79;

  public static int stv_item_red_envelope_use_state=0x7f0a0a7a;

  /**
   * stv_like holds 0x7f0a0a7b, while stvLike holds 0x7f0a09e0. Passing the wrong one compiles
   * without error.
   */
  public static int stv_like=0x7f0a0a7b;

  public static int stv_load_deal_success_bottom=0x7f0a0a7c;

  public static int stv_login=0x7f0a0a7d;

  public static int stv_look=0x7f0a0a7e;

  public static int stv_margin=0x7f0a0a7f;

  public static int stv_new_default_confirm=0x7f0a0a80;

  public static int stv_order_detail_add=0x7f0a0a81;

  public static int stv_popup_currency_list_cancel=0x7f0a0a82;

  public static int stv_popup_currency_list_confirm=0x7f0a0a83;

  public static int stv_popup_deal=0x7f0a0a84;

  public static int stv_popup_identify_wait=0x7f0a0a85;

  public static int stv_popup_volumes_add=0x7f0a0a86;

  public static int stv_popup_volumes_less=0x7f0a0a87;

  /**
   * stv_position_add and stv_position_change sort last among all names here. They carry the two
   * highest values in the class, 0x7f0a0a88 and 0x7f0a0a89.
   */
  public static int stv_position_add=0x7f0a0a88;

  public static int stv_position_change=0x7f0a0a89;
}
