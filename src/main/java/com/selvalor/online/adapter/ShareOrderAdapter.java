/*
 * Binds each TradeBean to a row of item_share_order. Each row shows a buy or sell badge with the
 * volume, the symbol's display name, the signed profit and an open-to-close price line. convert
 * takes the name and price digits from SymbolCache. The badge and volume colours follow
 * SymbolCache.isRedGreenOff(), while the profit colour follows AppState.colorType. Row ids are
 * simply adapter positions.
 */
package com.selvalor.online.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.app.AppState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.lib.socket.bean.TradeBean;
import io.reactivex.internal.observers.ValueFormatUtils;
import com.selvalor.online.utils.ResourceUtils;
public class ShareOrderAdapter extends BaseQuickAdapter<TradeBean, BaseViewHolder> {

    public ShareOrderAdapter() {
        super(R.layout.item_share_order);
    }

    /**
     * A null item returns before any view is touched.
     */
    @Override
    public final void convert(BaseViewHolder helper, TradeBean item) {
        if (item == null) {
            return;
        }
        SuperTextView trendView = helper.getView(R.id.stv_position_type);
        TextView tvPositionsVolume = helper.getView(R.id.tv_position_volumes);
        if (item.getType() != null) {
            // The parity of the type picks the direction: even types show buy and odd types show
            // sell, so type 3 gives 3 % 2 = 1 and shows sell. A negative odd type gives -1 and
            // falls to default, so no badge or volume is set.
            switch (item.getType() % 2) {
                case 0:
                    // Buy is red when isRedGreenOff() is true and green otherwise. The sell branch
                    // below uses the opposite pair, and the volume text always matches the badge
                    // colour.
                    if (SymbolCache.isRedGreenOff()) {
                        trendView.setStrokeColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                        trendView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                        tvPositionsVolume.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                    } else {
                        trendView.setStrokeColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        trendView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        tvPositionsVolume.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                    }
                    trendView.setText(ResourceUtils.getString(R.string.buy));
                    if (item.getVolume() != null) {
                        // Volume is kept in hundredths, so a volume of 150 displays as "1.5". With
                        // a null volume, the colour is still set but the text is left unchanged.
                        tvPositionsVolume.setText(String.valueOf(item.getVolume() / 100.0));
                    }
                    break;
                case 1:
                    if (SymbolCache.isRedGreenOff()) {
                        trendView.setStrokeColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        trendView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                        tvPositionsVolume.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                    } else {
                        trendView.setStrokeColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                        trendView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                        tvPositionsVolume.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                    }
                    trendView.setText(ResourceUtils.getString(R.string.sell));
                    if (item.getVolume() != null) {
                        tvPositionsVolume.setText(String.valueOf(item.getVolume() / 100.0));
                    }
                    break;
                default:
            }
        }

        TextView tvPositionsName = helper.getView(R.id.tv_position_name);
        // The raw symbol code is the fallback. The cached name replaces it only when the symbol is
        // in the cache and its name is non-empty.
        String symbolName = item.getSymbol();
        VarietiesBean.SymbolListBean symbol = SymbolCache.getSymbol(item.getSymbol());
        if (symbol != null) {
            if (!TextUtils.isEmpty(symbol.getName())) {
                symbolName = symbol.getName();
            }
        }
        tvPositionsName.setText(symbolName);

        TextView tvPositionsProfit = helper.getView(R.id.tv_position_profit);
        // With colorType 0, zero or positive profit is red and negative profit is green; any other
        // colorType swaps the two. A negative profit puts the minus before the dollar sign, so
        // -12.5 shows as "-$" followed by the formatted 12.5. A null profit leaves the text and
        // colour unchanged.
        if (item.getProfit() != null) {
            if (item.getProfit() >= 0) {
                if (AppState.colorType == 0) {
                    tvPositionsProfit.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                } else {
                    tvPositionsProfit.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                }
                tvPositionsProfit.setText("$" + ValueFormatUtils.formatNumber(item.getProfit(), 2, 2));
            } else {
                if (AppState.colorType == 0) {
                    tvPositionsProfit.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext));
                } else {
                    tvPositionsProfit.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext));
                }
                tvPositionsProfit.setText("-$" + ValueFormatUtils.formatNumber(Math.abs(item.getProfit()), 2, 2));
            }
        }
        // Price precision comes from the symbol's cached digits, with 2 passed as the fallback.
        // The price line is written only when both the open and close prices are present.
        int digits = SymbolCache.getDigitsOrDefault(2, item.getSymbol());
        TextView tvPositionsPrice = helper.getView(R.id.tv_position_price);
        if (!(item.getOpenPrice() == null || item.getClosePrice() == null)) {
            tvPositionsPrice.setText(ValueFormatUtils.formatNumber(item.getOpenPrice(), digits, 2) + " ➝ " + ValueFormatUtils.formatNumber(item.getClosePrice(), digits, 2));
        }
    }

    /**
     * Because ids are positions, a row's id changes whenever rows are inserted or removed above
     * it.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }
}
