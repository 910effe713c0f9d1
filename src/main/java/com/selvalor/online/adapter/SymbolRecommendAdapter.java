/*
 * Binds each recommended symbol row: an icon on a background picked by category, the name, the
 * first comment line, a signed and coloured percentage badge, and the bid price. Badge colour
 * depends on whether the symbol is in trading hours now and on the global AppState.colorType. The
 * public fields symbolBean, priceView and profitView are overwritten on every bind, so they hold
 * the most recently bound row.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.app.AppState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.utils.DateUtils;

import com.selvalor.online.utils.ImageLoader;
import com.selvalor.online.utils.ResourceUtils;
public class SymbolRecommendAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {
    public final Context context;
    public VarietiesBean.SymbolListBean symbolBean;
    public TextView priceView;
    public SuperTextView profitView;

    public SymbolRecommendAdapter(Context context) {
        super(R.layout.item_symbol_recommend);
        this.context = context;
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so a row's id changes when rows are inserted or removed before it.
        return position;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, VarietiesBean.SymbolListBean symbolListBean) {
        symbolBean = symbolListBean;
        priceView = helper.getView(R.id.tv_varieties_close_price);
        profitView = helper.getView(R.id.stv_varieties_profit);

        FrameLayout layout = helper.getView(R.id.fl_symbol_icon);
        ImageView iconImage = helper.getView(R.id.iv_symbol_icon);
        // With an empty icon URL, the background and image of a reused row stay as its previous
        // bind left them.
        if(!TextUtils.isEmpty(symbolListBean.getIconUrl())) {
            int shaId = 0;
            // Categories 2, 3 and 4 each pick their own shape; 1 and every other value fall back
            // to shape_demo_bg1.
            switch (symbolListBean.getCategoryId()) {
                case 2:
                    shaId = R.drawable.shape_demo_bg2;
                    break;
                case 3:
                    shaId = R.drawable.shape_demo_bg3;
                    break;
                case 4:
                    shaId = R.drawable.shape_demo_bg4;
                    break;
                case 1:
                default:
                    shaId = R.drawable.shape_demo_bg1;
                    break;
            }
            layout.setBackground(ResourceUtils.getDrawable(shaId));
            ImageLoader.loadImage(iconImage,symbolListBean.getIconUrl());
        }

        helper.setText(R.id.tv_varieties_name, symbolListBean.getName());

        TextView nameText = helper.getView(R.id.tv_varieties_symbol_name);
        // Only the first comment entry is shown. getComment() must be non-null, and an empty list
        // clears the text.
        if (symbolListBean.getComment().size() > 0) {
            nameText.setText(symbolListBean.getComment().get(0));
        } else {
            nameText.setText("");
        }

        // Trading hours are checked once against the current time, and they decide only the
        // colour, not whether values are shown.
        boolean dealTime = symbolListBean.isDealTime(DateUtils.getCurrentTime());
        // 涨跌幅
        if (!TextUtils.isEmpty(symbolBean.getPercentage()) && !symbolBean.getPercentage().equals("--")) {
            String data = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.parseDouble(symbolBean.getPercentage()), 3, 2);
            int colorId;
            // Zero counts as rising. E.g. "1.2" during trading with colorType 0 gets a "+" prefix
            // and colorRed, "-0.5" gets colorGreen, and outside trading both are grey.
            if (Double.parseDouble(symbolBean.getPercentage()) >= 0) {
                data = "+" + data;
                if (dealTime) {
                    colorId = AppState.colorType == 0 ? R.color.colorRed : R.color.colorGreen;
                } else {
                    colorId = R.color.colorGray;
                }
            } else {
                if (dealTime) {
                    colorId = AppState.colorType == 0 ? R.color.colorGreen : R.color.colorRed;
                } else {
                    colorId = R.color.colorGray;
                }
            }
            profitView.setSolid(ResourceUtils.getColor(colorId,context));
            profitView.setText(data + " %");
        } else {
            // A missing percentage clears the badge text and sets the badge to grey.
            profitView.setSolid(ResourceUtils.getColor(R.color.colorGray,context));
            profitView.setText("");
        }

        // 卖价
        if (!TextUtils.isEmpty(symbolBean.getB()) && !symbolBean.getB().equals("--")) {
            // getDigits() must be a non-null integer string, with surrounding spaces allowed by
            // trim; its value becomes the second formatNumber argument.
            priceView.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.parseDouble(symbolBean.getB()), Integer.parseInt(symbolBean.getDigits().trim()), 2));
        } else {
            priceView.setText("");
        }
    }

}
