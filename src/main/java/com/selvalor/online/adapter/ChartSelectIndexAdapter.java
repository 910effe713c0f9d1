/*
 * Binds string labels into SuperTextView chips, hides the row at position 3 and colors the row at
 * selectedPosition as selected. Colors are read through activity, so it must be set before the
 * first bind. selectedPosition is read only inside convert, so after changing it the adapter must
 * be notified before rows redraw.
 */
package com.selvalor.online.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.utils.helper.TypefaceHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.selvalor.online.utils.ResourceUtils;
import java.util.List;

public class ChartSelectIndexAdapter extends BaseQuickAdapter {

    /**
     * Read for every color lookup in convert; if it is null when a row binds,
     * activity.getResources() throws NullPointerException.
     */
    public BaseMvpActivity activity;

    /**
     * Defaults to 0, so the first row is drawn as selected until this is changed.
     */
    public int selectedPosition;

    public ChartSelectIndexAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        String text = (String) item;
        SuperTextView pw_text = helper.getView(R.id.stv_item_common_text);
        TypefaceHelper.applyRegularFont(pw_text);
        pw_text.setText(text);
        // Rows are recycled, so every bind sets visibility both ways: position 3 is GONE and every
        // other row is reset to VISIBLE.
        if (helper.getAdapterPosition() == 3) {
            pw_text.setVisibility(View.GONE);
        }
        else {
            pw_text.setVisibility(View.VISIBLE);
        }
        //判断当前选中的是否为自己的位置，如果是，则进行处理即可
        if (helper.getAdapterPosition() == selectedPosition) {
            // A selected row at position 2 gets the same colors as unselected rows; any other
            // selected row gets the pressed blue text and stroke.
            if (helper.getAdapterPosition() == 2) {

                //改变字体颜色和边框颜色
                pw_text.setTextColor(ResourceUtils.getColor(R.color.color_press_recharge_popup, activity));
                pw_text.setStrokeColor(activity.getResources().getColor(R.color.color_press_recharge_popup));
            }
            else {

                //改变字体颜色和边框颜色
                pw_text.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue_press, activity));
                pw_text.setStrokeColor(activity.getResources().getColor(R.color.colorPrimaryBlue_press));
            }
        }
        //其他的则设为默认值
        else {

            //改变字体颜色和边框颜色
            pw_text.setTextColor(ResourceUtils.getColor(R.color.color_press_recharge_popup, activity));
            pw_text.setStrokeColor(activity.getResources().getColor(R.color.color_press_recharge_popup));
        }

    }

    /**
     * Ids equal positions, so an id follows a slot rather than an item when items are inserted or
     * removed.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

}
