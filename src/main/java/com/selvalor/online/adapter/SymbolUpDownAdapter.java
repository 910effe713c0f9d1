/*
 * Binds up/down symbol rows: the name, the first comment line, a percentage badge and a price
 * split across two text views. During trading hours the badge colour follows the sign of the
 * percentage and the price colour follows priceHelper.isSymbolRising, with both swapped when
 * AppState.colorType is not 0. Outside trading hours the badge and both price parts are grey.
 * priceHelper is dereferenced whenever a trading-hours row has both values, so it must be set
 * before such rows are bound.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.app.AppState;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.helper.PriceChangeFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.utils.DateUtils;

import com.selvalor.online.utils.ResourceUtils;
import kotlin.Pair;

public class SymbolUpDownAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {
    /**
     * These view fields are overwritten on every bind and point at the views of the last bound
     * row.
     */
    public TextView startPriceView;
    public TextView endPriceView;
    public SuperTextView profitView;
    public Context context;
    public PriceChangeFilter priceHelper;

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        // A null item leaves the row's views as they were.
        if(item != null) {
            helper.setText(R.id.tv_name, item.getName());

            TextView nameText = helper.getView(R.id.tv_symbol_name);
            // Only index 0 of the comment list is used, and an empty list blanks the label.
            if (item.getComment().size() > 0) {
                nameText.setText(item.getComment().get(0));
            } else {
                nameText.setText("");
            }

            startPriceView = helper.getView(R.id.tv_varieties_close_price_start);
            endPriceView = helper.getView(R.id.tv_varieties_close_price_end);
            profitView = helper.getView(R.id.stv_varieties_profit);

            Context cnt = context;

            // getPercentage() and getB() must be non-null in both branches, because equals("--")
            // is called before the empty check.
            if (item.isDealTime(DateUtils.getCurrentTime())) {
                // 卖价、涨跌幅
                if (!item.getPercentage().equals("--") && !TextUtils.isEmpty(item.getPercentage())) {
                    // The formatted string, not the raw value, is parsed again to get the sign, so
                    // zero and positive values both take the rising colour; e.g. "-0.4" with
                    // colorType 0 picks marquee_green_color. Unlike the recommend adapter, no "+"
                    // is added here.
                    String percentage = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.parseDouble(item.getPercentage()), 3, 2);
                    profitView.setText(percentage + "%");
                    if (!TextUtils.isEmpty(percentage)) {
                        int colorId = R.color.marquee_green_color;
                        if (Double.parseDouble(percentage) >= 0) {
                            colorId = AppState.colorType == 0 ? R.color.marquee_red_color : R.color.marquee_green_color;
                        } else {
                            colorId = AppState.colorType == 0 ? R.color.marquee_green_color : R.color.marquee_red_color;
                        }
                        profitView.setSolid(ResourceUtils.getColor(colorId,cnt));
                    }

                    // Price colour comes from priceHelper, not from the percentage, so the price
                    // and the badge can differ in colour. Because this sits inside the percentage
                    // check, a "--" percentage instead clears the badge and greys it and the price.
                    if (!item.getB().equals("--") && !TextUtils.isEmpty(item.getB())) {
                        boolean isRedColor = priceHelper.isSymbolRising(item);
                        int colorId = AppState.colorType == 0 ? (isRedColor ? R.color.marquee_red_color : R.color.marquee_green_color)
                                : (isRedColor ? R.color.marquee_green_color : R.color.marquee_red_color);
                        startPriceView.setTextColor(ResourceUtils.getColor(colorId,cnt));
                        androidx.core.graphics.TextViewHelper.setTextColorRes(cnt, colorId, endPriceView);
                    }
                } else {
                    profitView.setText("");
                    profitView.setSolid(ResourceUtils.getColor(R.color.color_gray,cnt));
                    androidx.core.graphics.TextViewHelper.setTextColorRes(cnt, R.color.color_gray, startPriceView);
                    androidx.core.graphics.TextViewHelper.setTextColorRes(cnt, R.color.color_gray, endPriceView);
                }
                // 卖价
                if (!item.getB().equals("--") && !TextUtils.isEmpty(item.getB())) {
                    // A null result from formatPrice ends the bind here; since this is the last
                    // step of the branch, only the price texts are left unset.
                    String priceTxt = androidx.core.graphics.TextViewHelper.formatPrice(item, Double.parseDouble(item.getB()), 2);
                    if (priceTxt == null) {
                        return;
                    }
                    // The first part of the returned pair goes to startPriceView and the second to
                    // endPriceView; a null pair leaves both texts unchanged.
                    Pair<String, String> result = CommonHelper.INSTANCE.splitTrailingDigits(priceTxt);
                    if (result != null) {
                        startPriceView.setText(result.component1());
                    }
                    if (result != null) {
                        endPriceView.setText(result.component2());
                    }
                } else {
                    startPriceView.setText("");
                    endPriceView.setText("");
                }
            } else {
                // 涨跌幅
                if (!item.getPercentage().equals("--") && !TextUtils.isEmpty(item.getPercentage())) {
                    // The badge text is set the same way as during trading, but its colour is
                    // applied further down.
                    String percentage = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.parseDouble(item.getPercentage()), 3, 2);
                    profitView.setText(percentage + "%");
                } else {
                    profitView.setText("");
                }
                // 卖价
                if (!item.getB().equals("--") && !TextUtils.isEmpty(item.getB())) {
                    String priceTxt = androidx.core.graphics.TextViewHelper.formatPrice(item, Double.parseDouble(item.getB()), 2);
                    // A null price sets no text; the grey colouring below is applied either way.
                    if (priceTxt != null) {
                        Pair<String, String> result = CommonHelper.INSTANCE.splitTrailingDigits(priceTxt);
                        if (result != null) {
                            startPriceView.setText(result.component1());
                        }
                        if (result != null) {
                            endPriceView.setText(result.component2());
                        }
                    }
                } else {
                    startPriceView.setText("");
                    endPriceView.setText("");
                }
                // Grey is applied after the texts for every row outside trading hours, whichever
                // values were present.
                profitView.setSolid(ResourceUtils.getColor(R.color.color_gray,cnt));
                TextView startView = startPriceView;
                androidx.core.graphics.TextViewHelper.setTextColorRes(cnt, R.color.color_gray, startView);
                TextView endview = endPriceView;
                androidx.core.graphics.TextViewHelper.setTextColorRes(cnt, R.color.color_gray, endview);
            }
        }
    }

    /**
     * cnt is the row layout resource passed to BaseQuickAdapter; context and priceHelper are not
     * set here.
     */
    public SymbolUpDownAdapter(int cnt) {
        super(cnt);
    }
}
