/*
 * Binds swipeable watch-list rows showing a category-tinted icon, name, first comment line, a
 * signed percentage badge and a close price, with a delete button behind the swipe. The badge
 * colour depends on both market hours and AppState.colorType, and the price precision comes from
 * the symbol's own digits string. Each bind swaps out the row's reveal listener, so the swipe
 * layout holds one listener from this adapter at a time. The currentBean and view fields track the
 * row bound last.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.app.AppState;
import com.selvalor.online.ui.home.child.SymbolOptionalSwipeCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.daimajia.swipe.SwipeLayout;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.utils.DateUtils;
import common.CommonUtils;
import com.selvalor.online.utils.ResourceUtils;
public class SymbolOptionalAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {

    /**
     * This field is set to the item at the start of convert, and the percentage and bid are then
     * read through it.
     */
    public VarietiesBean.SymbolListBean currentBean;
    public SymbolOptionalSwipeCallback optionalListener;
    public final Context context;
    public TextView closePriceView;
    public SuperTextView profitView;

    /**
     * Callback that receives the position of the row to delete.
     */
    public interface SwipeCallBack {
        void delete(int position);
    }

    public SymbolOptionalAdapter(Context context) {
        super(R.layout.item_symbol_optional);
        this.context = context;
    }

    @Override
    public final void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        helper.setText(R.id.stv_delete, ResourceUtils.getString(R.string.delete));
        // item is used without a null check, so convert requires a non-null item.
        currentBean = item;
        closePriceView = helper.getView(R.id.tv_varieties_close_price);
        profitView = helper.getView(R.id.stv_varieties_profit);

        FrameLayout fl_icon = helper.getView(R.id.fl_symbol_icon);
        ImageView iv_icon = helper.getView(R.id.iv_symbol_icon);

        // The background and image are set only when an icon URL exists. Categories 2, 3 and 4
        // each get their own shape and any other category gets shape_demo_bg1. Without a URL the
        // container and image keep what the recycled row had.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            int type = item.getCategoryId();
            switch (type) {
                case 2:
                    fl_icon.setBackground(ResourceUtils.getAppDrawable(R.drawable.shape_demo_bg2));
                    break;
                case 3:
                    fl_icon.setBackground(ResourceUtils.getAppDrawable(R.drawable.shape_demo_bg3));
                    break;
                case 4:
                    fl_icon.setBackground(ResourceUtils.getAppDrawable(R.drawable.shape_demo_bg4));
                    break;
                default:
                    fl_icon.setBackground(ResourceUtils.getAppDrawable(R.drawable.shape_demo_bg1));
                    break;
            }
            CommonUtils.loadImage(iv_icon, item.getIconUrl());
        }

        TextView tvVarietiesName = helper.getView(R.id.tv_varieties_name);
        tvVarietiesName.setText(item.getName());
        TextView tvVarietiesSymbolName = helper.getView(R.id.tv_varieties_symbol_name);
        if (item.getComment().size() > 0) {
            tvVarietiesSymbolName.setText(item.getComment().get(0));
        } else {
            tvVarietiesSymbolName.setText("");
        }
        boolean isMarketOpen = item.isDealTime(DateUtils.getCurrentTime());
        // A percentage of "1.234" is formatted, gets a "+" prefix and a trailing " %". The badge
        // is grey when the market is closed. Otherwise a non-negative value is red under colorType
        // 0 and green under any other colorType, and a negative value uses the reverse.
        if (!TextUtils.isEmpty(currentBean.getPercentage()) && !currentBean.getPercentage().equals("--")) {
            String vp = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.parseDouble(currentBean.getPercentage()), 3, 2);
            int color;
            if (Double.parseDouble(currentBean.getPercentage()) >= 0) {
                vp = android.support.v4.media.TextHelper.concat("+", vp);
                color = isMarketOpen ? AppState.colorType == 0 ? R.color.colorRed : R.color.colorGreen : R.color.colorGray;
            } else {
                color = isMarketOpen ? AppState.colorType == 0 ? R.color.colorGreen : R.color.colorRed : R.color.colorGray;
            }
            profitView.setSolid(ResourceUtils.getColor(color, context));
            profitView.setText(vp + " %");
        } else {
            profitView.setSolid(ResourceUtils.getColor(R.color.colorGray, context));
            profitView.setText("");
        }
        // The precision is getDigits() trimmed and parsed, so a null or non-numeric digits string
        // throws.
        if (!TextUtils.isEmpty(currentBean.getB()) && !currentBean.getB().equals("--")) {
            closePriceView.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.parseDouble(currentBean.getB())
                    , Integer.parseInt(currentBean.getDigits().trim()), 2));
        } else {
            closePriceView.setText("");
        }
        SwipeLayout swipeLayout = helper.getView(R.id.swipe);
        // The previous listener is kept as a view tag keyed by R.id.rl_item_delete. Removing it
        // before adding the new one stops listeners from piling up each time the row is rebound.
        Object previousReveal = swipeLayout.getTag(R.id.rl_item_delete);
        if (previousReveal instanceof SwipeLayout.OnRevealListener) {
            swipeLayout.removeRevealListener(R.id.rl_item_delete, (SwipeLayout.OnRevealListener) previousReveal);
        }
        SwipeRevealAdapterListener revealListener = new SwipeRevealAdapterListener(this, helper,1);
        swipeLayout.addRevealListener(R.id.rl_item_delete, revealListener);
        swipeLayout.setTag(R.id.rl_item_delete, revealListener);
        // Registering rl_item_delete as a child click target sends the delete tap to the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.rl_item_delete);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

}
