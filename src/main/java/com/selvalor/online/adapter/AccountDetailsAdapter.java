/*
 * Each FundListBean is bound into one row of the item_account_details layout. convert first hides
 * the revoke button and decides whether a recent recharge row gets a countdown. It then picks
 * positive and negative amount colours from the stored red_green setting and sets the leading
 * icon. Next it switches on the item's type to fill the title, status text and colours. After the
 * switch it writes the amount and the creation time. Rows are reused, so each view a branch shows
 * conditionally is also hidden explicitly elsewhere.
 */
package com.selvalor.online.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.bean.AccountDetailsListBean;
import com.selvalor.online.widget.CountDownViewMinSecond;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.utils.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import io.reactivex.internal.observers.ValueFormatUtils;
import account.listeners.AccountDetailsCallback;
import app.prefs.AppUtils;
import common.CommonUtils;
import com.selvalor.online.utils.ResourceUtils;
/**
 * Passes the row layout to the base adapter constructor; apart from the public callback field, the
 * adapter keeps no state of its own.
 */
public class AccountDetailsAdapter extends BaseQuickAdapter<AccountDetailsListBean.FundListBean, BaseViewHolder> {
    public AccountDetailsAdapter() {
        super(R.layout.item_account_details);
    }

    /**
     * The base adapter calls this for each bound row with a reused holder. Any view shown only in
     * some cases must be set both ways here, or a recycled row shows state from another item.
     */
    @Override
    public void convert(BaseViewHolder helper, final AccountDetailsListBean.FundListBean item) {
        // A null item returns before any view is touched.
        if (item == null) {
            return;
        }
        RoundedImageView imageView = helper.getView(R.id.iv_icon);
        ImageView ivHistoryIcon = helper.getView(R.id.iv_history_icon);
        FrameLayout flHistoryIcon = helper.getView(R.id.fl_history_icon);
        TextView leftTitleView = helper.getView(R.id.tv_name);
        TextView leftDesView = helper.getView(R.id.tv_state);
        SuperTextView revokeButton = helper.getView(R.id.stv_revoke);
        SuperTextView cmdView = helper.getView(R.id.stv_cmd);
        TextView volumeView = helper.getView(R.id.tv_volume);

        // Hidden first so that only a withdrawal with status 0 shows it later; without this reset
        // a recycled row could keep the button.
        revokeButton.setVisibility(View.GONE);
        TextView rightTopView = helper.getView(R.id.tv_price);
        View positionSendTag = helper.getView(R.id.iv_position_send_tag);
        // Activity id "1037" drives both this tag and, for type 1, the fixed icon below. The view
        // is null-checked before its visibility is set.
        boolean isMyAnnouncement = "1037".equals(item.getActivityId());
        if (positionSendTag != null) {
            positionSendTag.setVisibility((isMyAnnouncement) ? View.VISIBLE : View.GONE);
        }
        LinearLayout llRechargeTime = helper.getView(R.id.llRechargeTime);
        if (item.getCreatedAt() != null) {
            // Remaining countdown in milliseconds: ten minutes (600000) minus the item's age.
            // Created at 1000000 and read at 1240000 gives 600000 − 240000 = 360000, six minutes
            // left; an item older than ten minutes gives zero or less.
            final long residueTime = 600000 - (ResourceUtils.getCurrentTime() - item.getCreatedAt());
            // Type and status are null-checked before their values are compared. The countdown
            // therefore shows only for type 2 with status 0 or 1 and time left; every other case
            // hides the row.
            boolean show_time = (item.getType() != null) && (item.getStatus() != null) && (item.getType() == 2) && (item.getStatus() == 0 || item.getStatus() == 1) && (residueTime > 0);
            if (show_time) {
                TextView tvRechargeTime = helper.getView(R.id.tvRechargeTime);
                CountDownViewMinSecond cdvRechargeTime = helper.getView(R.id.cdvRechargeTime);
                SuperTextView stvRechargeTime = helper.getView(R.id.stvRechargeTime);
                llRechargeTime.setVisibility(View.VISIBLE);
                tvRechargeTime.setText(ResourceUtils.getString(R.string.expected_arrival_time));
                stvRechargeTime.setText(ResourceUtils.getString(R.string.urge));
                // The duration is set before startTimer, so the timer counts down from the
                // computed remainder.
                cdvRechargeTime.setTimeDiff(residueTime);
                cdvRechargeTime.setFont(Typeface.createFromAsset(ResourceUtils.getAssets(), "fonts/DIN-Medium.ttf"));
                cdvRechargeTime.startTimer();
                // When the countdown ends, the listener hides the same recharge row, matching what
                // a rebind after ten minutes would produce.
                cdvRechargeTime.setTimeOverListener(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        llRechargeTime.setVisibility(View.GONE);
                        return kotlin.Unit.INSTANCE;
                    }
                });
                // Registers the urge button as a child click, so the adapter's item-child click
                // listener receives it with the row position.
                helper.addOnClickListener(R.id.stvRechargeTime);
            } else {
                llRechargeTime.setVisibility(View.GONE);
            }
        } else {
            llRechargeTime.setVisibility(View.GONE);
        }
        // The red_green value decides the amount colours. At 0, non-negative amounts are red and
        // negative ones green; any other value swaps them. The same choice drives the buy and sell
        // colours below.
        int color = (Integer) AppUtils.getMigratedValue(1, "red_green");
        // A null cash counts as 0.0, which takes the non-negative colour and is formatted like a
        // zero amount.
        double cash = item.getCash() == null ? 0.0D : item.getCash();
        // Formatted once here but written into the price view only after the switch, so a failed
        // type 1 row can keep its placeholder.
        String cash_str = ValueFormatUtils.formatNumber(cash, 2, 2);
        if (color == 0) {
            if (cash >= 0.0) {
                rightTopView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
            } else {
                rightTopView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
            }
        } else {
            if (cash >= 0.0) {
                rightTopView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
            } else {
                rightTopView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
            }
        }
        // Type 1 rows show the framed symbol icon and make the image view INVISIBLE, so it still
        // holds its space. Other types hide the frame and show the remote image only when a URL is
        // present, using GONE otherwise.
        if (item.getType() == 1) {
            flHistoryIcon.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
        } else {
            flHistoryIcon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getImgUrl())) {
                String imgUrl = item.getImgUrl();
                ImageView iv_icon = helper.getView(R.id.iv_icon);
                CommonUtils.loadImage(iv_icon, imgUrl);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // The type selects the branch: 1 for buy and sell rows, 2 for recharge, 3 for withdrawal,
        // 5 and 6 for remark rows, and every other value for the channel and status branch.
        switch (item.getType()) {
            // 交易明细
            case 1:
                String action;
                int colorId, lightColor;
                // Cmd 0 is buy; any other value is sell. With setting 0, buy gets red text on a
                // light red fill and sell gets green; with any other value the pairs swap. Buy
                // therefore always shares the colour of a non-negative amount.
                if (item.getCmd() == 0) {
                    action = ResourceUtils.getString(R.string.buy);
                    if (color == 0) {
                        colorId = R.color.marquee_red_color;
                        lightColor = R.color.colorLightRed;
                    } else {
                        colorId = R.color.marquee_green_color;
                        lightColor = R.color.colorLightGreen;
                    }
                } else {
                    action = ResourceUtils.getString(R.string.sell);
                    if (color == 0) {
                        colorId = R.color.marquee_green_color;
                        lightColor = R.color.colorLightGreen;
                    } else {
                        colorId = R.color.marquee_red_color;
                        lightColor = R.color.colorLightRed;
                    }
                }
                cmdView.setVisibility(View.VISIBLE);
                volumeView.setVisibility(View.VISIBLE);
                cmdView.setText(action);
                volumeView.setText(String.valueOf(item.getVolume()));
                cmdView.setTextColor(ResourceUtils.getColor(colorId, mContext));
                cmdView.setSolid(ResourceUtils.getColor(lightColor, mContext));
                volumeView.setTextColor(ResourceUtils.getColor(colorId, mContext));
                String symbolName = item.getSymbol();
                VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(item.getSymbol());
                // Icon and frame are cleared before the cache lookup, so a recycled row never
                // shows the previous symbol's icon when this one has none.
                ivHistoryIcon.setImageDrawable(null);
                flHistoryIcon.setBackground(null);
                // Without a cache entry or a non-empty cached name, the title falls back to the
                // raw symbol from the item.
                if (symbolListBean != null && !TextUtils.isEmpty(symbolListBean.getName())) {
                    symbolName = symbolListBean.getName();
                    // Icon and frame background are set only when the cached symbol has an icon
                    // URL. Otherwise the frame stays cleared.
                    if (!TextUtils.isEmpty(symbolListBean.getIconUrl())) {
                        // Activity id "1037" gets a local drawable in place of the cached remote
                        // icon.
                        if ("1037".equals(item.getActivityId())) {
                            ivHistoryIcon.setImageResource(R.drawable.ic_send_position_biz_details_icon);
                        } else {
                            CommonUtils.loadImage(ivHistoryIcon, symbolListBean.getIconUrl());
                        }
                        int categoryId = symbolListBean.getCategoryId();
                        // Categories 2, 3 and 4 pick their own backgrounds; any other category,
                        // such as 0 or 1, uses the first one.
                        if (categoryId == 2) {
                            flHistoryIcon.setBackground(ResourceUtils.getDrawable(R.drawable.shape_demo_bg2));
                        } else if (categoryId == 3) {
                            flHistoryIcon.setBackground(ResourceUtils.getDrawable(R.drawable.shape_demo_bg3));
                        } else if (categoryId == 4) {
                            flHistoryIcon.setBackground(ResourceUtils.getDrawable(R.drawable.shape_demo_bg4));
                        } else {
                            flHistoryIcon.setBackground(ResourceUtils.getDrawable(R.drawable.shape_demo_bg1));
                        }
                    }
                }
                leftTitleView.setText(symbolName);
                // Statuses 0 to 4 label how the position was closed. Any other status labels the
                // row as failed and replaces the price text with a gray placeholder; the check
                // after the switch leaves that placeholder in place.
                switch (item.getStatus()) {
                    case 0:
                        leftDesView.setText(ResourceUtils.getString(R.string.default_close_position));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        break;
                    case 1:
                        leftDesView.setText(ResourceUtils.getString(R.string.system_close_position));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                        break;
                    case 2:
                        leftDesView.setText(ResourceUtils.getString(R.string.sl_close_position));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        break;
                    case 3:
                        leftDesView.setText(ResourceUtils.getString(R.string.tp_close_position));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        break;
                    case 4:
                        leftDesView.setText(ResourceUtils.getString(R.string.risk_close_position));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                        break;
                    default:
                        leftDesView.setText(ResourceUtils.getString(R.string.pending_fail));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext));
                        rightTopView.setText(ResourceUtils.getString(R.string.placeholder));
                        rightTopView.setTextColor(ResourceUtils.getColor(R.color.color_gray, mContext));
                        break;
                }
                break;
            case 2:
                // 充值
                leftTitleView.setText(item.getTitle());
                switch (item.getStatus()) {
                    case 0:
                        // Status 0 older than ten minutes switches to the already-paid label in
                        // red. Created at 0 and read at 660000 gives 660000 > 600000, which is
                        // true. At exactly 600000 the row keeps the payments label, because the
                        // comparison is strict. Status 1 falls to the default waiting label.
                        boolean enableForcedSubmit = ResourceUtils.getCurrentTime() - item.getCreatedAt() > 600000;
                        if (enableForcedSubmit) {
                            leftDesView.setText(ResourceUtils.getString(R.string.already_paid));
                            leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                        } else {
                            leftDesView.setText(ResourceUtils.getString(R.string.payments));
                            leftDesView.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext));
                        }
                        break;
                    case 2:
                        leftDesView.setText(ResourceUtils.getString(R.string.success));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        break;
                    case 3:
                        leftDesView.setText(ResourceUtils.getString(R.string.recharge_fail));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                        break;
                    default:
                        leftDesView.setText(ResourceUtils.getString(R.string.wait));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext));
                        break;
                }
                cmdView.setVisibility(View.GONE);
                volumeView.setVisibility(View.GONE);
                break;
            case 3:
                // 提现
                if (!TextUtils.isEmpty(item.getTitle())) {
                    leftTitleView.setText(item.getTitle());
                } else {
                    // An empty or null title falls back to the generic withdrawal string.
                    leftTitleView.setText(ResourceUtils.getString(R.string.withdrawal));
                }
                switch (item.getStatus()) {
                    case 0:
                        leftDesView.setText(ResourceUtils.getString(R.string.wait));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext));

                        // Status 0 is the only state that shows the revoke button; all other
                        // statuses rely on the reset near the top of convert to keep it hidden.
                        revokeButton.setVisibility(View.VISIBLE);
                        revokeButton.setText(ResourceUtils.getString(R.string.revoked));
                        break;
                    case 1:
                        leftDesView.setText(ResourceUtils.getString(R.string.recharge_state1));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext));
                        break;
                    case 2:
                        leftDesView.setText(ResourceUtils.getString(R.string.success));  //成功
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        break;
                    // Statuses 2 and 7 both show success, 5 shows failure and 9 a completed
                    // revoke. Any unlisted status, such as 3 or 4, shows waiting.
                    case 5:
                        leftDesView.setText(ResourceUtils.getString(R.string.withdraw_fail));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                        break;
                    case 7:
                        leftDesView.setText(ResourceUtils.getString(R.string.success));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        break;
                    case 9:
                        leftDesView.setText(ResourceUtils.getString(R.string.withdraw_revoke_success));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        break;
                    default:
                        leftDesView.setText(ResourceUtils.getString(R.string.wait));
                        leftDesView.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext));
                        break;
                }
                cmdView.setVisibility(View.GONE);
                volumeView.setVisibility(View.GONE);
                break;
            case 5:
            case 6:
                // Types 5 and 6 use the remark as the description and set the title only when the
                // item has a non-empty one.
                if (!TextUtils.isEmpty(item.getTitle())) {
                    leftTitleView.setText(item.getTitle());
                }
                leftDesView.setText(item.getRemark());
                cmdView.setVisibility(View.GONE);
                volumeView.setVisibility(View.GONE);
                break;
            default:
                // Channels 1 and 2 use fixed add and reduce strings; any other channel, or none,
                // shows the item's title.
                if (item.getChannelId() != null) {
                    switch (item.getChannelId()) {
                        case 1:
                            leftTitleView.setText(ResourceUtils.getString(R.string.gold_add));
                            break;
                        case 2:
                            leftTitleView.setText(ResourceUtils.getString(R.string.gold_reduce));
                            break;
                        default:
                            leftTitleView.setText(item.getTitle());
                            break;
                    }
                } else {
                    leftTitleView.setText(item.getTitle());
                }
                if (item.getStatus() != null) {
                    // Status 0 and any unlisted value show the under_review label, 1 shows passed
                    // and 2 shows failed.
                    switch (item.getStatus()) {
                        case 0:
                            leftDesView.setText(ResourceUtils.getString(R.string.under_review)); //审核中
                            leftDesView.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext));
                            break;
                        case 1:
                            leftDesView.setText(ResourceUtils.getString(R.string.examination_passed));  //审核通过
                            leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                            break;
                        case 2:
                            leftDesView.setText(ResourceUtils.getString(R.string.audit_failure)); //审核失败
                            leftDesView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                            break;
                        default:
                            leftDesView.setText(ResourceUtils.getString(R.string.under_review)); //审核中
                            leftDesView.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext));
                            break;
                    }
                }
                cmdView.setVisibility(View.GONE);
                volumeView.setVisibility(View.GONE);
                break;
        }


        // Runs after the switch for every type except a failed trade, which keeps its placeholder;
        // otherwise the price view ends with "$" followed by the amount formatted above.
        if (item.getType() != 1 || (item.getStatus() >= 0 && item.getStatus() <= 4)) {
            // For example, cash −12.5 on a type 3 row is written as "$" plus the formatted −12.5,
            // in the negative colour chosen earlier. A type 1 row with status 5 never reaches this
            // line.
            helper.setText(R.id.tv_price, "$" + cash_str);
        }
        // The time comes from the same createdAt used by the countdown, so both refer to one
        // creation instant.
        helper.setText(R.id.tv_time, DateUtils.formatSlashDateTimeSeconds(item.getCreatedAt()));
    }


    /**
     * Item id equals the adapter position, so an id follows the slot in the list, not a particular
     * record, when the list changes.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Nested interface declaring one method that takes no arguments and returns nothing.
     */
    public interface OnRechargeTimeOverListener {
        void onRechargeTimeOver();

    }

    public AccountDetailsCallback rechargeTimeOverListener;

}
