/*
 * When a gift is picked in the reward popup, runs the activity's lazily created phone-binding
 * check with code 2 and gives it a kind 0 CommunityRewardAction carrying the gift and the
 * activity.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.bean.ItemBDCGiftBean;
import com.selvalor.online.widget.popup.RewardPopup;

public final class RewardPopupCallback implements RewardPopup.CallBack {
    public final CommunityDetailsActivity detailsActivity;
    public final boolean fromReward;

    public RewardPopupCallback(CommunityDetailsActivity detailsActivity, boolean fromReward) {
        this.detailsActivity = detailsActivity;
        this.fromReward = fromReward;
    }

    @Override
    public final void onGiftSelected(ItemBDCGiftBean itemBDCGiftBean) {
        CommunityDetailsActivity detailsActivity = this.detailsActivity;
        // fromReward becomes the action's isSend flag: true sends the gift, and false pays a
        // reward.
        detailsActivity.phoneBindCheckHelperLazy.getValue().check(2,
                new CommunityRewardAction(this.fromReward, detailsActivity, itemBDCGiftBean, 0));
    }
}
