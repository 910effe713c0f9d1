/*
 * Binds each leaderboard BoardBean to an item_ranking_v5 row, setting the avatar, masked nickname,
 * short symbol name, volume, profit, a buy or sell tag and a rank badge. Rows whose avatar path
 * contains "default" get a letter plus one of four bundled drawables. A counter shared by every
 * bind picks that drawable, so the image follows the order convert runs in, not the row position.
 * Tag and profit colours come from the "red_green" preference, read again on each bind.
 */
package com.selvalor.online.adapter;

import android.content.Context;

import com.selvalor.online.R;
import com.selvalor.online.bean.RankingBean;
import com.selvalor.online.utils.GlideUtils;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.NumberFormatUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.SpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter1 extends BaseQuickAdapter<RankingBean.BoardBean, BaseViewHolder> {

    private Context context;
    /**
     * The fallback avatar drawables, indexed by avatarIndex; the size check below only guards an
     * empty list.
     */
    private List<Integer> rankIconResIds;

    /**
     * Next fallback drawable to use, kept in 0..3 and advanced once per default-avatar row with a
     * non-empty nickname.
     */
    private int avatarIndex = 0;

    public RankingAdapter1(Context context) {
        // Starts without data; the fragments supply rows later through setNewData.
        super(R.layout.item_ranking_v5, null);
        this.context = context;
        rankIconResIds = new ArrayList<>();
        rankIconResIds.add(R.drawable.img_girl1);
        rankIconResIds.add(R.drawable.img_girl2);
        rankIconResIds.add(R.drawable.img_girl3);
        rankIconResIds.add(R.drawable.img_girl4);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingBean.BoardBean item) {
        /*
         * 1.头像
         */
        if (item.getAvatar().contains("default")) {
            // With an empty nickname, neither the letter nor the fallback image is set and the
            // counter does not move.
            if (item.getNick().length() > 0) {
                // Placeholder letter is the first character uppercased, e.g. "alice" gives "A".
                holder.setText(R.id.tv_sign, item.getNick().toUpperCase().substring(0, 1));
                if (rankIconResIds.size() > 0) {
                    GlideUtils.loadImage(context, rankIconResIds.get(avatarIndex), holder.getView(R.id.iv_avatar));
                }
                avatarIndex++;
                // Wraps after the fourth drawable so the sequence runs 0, 1, 2, 3, 0.
                if (avatarIndex > 3) {
                    avatarIndex = 0;
                }
            }
        } else {
            // Non-default avatars are stored as relative paths and get a fixed host prefix before
            // loading.
            String avatar = "https://api.trading.example" + item.getAvatar();
            GlideUtils.loadImageUrl(context, avatar, holder.getView(R.id.iv_avatar));
        }

        /*
         * 2.昵称
         */
        String name = ""; //昵称打码显示
        // Masking keeps two characters when Character reports the first as upper or lower case,
        // otherwise one, e.g. "Alice" gives "Al**", "A" gives "A**", "7ab" gives "7**"; an empty
        // nickname leaves the text blank.
        if (item.getNick().length() > 0) {
            if (Character.isUpperCase(item.getNick().charAt(0)) || Character.isLowerCase(item.getNick().charAt(0))) {
                if (item.getNick().length() > 1) {
                    name = item.getNick().substring(0, 2) + "**";
                } else {
                    name = item.getNick().substring(0, 1) + "**";
                }
            } else {
                name = item.getNick().substring(0, 1) + "**";
            }
        }
        holder.setText(R.id.tv_name, name);

        /*
         * 3.商品简称
         */
        holder.setText(R.id.tv_goods_name, GlobalDataHelper.getShortName(item.getSymbol()));

        //交易手数
        holder.setText(R.id.tv_goods_handing_num, item.getVolume() + ResourceUtils.getString(R.string.position_number));
        //盈利
        holder.setText(R.id.tv_yingli, "$" + NumberFormatUtils.format(item.getProfit(), 2, 4));

        // Defaults to 1 when never stored; any other value swaps the two colours below.
        int redGreen = (int) SpUtil.get("red_green", 1);
        //买卖方向 cmd 为 1 时显示 buy
        int color;
        String profitStr;
        // The label follows cmd alone (1 is buy); only the background depends on the preference,
        // e.g. redGreen 1 with cmd 1 gives a buy label on color_sell.
        if (redGreen == 1) {
            if (item.getCmd() == 1) {
                color = context.getResources().getColor(R.color.color_sell);
                holder.setBackgroundColor(R.id.tv_op, color);
                profitStr = ResourceUtils.getString(R.string.buy);
            } else {
                color = context.getResources().getColor(R.color.color_buy);
                holder.setBackgroundColor(R.id.tv_op, color);
                profitStr = ResourceUtils.getString(R.string.sell);
            }
        } else {
            if (item.getCmd() == 1) {
                color = context.getResources().getColor(R.color.color_buy);
                holder.setBackgroundColor(R.id.tv_op, color);
                profitStr = ResourceUtils.getString(R.string.buy);
            } else {
                color = context.getResources().getColor(R.color.color_sell);
                holder.setBackgroundColor(R.id.tv_op, color);
                profitStr = ResourceUtils.getString(R.string.sell);
            }
        }

        holder.setText(R.id.tv_op, profitStr);
        //红涨绿跌 1 红涨绿跌 0:红跌绿涨
        holder.setTextColor(R.id.tv_yingli, redGreen == 1 ? context.getResources().getColor(R.color.color_buy) : context.getResources().getColor(R.color.color_sell));

        /*
         * 4.排行榜图标展示
         */

        if (holder.getAdapterPosition() < 3) {
            // Both views are set on every bind because rows are reused, so a badge row never keeps
            // a stale number.
            holder.setVisible(R.id.iv_ranking, true);
            holder.setVisible(R.id.tv_ranking, false);
            switch (holder.getAdapterPosition()) {
                case 0:
                    holder.setImageResource(R.id.iv_ranking, R.drawable.big_top_1);
                    break;
                case 1:
                    holder.setImageResource(R.id.iv_ranking, R.drawable.big_top_2);
                    break;
                case 2:
                    holder.setImageResource(R.id.iv_ranking, R.drawable.big_top_3);
                    break;
                default:
                    break;
            }
        } else {
            holder.setVisible(R.id.iv_ranking, false);
            holder.setVisible(R.id.tv_ranking, true);
            // One-based rank: position 3 evaluates 3 + 1 first, then appends "", giving "4".
            holder.setText(R.id.tv_ranking, holder.getAdapterPosition() + 1 + "");
        }
    }
}
