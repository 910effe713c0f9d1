/*
 * Binds a Country to a row: its name with a parenthesized translation, its dialing code after a
 * plus sign, and its flag drawable.
 */
package com.selvalor.online.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selvalor.online.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltelor.library_base.country.Country;
import app.util3.CommonUtils;

import java.util.List;

public class CountryAdapter extends BaseQuickAdapter {
    public CountryAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        Country country = (Country) item;

        String translate = country.translate;
        String name = country.name;
        // Example: name France with translate Frankreich gives France  (Frankreich); with an empty
        // translate the name is repeated, giving France  (France). A null translate throws here.
        String translation = translate.isEmpty() ? ("  (" + name + ")") : ("  (" + country.translate + ")");

        helper.setText(R.id.tv_name, name + translation)
                .setText(R.id.tv_code, "+" + country.code);
        int flag = country.flag;
        ImageView imageView = (ImageView) helper.getView(R.id.iv_flag);
        // flag is an int resource id handed to CommonUtils for loading into the row's image.
        CommonUtils.INSTANCE.loadResourceImage(imageView, flag);
    }
}
