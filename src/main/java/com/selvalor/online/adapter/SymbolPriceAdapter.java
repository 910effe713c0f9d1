/*
 * Binds each symbol into item_symbol_price: name, first comment line, a percentage badge and a
 * close price split across two views. During trading hours the badge is coloured by the sign of
 * the percentage and the price by PriceChangeFilter's rising test, with both swapped when
 * SymbolCache.isRedGreenOff() is true. Outside trading hours the same text is bound and everything
 * turns grey. The view fields are reassigned on every bind and point at the last bound row.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.graphics.TextViewHelper;
import com.selvalor.online.R;
import com.selvalor.online.utils.helper.PriceChangeFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.utils.DateUtils;
import io.reactivex.internal.observers.ValueFormatUtils;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.ResourceUtils;
import kotlin.Pair;

public class SymbolPriceAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {
    public final Context context;
    public TextView closePriceStartView;
    public TextView closePriceEndView;
    public SuperTextView profitView;
    /**
     * One filter instance serves every row for the adapter's lifetime, and isSymbolRising is asked
     * once per bound item.
     */
    public final PriceChangeFilter trendHelper = new PriceChangeFilter();

    public SymbolPriceAdapter(Context context) {
        super(R.layout.item_symbol_price);
        this.context = context;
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
                if (!item.getPercentage().equals("--") && !TextUtils.isEmpty(item.getPercentage())) {
                    // getPercentage() must be non-null because equals runs before the emptiness
                    // check. The formatted value gets "%" with no space, so the badge reads like
                    // "1.234%".
                    String percentage = ValueFormatUtils.formatNumber(Double.parseDouble(item.getPercentage()), 3, 2);
                    profitView.setText(percentage + "%");
                    if (!TextUtils.isEmpty(percentage)) {
                        // The sign test parses the formatted text rather than the raw percentage,
                        // so the colour follows the value as displayed.
                        if (Double.parseDouble(percentage) >= 0) {
                            // A non-negative value is green and a negative value is red, unless
                            // isRedGreenOff() swaps the pair.
                            if (SymbolCache.isRedGreenOff()) {
                                profitView.setSolid(ResourceUtils.getColor(R.color.marquee_red_color, context));
                            } else {
                                profitView.setSolid(ResourceUtils.getColor(R.color.marquee_green_color, context));
                            }
                        } else {
                            if (SymbolCache.isRedGreenOff()) {
                                profitView.setSolid(ResourceUtils.getColor(R.color.marquee_green_color, context));
                            } else {
                                profitView.setSolid(ResourceUtils.getColor(R.color.marquee_red_color, context));
                            }
                        }
                    }

                    // The price colour comes from isSymbolRising, a separate test from the
                    // percentage sign above. The badge and the price can therefore differ in
                    // colour.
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
                } else {
                    profitView.setText("");
                    profitView.setSolid(ResourceUtils.getColor(R.color.color_gray, context));
                    TextViewHelper.setTextColorRes(context, R.color.color_gray, closePriceStartView);
                    TextViewHelper.setTextColorRes(context, R.color.color_gray, closePriceEndView);
                }
                // getB() must be non-null because equals runs first. An empty or "--" value clears
                // both halves, and other non-numeric text makes parseDouble throw.
                if (!item.getB().equals("--") && !TextUtils.isEmpty(item.getB())) {
                    String price = TextViewHelper.formatPrice(item, Double.parseDouble(item.getB()), 2);
                    if (price != null) {
                        // The first string of the pair goes to the start view and the second to
                        // the end view. A null price or a null pair leaves both texts unchanged.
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
                // Outside trading hours the percentage text is still shown, but no sign-based
                // colour is chosen.
                if (!item.getPercentage().equals("--") && !TextUtils.isEmpty(item.getPercentage())) {
                    String percentage = ValueFormatUtils.formatNumber(Double.parseDouble(item.getPercentage()), 3, 2);
                    profitView.setText(percentage + "%");
                } else {
                    profitView.setText("");
                }
                if (!item.getB().equals("--") && !TextUtils.isEmpty(item.getB())) {
                    String price = TextViewHelper.formatPrice(item, Double.parseDouble(item.getB()), 2);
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

                // Grey is applied last, replacing any colour left on this recycled row by a bind
                // made during trading hours.
                profitView.setSolid(ResourceUtils.getColor(R.color.color_gray, context));
                TextViewHelper.setTextColorRes(context, R.color.color_gray, closePriceStartView);
                TextViewHelper.setTextColorRes(context, R.color.color_gray, closePriceEndView);
            }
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
