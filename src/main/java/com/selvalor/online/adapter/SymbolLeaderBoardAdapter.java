/*
 * Binds symbols into rows of a layout chosen by the caller, showing name, first comment line, a
 * close price split across two views and a count badge. Whether the market is open now
 * (isDealTime) chooses between coloured and grey styling, and PriceChangeFilter decides the rising
 * or falling price colour. The context and trendHelper fields have no initialiser here and must be
 * assigned before the first bind, since convert dereferences both. The view fields are overwritten
 * on every bind and point at the last bound row.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.graphics.TextViewHelper;
import com.selvalor.online.R;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.helper.PriceChangeFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.utils.DateUtils;
import app.prefs.AppUtils;
import com.selvalor.online.utils.ResourceUtils;
import kotlin.Pair;

public class SymbolLeaderBoardAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {

    public Context context;
    public TextView closePriceStartView;
    public TextView closePriceEndView;
    public SuperTextView profitView;
    public PriceChangeFilter trendHelper;

    /**
     * 不传入viewType，设置layout
     */
    public SymbolLeaderBoardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {

        if (item != null) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.getName());

            TextView tvDes = helper.getView(R.id.tv_symbol_name);
            // getComment() must be non-null. An empty list clears the description so a recycled
            // row drops its old text.
            if (item.getComment().size() > 0) {
                tvDes.setText(item.getComment().get(0));
            } else {
                tvDes.setText("");
            }

            closePriceStartView = helper.getView(R.id.tv_varieties_close_price_start);
            closePriceEndView = helper.getView(R.id.tv_varieties_close_price_end);
            profitView = helper.getView(R.id.stv_varieties_profit);


            if (item.isDealTime(DateUtils.getCurrentTime())) {
                // "--" means no percentage data: the badge is then cleared and the badge and price
                // greyed, so a recycled row keeps nothing of the symbol it showed before.
                if (!item.getPercentage().equals("--")) {
                    // A rising price is green, or red when isRedGreenOff() is true; a falling
                    // price takes the other colour. Both halves of the split price always get the
                    // same colour.
                    if (trendHelper.isSymbolRising(item)) {
                        if (SymbolCache.isRedGreenOff()) {
                            closePriceStartView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                            TextViewHelper.setTextColorRes(context, R.color.marquee_red_color, closePriceEndView);
                        } else {
                            closePriceStartView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, context));
                            TextViewHelper.setTextColorRes(context, R.color.marquee_green_color, closePriceEndView);
                        }
                    } else {
                        if (SymbolCache.isRedGreenOff()) {
                            closePriceStartView.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, context));
                            TextViewHelper.setTextColorRes(context, R.color.marquee_green_color, closePriceEndView);
                        } else {
                            closePriceStartView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                            TextViewHelper.setTextColorRes(context, R.color.marquee_red_color, closePriceEndView);
                        }
                    }
                    // getPercentage() must be non-null because equals is called on it above.
                    profitView.setSolid(ResourceUtils.getColor(R.color.color_popup_blue, context));
                    profitView.setTextColor(context.getResources().getColor(R.color.color_popup_real));
                    // The badge shows the count scaled by 3.15 in compact form, so a count of 100
                    // becomes about 315 before formatCompactFloat.
                    String count = AppUtils.INSTANCE.formatCompactFloat(item.getCount() * 3.15F);
                    profitView.setText(count);
                } else {
                    profitView.setText("");
                    profitView.setSolid(ResourceUtils.getColor(R.color.color_gray, context));
                    TextViewHelper.setTextColorRes(context, R.color.color_gray, closePriceStartView);
                    TextViewHelper.setTextColorRes(context, R.color.color_gray, closePriceEndView);
                }

                // getB() must be non-null because equals runs before the emptiness check. An empty
                // or "--" value clears both price halves, and any other non-numeric text makes
                // parseDouble throw NumberFormatException.
                if (!item.getB().equals("--") && !TextUtils.isEmpty(item.getB())) {
                    String price = TextViewHelper.formatPrice(item, Double.parseDouble(item.getB()), 2);
                    if (price != null) {
                        // splitTrailingDigits yields two strings: the first goes to the start view
                        // and the second to the end view. A null price or a null pair leaves both
                        // texts as they were.
                        Pair<String, String> pair = CommonHelper.INSTANCE.splitTrailingDigits(price);
                        if (pair != null) {
                            closePriceStartView.setText(pair.component1());
                        }
                        if (pair != null) {
                            closePriceEndView.setText(pair.component2());
                        }
                    }

                } else {
                    closePriceStartView.setText("");
                    closePriceEndView.setText("");
                }

            } else {
                // Outside trading hours the same count and price text is bound, but the badge and
                // both price halves are forced grey at the end whatever the data says.
                if (!item.getPercentage().equals("--")) {
                    String count = AppUtils.INSTANCE.formatCompactFloat(item.getCount() * 3.15F);
                    profitView.setText(count);
                } else {
                    profitView.setText("");
                }
                if (!item.getB().equals("--") && !TextUtils.isEmpty(item.getB())) {
                    String price = TextViewHelper.formatPrice(item, Double.parseDouble(item.getB()), 2);
                    // The price text is set only when the formatter returns a value; the grey
                    // styling below is applied either way.
                    if (price != null) {
                        Pair<String, String> pair = CommonHelper.INSTANCE.splitTrailingDigits(price);
                        if (pair != null) {
                            closePriceStartView.setText(pair.component1());
                        }
                        if (pair != null) {
                            closePriceEndView.setText(pair.component2());
                        }
                    }
                } else {
                    closePriceStartView.setText("");
                    closePriceEndView.setText("");
                }

                // Grey is applied last, replacing any colour left from an earlier bind of this
                // recycled row.
                profitView.setSolid(ResourceUtils.getColor(R.color.color_gray, context));
                TextViewHelper.setTextColorRes(context, R.color.color_gray, closePriceStartView);
                TextViewHelper.setTextColorRes(context, R.color.color_gray, closePriceEndView);
            }
        }
    }


    @Override
    public final long getItemId(int position) {
        return position;
    }
}
