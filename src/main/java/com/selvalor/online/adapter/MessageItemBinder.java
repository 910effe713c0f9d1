/*
 * Fills a private-message row in a BaseViewHolder from an ArticleGroupContents, run lazily as a
 * Kotlin Function0. Both branches first write the created time and the red-dot state. They then
 * parse the message's extends JSON into a bean for their kind and, only if parsing yields a bean,
 * fill the icon, name and the kind's detail fields. Kind 0 renders a recharge card; any other kind
 * renders a community message.
 */
package com.selvalor.online.adapter;

import android.widget.ImageView;

import com.selvalor.online.R;
import com.selvalor.online.bean.ArticleGroupContents;
import com.selvalor.online.bean.MessagePrivateCommunityBean;
import com.selvalor.online.bean.MessagePrivateRechargeBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltelor.library_base.utils.DateUtils;
import com.meltelor.library_base.utils.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import common.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageItemBinder implements Function0 {
    /**
     * 0 selects the recharge layout; every other value selects the community layout.
     */
    public final int kind;
    public final ArticleGroupContents contents;
    public final BaseViewHolder holder;

    public MessageItemBinder(BaseViewHolder baseViewHolder, ArticleGroupContents articleGroupContents, MessagePrivateContentAdapter messagePrivateContentAdapter, int i) {
        this.kind = i;
        this.holder = baseViewHolder;
        this.contents = articleGroupContents;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int rechargeTimeId = R.id.tvTime;
                // Shared header: tvTime gets the formatted created time and rivMsgRed follows
                // isMsgRed before any JSON is parsed, so both are set even when parsing returns
                // null.
                String createdStr2 = DateUtils.formatCreatedTime(io.reactivex.internal.observers.g_2.f0(this.contents.getCreatedStr(), 0L));
                BaseViewHolder baseViewHolder2 = this.holder;
                baseViewHolder2.setText(rechargeTimeId, createdStr2).setGone(R.id.rivMsgRed, this.contents.isMsgRed());
                // The anonymous subclass supplies the Type passed to GsonUtils.jsonToBean; a null
                // result skips every field below.
                MessagePrivateRechargeBean messagePrivateRechargeBean = (MessagePrivateRechargeBean) GsonUtils.jsonToBean(this.contents.getExtendsJson(), new MessagePrivateContentAdapter$convert$1$1().getType());
                if (messagePrivateRechargeBean != null) {
                    // tvMoney shows the cash after a fixed "$ " prefix, so a cash of 25 reads "$
                    // 25"; the status value is always the success string, whatever the bean holds.
                    CommonUtils.loadImage((ImageView) baseViewHolder2.getView(R.id.ivIcon), messagePrivateRechargeBean.getImgUrl());
                    baseViewHolder2.setText(R.id.tvName, messagePrivateRechargeBean.getTitle()).setText(R.id.tvMoney, "$ " + messagePrivateRechargeBean.getCash()).setText(R.id.tvMoneyExchange, android.support.v4.media.a_2.q("\u2248", messagePrivateRechargeBean.getCashConvert(), " ", messagePrivateRechargeBean.getCurrencySymbol())).setText(R.id.tvStatusKey, com.fasterxml.jackson.annotation.c_2.A(R.string.order_state)).setText(R.id.stvStatusValue, com.fasterxml.jackson.annotation.c_2.A(R.string.success)).setText(R.id.tvApplyTimeKey, com.fasterxml.jackson.annotation.c_2.A(R.string.finish_time)).setText(R.id.tvApplyTimeValue, DateUtils.formatFinishTime(io.reactivex.internal.observers.g_2.z(messagePrivateRechargeBean.getFinishTime()))).setText(R.id.tvCheckDetails, com.fasterxml.jackson.annotation.c_2.A(R.string.check_details));
                }
                break;
            default:
                int communityTimeId = R.id.tvTime;
                String createdStr = DateUtils.formatCreatedTime(io.reactivex.internal.observers.g_2.f0(this.contents.getCreatedStr(), 0L));
                BaseViewHolder baseViewHolder = this.holder;
                baseViewHolder.setText(communityTimeId, createdStr).setGone(R.id.rivMsgRed, this.contents.isMsgRed());
                MessagePrivateCommunityBean messagePrivateCommunityBean = (MessagePrivateCommunityBean) GsonUtils.jsonToBean(this.contents.getExtendsJson(), new MessagePrivateContentAdapter$convert$4$1().getType());
                if (messagePrivateCommunityBean != null) {
                    CharSequence avatar = messagePrivateCommunityBean.getAvatar();
                    // A null or empty avatar falls back to the bundled ic_head_pro drawable
                    // instead of loading a URL.
                    if (avatar == null || avatar.length() == 0) {
                        int defaultAvatarId = R.drawable.ic_head_pro;
                        CommonUtils.loadResourceImage((ImageView) baseViewHolder.getView(R.id.ivIcon), defaultAvatarId);
                    } else {
                        CommonUtils.loadImage((ImageView) baseViewHolder.getView(R.id.ivIcon), messagePrivateCommunityBean.getAvatar());
                    }
                    BaseViewHolder text = baseViewHolder.setText(R.id.tvName, messagePrivateCommunityBean.getNickname()).setText(R.id.tvContent, messagePrivateCommunityBean.getContent());
                    int finishTimeViewId = R.id.tvTime;
                    long finishTime = io.reactivex.internal.observers.g_2.z(messagePrivateCommunityBean.getFinishTime());
                    // This overwrites the created time set in tvTime above with the finish time as
                    // month/day in the default locale and time zone, so a finish time on 5 March
                    // shows "03/05"; when the bean is null the created time stays.
                    text.setText(finishTimeViewId, new SimpleDateFormat("MM/dd").format(new Date(finishTime))).setText(R.id.stvCheck, com.fasterxml.jackson.annotation.c_2.A(R.string.go_check));
                }
                break;
        }
        // Both branches return Unit.INSTANCE, matching a Kotlin lambda that returns Unit.
        return Unit.INSTANCE;
    }
}
