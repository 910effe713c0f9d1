/*
 * Binds market symbols into item_home_popular cards that show name, bid price and change. Inside
 * the symbol's trading hours a card is coloured by direction. PriceChangeFilter decides whether
 * the symbol is rising, and AppState.colorType decides whether rising is red (0) or green. Outside
 * trading hours, or when the percentage is "--", the card uses the neutral background and gray
 * text. The change text comes from the live tick in WebSocketLib through setProfitText, not from
 * the bean.
 */
package com.selvalor.online.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.TextViewHelper;

import io.reactivex.internal.observers.ValueFormatUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.R;
import com.selvalor.online.app.AppState;
import com.selvalor.online.utils.helper.PriceChangeFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.utils.DateUtils;
import com.google.common.base.SharedHelpers;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;

public class HomePopularAdapter extends BaseQuickAdapter {
    /**
     * Shared by all rows; it decides direction per symbol.
     */
    public final PriceChangeFilter trendChecker = new PriceChangeFilter();
    /**
     * These four fields hold the views of the most recently bound row. setProfitText writes into
     * profitView, so it must only be called after convert has assigned the views for the same row.
     */
    public TextView nameView;
    public TextView priceView;
    public TextView profitView;
    public LinearLayout rootLayout;

    public HomePopularAdapter() {
        super(R.layout.item_home_popular);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        VarietiesBean.SymbolListBean data = (VarietiesBean.SymbolListBean) item;
        // A null item leaves the recycled row showing whatever it held before.
        if (data == null) return;
        rootLayout = baseViewHolder.getView(R.id.ll_item_home);
        nameView = baseViewHolder.getView(R.id.tv_item_home_name);
        priceView = baseViewHolder.getView(R.id.tv_item_home_price);
        profitView = baseViewHolder.getView(R.id.tv_item_home_profit_loss);

        // Trading hours are checked against the current time on each bind, so a card changes style
        // only when it is rebound.
        boolean isDealTime = data.isDealTime(DateUtils.getCurrentTime());
        if (isDealTime) {
            //涨跌幅 profitLossView
            if (!data.getPercentage().equals("--")) {
                if (trendChecker.isSymbolRising(data)) {
                    //涨
                    if (AppState.colorType == 0) {
                        rootLayout.setBackground( ResourceUtils.getDrawable( R.drawable.shape_home_popular_red,mContext));
                        priceView.setTextColor( ResourceUtils.getColor(R.color.marquee_red_color,mContext));
                        profitView.setTextColor(ResourceUtils.getColor( R.color.marquee_red_color,mContext));
                    } else {
                        rootLayout.setBackground(ResourceUtils.getDrawable( R.drawable.shape_home_popular_green,mContext));
                        priceView.setTextColor(ResourceUtils.getColor( R.color.marquee_green_color,mContext));
                        profitView.setTextColor(ResourceUtils.getColor( R.color.marquee_green_color,mContext));
                    }
                } else {
                    if (AppState.colorType == 0) {
                        rootLayout.setBackground( ResourceUtils.getDrawable( R.drawable.shape_home_popular_green,mContext));
                        priceView.setTextColor( ResourceUtils.getColor(R.color.marquee_green_color,mContext));
                        profitView.setTextColor(ResourceUtils.getColor( R.color.marquee_green_color,mContext));
                    } else {
                        rootLayout.setBackground(ResourceUtils.getDrawable( R.drawable.shape_home_popular_red,mContext));
                        priceView.setTextColor(ResourceUtils.getColor( R.color.marquee_red_color,mContext));
                        profitView.setTextColor(ResourceUtils.getColor( R.color.marquee_red_color,mContext));
                    }
                }
                // Called after the colours are set. It may return early and leave the previous
                // change text in place.
                setProfitText(data);
            } else {
                profitView.setText("");
                rootLayout.setBackground(ResourceUtils.getDrawable( R.drawable.shape_home_popular,mContext));
                priceView.setTextColor(ResourceUtils.getColor( R.color.color_gray,mContext));
                profitView.setTextColor(ResourceUtils.getColor( R.color.color_gray,mContext));
            }
            //报价 priceView
            if (!(data.getB().equals("--") || TextUtils.isEmpty(data.getB()))) {
                nameView.setText(data.getName());
                // Example: a bid of "1.23456" with digits "5" is formatted from 1.23456 at 5
                // digits.
                priceView.setText(ValueFormatUtils.formatNumber(Double.parseDouble(data.getB()), Integer.parseInt(data.getDigits().trim()), 2));

            } else {
                nameView.setText("");
                priceView.setText("");
            }
        } else {
            //涨跌幅 profitView
            if (!data.getPercentage().equals("--")) {
                setProfitText(data);
            } else {
                profitView.setText("");
            }
            //报价 priceView
            if (!(data.getB().equals("--") || TextUtils.isEmpty(data.getB()))) {
                nameView.setText(data.getName());
                priceView.setText(ValueFormatUtils.formatNumber(Double.parseDouble(data.getB()), Integer.parseInt(data.getDigits().trim()), 2));
            } else {
                nameView.setText("");
                priceView.setText("");
            }
            // The neutral style is applied after the texts, whatever the direction.
            rootLayout.setBackground(ResourceUtils.getDrawable( R.drawable.shape_home_popular,mContext));
            priceView.setTextColor(ResourceUtils.getColor( R.color.color_gray,mContext));
            profitView.setTextColor(ResourceUtils.getColor( R.color.color_gray,mContext));
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView never reuses one position's
        // recycled holder for another position.
        return position;
    }

    public final void setProfitText(VarietiesBean.SymbolListBean data)
    {
        String PercentageString;
        Double Percentage;
        boolean IsMarketOpen = SymbolCache.isDataReady;

            // The tick is looked up by symbol name. A missing tick, or a null change string of
            // either kind, returns without touching profitView.
            TickBean tickBean = WebSocketLib.getVarietyTick(data.getSymbolName());
            if (tickBean == null || tickBean.getValueChangeString() == null || tickBean.getPercentChangeString() == null) {
                return;
            }
            PercentageString = tickBean.getPercentChangeString();
            // A percent string that does not parse is logged and treated as 0.0, which then takes
            // the branch without a plus sign.
            try {
                Percentage = Double.parseDouble(PercentageString);
            } catch (Exception e) {
                SharedHelpers.logError("e = ", e);
                Percentage = 0.0;
            }
             // Only a strictly positive percentage gets an explicit plus; negative values carry
             // their own minus from the number. Example: a value change of "1.20" with percent
             // "0.5" builds "1.20（+0.5", passed together with the " %）" suffix and profitView.
             // Percent "-0.3" builds "1.20（-0.3".
             if (Percentage > 0.0) {
                 TextViewHelper.appendAndSetText(new StringBuilder().append(tickBean.getValueChangeString()).append("（+").append(Percentage), " %）", profitView);
             } else {
                 TextViewHelper.appendAndSetText(new StringBuilder().append(tickBean.getValueChangeString()).append("（").append(Percentage), " %）", profitView);
             }

    }
}
