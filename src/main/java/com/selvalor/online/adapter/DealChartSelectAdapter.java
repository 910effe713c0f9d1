/*
 * Binds each symbol row: the name goes into one view, and a price and a percentage change go into
 * two more, coloured by direction. Each bind stores the row's price and change views in shared
 * fields that every helper writes through, so the helpers only make sense inside convert after
 * both fields are set. Prices show only while the item reports dealing time for the time from
 * TimeUtils.getServerTime; otherwise both views get the placeholder in mark_line. A stored
 * red_green preference decides which colour means up.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvalor.online.R;
import com.meltelor.library_base.bean.VarietiesBean;
import com.selvalor.online.utils.NumberFormatUtils;
import com.selvalor.online.utils.SpUtil;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.NightModeUtil;
import com.selvalor.libframework.extraFunction.value.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealChartSelectAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {
    private Context context;
    /**
     * Views of the row currently being bound; convert overwrites them on every call, so they refer
     * to one row at a time.
     */
    private TextView priceText;
    private TextView changeText;

    public DealChartSelectAdapter(Context context, int layoutResId, @Nullable List<VarietiesBean.SymbolListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Sets the same placeholder text and neutral colour on both views, so no price or colour from
     * a recycled row stays visible.
     */
    private void showPlaceholderPrices() {
        priceText.setText(ResourceUtils.getString(R.string.newhc_symbol_any3));
        changeText.setText(ResourceUtils.getString(R.string.newhc_symbol_any3));
        priceText.setTextColor(ResourceUtils.getColor(context, R.color.mark_line));
        changeText.setTextColor(ResourceUtils.getColor(context, R.color.mark_line));
    }

    /**
     * "--", or an empty percentage, marks a missing value. Each field is updated on its own, and a
     * missing value shows the placeholder in the mark_line colour. Digits is trimmed before parsing
     * because parseInt rejects surrounding whitespace.
     */
    private void updatePriceValues(VarietiesBean.SymbolListBean item) {
        if (!item.getPercentage().equals("--") && !TextUtils.isEmpty(item.getPercentage())) {
            updateChangeColor(item);
            changeText.setText(NumberFormatUtils.format(Double.parseDouble(item.getPercentage()), 3, 4) + "%");
        } else {
            changeText.setText(ResourceUtils.getString(R.string.newhc_symbol_any3));
            changeText.setTextColor(ResourceUtils.getColor(context, R.color.mark_line));
            // With no change value there is no direction, so the price takes the neutral colour
            // too; its text is still filled in below when present.
            priceText.setTextColor(ResourceUtils.getColor(context, R.color.mark_line));
        }

        if (!item.getB().equals("--")) {
            priceText.setText(NumberFormatUtils.format(Double.parseDouble(item.getB()), Integer.parseInt(item.getDigits().trim()), 4));
        } else {
            priceText.setText(ResourceUtils.getString(R.string.newhc_symbol_any3));
            priceText.setTextColor(ResourceUtils.getColor(context, R.color.mark_line));
        }
    }

    /**
     * Reads red_green with a default of 1. Zero counts as a rise. Mode 0 colours rises
     * text_success and falls text_error, and any other mode swaps them, e.g. "-0.8" with mode 1
     * gives text_success on both views.
     */
    private void updateChangeColor(VarietiesBean.SymbolListBean item) {
        int colorMode = (int) SpUtil.get("red_green", 1);

        if (Double.parseDouble(item.getPercentage()) >= 0) {
            if (colorMode == 0) {
                changeText.setTextColor(ResourceUtils.getColor(context, R.color.text_success));
                priceText.setTextColor(ResourceUtils.getColor(context, R.color.text_success));
            } else {
                changeText.setTextColor(ResourceUtils.getColor(context, R.color.text_error));
                priceText.setTextColor(ResourceUtils.getColor(context, R.color.text_error));
            }
        } else {
            if (colorMode == 0) {
                changeText.setTextColor(ResourceUtils.getColor(context, R.color.text_error));
                priceText.setTextColor(ResourceUtils.getColor(context, R.color.text_error));
            } else {
                changeText.setTextColor(ResourceUtils.getColor(context, R.color.text_success));
                priceText.setTextColor(ResourceUtils.getColor(context, R.color.text_success));
            }
        }
    }

    private void refreshPrices(VarietiesBean.SymbolListBean item) {
        long currentServerTime = TimeUtils.getServerTime();
        if (item != null && item.isDealTime(currentServerTime)) {
            updatePriceValues(item);
        } else {
            showPlaceholderPrices();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        TextView textView = helper.getView(R.id.symbolName);
        textView.setText(item.getName());
        // Assigned before refreshPrices because every price helper writes through these fields.
        priceText = helper.getView(R.id.symbolPrice);
        changeText = helper.getView(R.id.priceChange);

        refreshPrices(item);

        // Name colour follows only the night mode flag: light_fill_3 by day, fill_3 at night.
        textView.setTextColor(!NightModeUtil.isNightMode() ?
                ResourceUtils.getColor(this.context, R.color.light_fill_3) :
                ResourceUtils.getColor(this.context, R.color.fill_3));
    }
}
