package com.selvalor.online.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.bean.RankingBean;
import com.selvalor.online.bean.VarietiesBean;
import com.selvalor.online.utils.GlideUtils;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.PriceFormatter;
import com.selvalor.online.utils.ResStrings;
import com.selvalor.online.utils.SpUtil;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜的适配器。
 */
public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<RankingBean.BoardBean> boardList;

    private List<Integer> defaultAvatarResIds;

    private int defaultAvatarIndex;

    public RankingAdapter(List<RankingBean.BoardBean> boardList) {
        this.boardList = boardList;
        defaultAvatarResIds = new ArrayList<>();
        defaultAvatarResIds.add(R.drawable.img_girl1);
        defaultAvatarResIds.add(R.drawable.img_girl2);
        defaultAvatarResIds.add(R.drawable.img_girl3);
        defaultAvatarResIds.add(R.drawable.img_girl4);
    }

    @Override
    public int getItemCount() {
        return boardList.size();
    }

    /**
     * Binds one leaderboard row: masked nick, symbol, volume, profit, side, rank badge and avatar.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankingBean.BoardBean data = boardList.get(position);
        context = holder.itemView.getContext();


        // 昵称处理
        String nick = "";
        // Nicks starting with a cased letter keep two characters, others keep one, e.g. "Alice"
        // becomes "Al**" and "张三" becomes "张**". An empty nick shows nothing.
        if (data.getNick().length() > 0) {
            if (Character.isUpperCase(data.getNick().charAt(0)) || Character.isLowerCase(data.getNick().charAt(0))) {
                nick = data.getNick().substring(0, Math.min(2, data.getNick().length())) + "**";
            } else {
                nick = data.getNick().substring(0, 1) + "**";
            }

        }

        RankingViewHolder rankingViewHolder = (RankingViewHolder) holder;
        rankingViewHolder.tvNick.setText(nick);

        // 品种处理
        String symbolName = data.getSymbol();
        // Falls back to the raw symbol code when no bean or name is found.
        VarietiesBean.SymbolListBean symbolListBean = GlobalDataHelper.getSymbolBean(data.getSymbol());
        if (symbolListBean != null && !TextUtils.isEmpty(symbolListBean.getName())) {
            symbolName = symbolListBean.getName();
        }
        rankingViewHolder.tvSymbolName.setText(symbolName);


        // 手数处理
        rankingViewHolder.tvVolume.setText(data.getVolume() + ResStrings.getString(R.string.hand_num,"hand_num"));

        // 盈亏处理
        rankingViewHolder.tvProfit.setText("$" + PriceFormatter.format(data.getProfit(), 2, 4));

        // 涨跌颜色风格（红涨绿跌、绿涨红跌）
        int isRed = (int) SpUtil.get("red_green", 1);//默认是1
        // Only cmd 1 means sell. Every other value is shown as buy.
        int cmd = data.getCmd();
        // With the default 1, buy gets the da2e5b-named background and sell the 13b799-named one.
        // Any other value swaps them.
        if (isRed == 1) {
            if (cmd != 1) {
                rankingViewHolder.stvAction.setBackgroundColor(context.getResources().getColor(R.color.color_bg_ffda2e5b));
                rankingViewHolder.stvAction.setText(ResStrings.getString(R.string.buy,"buy"));
            } else {
                rankingViewHolder.stvAction.setBackgroundColor(context.getResources().getColor(R.color.color_bg_ff13b799));
                rankingViewHolder.stvAction.setText(ResStrings.getString(R.string.sell,"sell"));
            }
        } else {
            if (cmd != 1) {
                rankingViewHolder.stvAction.setBackgroundColor(context.getResources().getColor(R.color.color_bg_ff13b799));
                rankingViewHolder.stvAction.setText(ResStrings.getString(R.string.buy,"buy"));
            } else {
                rankingViewHolder.stvAction.setBackgroundColor(context.getResources().getColor(R.color.color_bg_ffda2e5b));
                rankingViewHolder.stvAction.setText(ResStrings.getString(R.string.sell,"sell"));
            }

        }

        // Profit colour depends only on the preference, not on the sign of the profit.
        if (isRed == 1) {
            rankingViewHolder.tvProfit.setTextColor(context.getResources().getColor(R.color.color_bg_ffda2e5b));
        } else {
            rankingViewHolder.tvProfit.setTextColor(context.getResources().getColor(R.color.color_bg_ff13b799));
        }

        // Positions 0 to 2 show medal images. Later rows show position + 1 as text, e.g. position
        // 3 shows "4".
        if (position < 3) {
            rankingViewHolder.ivRankStatus.setVisibility(View.VISIBLE);
            rankingViewHolder.tvRank.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    rankingViewHolder.ivRankStatus.setImageResource(R.mipmap.img_no_1);
                    break;
                case 1:
                    rankingViewHolder.ivRankStatus.setImageResource(R.mipmap.img_no_2);
                    break;
                case 2:
                    rankingViewHolder.ivRankStatus.setImageResource(R.mipmap.img_no_3);
                    break;
            }
        } else {
            rankingViewHolder.ivRankStatus.setVisibility(View.GONE);
            rankingViewHolder.tvRank.setVisibility(View.VISIBLE);
            // Concatenating with "" passes a string, so setText does not treat the number as a
            // resource id.
            rankingViewHolder.tvRank.setText((position + 1) + "");
        }


        // 判断是否有头像
        if (data.getAvatar().contains("default")) {
            String subNick = data.getNick().isEmpty() ? "" : data.getNick().toUpperCase().substring(0, 1);
            rankingViewHolder.tvDefaultAvatar.setText(subNick);
            if (defaultAvatarResIds.size()>0) {
                GlideUtils.loadResource(context, defaultAvatarResIds.get(defaultAvatarIndex), rankingViewHolder.ivAvatar);
            }
            // The index cycles 0 to 3 and advances on every bind. A non-empty list must hold at
            // least four entries. The same row may get a different image when rebound.
            defaultAvatarIndex++;
            if (defaultAvatarIndex > 3) {
                defaultAvatarIndex = 0;
            }
        } else {
            // Other avatars are relative paths appended to the API host.
            String url = "https://api.tradeapp.example" + data.getAvatar();
            GlideUtils.loadUrl(context, url, rankingViewHolder.ivAvatar);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking, parent, false);
        return new RankingViewHolder(view);
    }

    private static class RankingViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView ivAvatar;

        TextView tvNick;

        TextView tvSymbolName;

        SuperTextView stvAction;

        TextView tvVolume;

        TextView tvProfit;

        TextView tvDefaultAvatar;

        ImageView ivRankStatus;

        TextView tvRank;


        public RankingViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvNick = itemView.findViewById(R.id.tv_nick);
            tvSymbolName = itemView.findViewById(R.id.tv_symbol_name);
            stvAction = itemView.findViewById(R.id.stv_action);
            tvVolume = itemView.findViewById(R.id.tv_volume);
            tvProfit = itemView.findViewById(R.id.tv_profit);
            tvDefaultAvatar = itemView.findViewById(R.id.tv_default_avatar);
            ivRankStatus = itemView.findViewById(R.id.iv_rank_status);
            tvRank = itemView.findViewById(R.id.tv_rank);
        }
    }


}
