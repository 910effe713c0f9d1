/*
 * Runs the action that RewardPopupCallback passes to a phone-binding check, for one of two screens
 * chosen by kind. Kind 0 is for the community details activity: with isSend set it sends the
 * chosen gift through the presenter; otherwise it stores a currency and amount on the activity and
 * asks the presenter to pay a reward using the first channel and first currency of the activity's
 * reward settings. Any other kind is for the trading activity and, when isSend is set, selects the
 * tab at the index held in the payload.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.Channel;
import com.selvalor.online.bean.Currency;
import com.selvalor.online.bean.ItemBDCGiftBean;
import com.selvalor.online.bean.RewardSettingBean;
import com.selvalor.online.bean.request.RewardPayRequestBean;
import com.selvalor.online.bean.request.SendBDCGiftRequestBean;
import com.selvalor.online.mvp.presenter.CommunityDetailsPresenter;
import com.selvalor.online.ui.mine.child.coin.TradActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import io.reactivex.internal.observers.ValueFormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.data.filter.CollectionUtils;

public final class CommunityRewardAction implements Function0 {
    public final int kind;
    /**
     * For kind 0, true sends a gift and false pays a reward; for other kinds, false makes invoke
     * do nothing but return Unit.
     */
    public final boolean isSend;
    public final BaseActivity baseActivity;
    /**
     * Holds an ItemBDCGiftBean, possibly null, for kind 0, or an Integer tab index for other
     * kinds; a mismatched type makes the cast below throw.
     */
    public final Object payload;

    public CommunityRewardAction(boolean isSend, BaseActivity baseActivity, Object payload, int kind) {
        this.kind = kind;
        this.isSend = isSend;
        this.baseActivity = baseActivity;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        BaseActivity baseActivity = this.baseActivity;
        boolean isSend = this.isSend;
        switch (kind) {
            case 0:
                {
                    // Kind 0 must be built with a CommunityDetailsActivity, or this cast throws
                    // ClassCastException.
                    CommunityDetailsActivity activity = (CommunityDetailsActivity) baseActivity;
                    ItemBDCGiftBean itemBDCGiftBean = (ItemBDCGiftBean) payload;
                    String str = null;
                    if (isSend) {
                        CommunityDetailsPresenter communityDetailsPresenter = activity.mPresenter;
                        if (communityDetailsPresenter != null) {
                            int y = ValueFormatUtils.toInt(activity.articleId);
                            // A null gift bean still sends a request, with null amount and type.
                            String giftAmount = itemBDCGiftBean != null ? itemBDCGiftBean.getGiftAmount() : null;
                            String giftType = itemBDCGiftBean != null ? itemBDCGiftBean.getGiftType() : str;
                            communityDetailsPresenter.sendGift(new SendBDCGiftRequestBean(y, giftAmount, giftType));
                        }
                    } else {
                        RewardSettingBean rewardSetting = activity.rewardSetting;
                        List<Channel> channels;
                        Channel channel;
                        List<Currency> currencys;
                        Currency currency2;
                        String currency3;
                        // The currency comes from the first currency of the first channel; any
                        // null link in that chain leaves it null.
                        if (rewardSetting != null && (channels = rewardSetting.getChannels()) != null
                                && (channel = CollectionUtils.firstOrNullSafe(channels)) != null
                                && (currencys = channel.getCurrencys()) != null
                                && (currency2 = CollectionUtils.firstOrNullSafe(currencys)) != null) {
                            currency3 = currency2.getCurrency();
                        } else {
                            currency3 = null;
                        }
                        // Both fields are written before the presenter check, so they change even
                        // when no presenter exists.
                        activity.giftType = currency3;
                        // The gift amount string is parsed with 0 passed as the default value.
                        activity.giftAmount = ValueFormatUtils.parseIntOrDefault(itemBDCGiftBean != null ? itemBDCGiftBean.getGiftAmount() : null, 0);
                        CommunityDetailsPresenter communityDetailsPresenter2 = activity.mPresenter;
                        if (communityDetailsPresenter2 != null) {
                            Integer y2 = ValueFormatUtils.toInt(activity.articleId);
                            RewardSettingBean rewardSetting2 = activity.rewardSetting;
                            List<Channel> channels2;
                            Channel channel2;
                            Integer id;
                            String channelId;
                            // The channel id comes from the same first channel and is sent as a
                            // decimal string, so id 7 becomes "7".
                            if (rewardSetting2 != null && (channels2 = rewardSetting2.getChannels()) != null
                                    && (channel2 = CollectionUtils.firstOrNullSafe(channels2)) != null && (id = channel2.getId()) != null) {
                                channelId = id.toString();
                            } else {
                                channelId = null;
                            }
                            RewardSettingBean rewardSetting3 = activity.rewardSetting;
                            List<Channel> channels3;
                            Channel channel3;
                            List<Currency> currencys3;
                            Currency currency4;
                            String str2;
                            // The currency is resolved again through the same chain for the
                            // request body.
                            if (rewardSetting3 != null && (channels3 = rewardSetting3.getChannels()) != null
                                    && (channel3 = CollectionUtils.firstOrNullSafe(channels3)) != null
                                    && (currencys3 = channel3.getCurrencys()) != null
                                    && (currency4 = CollectionUtils.firstOrNullSafe(currencys3)) != null) {
                                str2 = currency4.getCurrency();
                            } else {
                                str2 = null;
                            }
                            Integer num = activity.giftAmount;
                            // str is null at this point, so a null giftAmount sends a null amount;
                            // otherwise 25 becomes "25".
                            String amount = num != null ? num.toString() : str;
                            communityDetailsPresenter2.payReward(new RewardPayRequestBean(y2, channelId, str2, amount));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TradActivity activity = (TradActivity) baseActivity;
                    Integer position = (Integer) payload;
                    if (isSend) {
                        // The binding is fetched twice, once to find the tab and once to select
                        // it; an index with no tab leaves the selection unchanged, because
                        // getTabAt returns null.
                        TabLayout.Tab tabAt = TradActivity.bindContainer(activity).tl.getTabAt(position);
                        if (tabAt != null) {
                            TradActivity.bindContainer(activity).tl.selectTab(tabAt);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
