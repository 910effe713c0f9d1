package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.ui.mine.recharge.helper.CurrencySelectCallback;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.util.j;
import sc.l_2;
import com.selvalor.online.utils.ResourceUtils;
public class CurrencyListPopup extends CenterPopupView implements View.OnClickListener {
    public CurrencySelectCallback helper;
    public String[] currencyNames;
    /**
     * Index handed to selectCurrency on confirm; starts at 0.
     */
    public int selectedIndex;
    public TextView currencyText;
    public RelativeLayout rootLayout;

    public CurrencyListPopup(@NonNull Context context) {
        super(context);
        this.selectedIndex = 0;
    }

    public CurrencyListPopup(Context context, int index) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_currency_list;
    }

    @Override
    public int getMaxWidth() {
        return (int) (j.k(getContext()) * 0.8f);
    }

    // 初始化弹窗内容
    @Override
    public final void o() {
        TextView selectCurrencyTitle = findViewById(R.id.select_currency_title);
        TextView selectCurrency = findViewById(R.id.select_currency);
        SuperTextView stvClosePositionCancel = findViewById(R.id.stv_popup_currency_list_cancel);
        SuperTextView stvClosePositionConfirm = findViewById(R.id.stv_popup_currency_list_confirm);

        selectCurrencyTitle.setText(ResourceUtils.getString(R.string.select_currency));
        selectCurrency.setText(ResourceUtils.getString(R.string.select_currency));
        stvClosePositionCancel.setText(ResourceUtils.getString(R.string.cancel));
        stvClosePositionConfirm.setText(ResourceUtils.getString(R.string.confirm));

        currencyText = findViewById(R.id.tv_popup_currency_list);
        rootLayout = findViewById(R.id.rl_popup_currency_list);
        rootLayout.setOnClickListener(this);
        stvClosePositionCancel.setOnClickListener(this);
        stvClosePositionConfirm.setOnClickListener(this);
        // currencyNames must be assigned and non-empty before the content is built, or this line
        // throws.
        currencyText.setText(currencyNames[0]);
    }

    @Override
    public final void onClick(View v) {
        CurrencySelectCallback listener = helper;
        int id = v.getId();
        if (id == R.id.rl_popup_currency_list) {
            // 在rootLayout处弹出币种选择列表
            Context context = getContext();
            l_2 popupInfo = new l_2();
            popupInfo.a = Boolean.TRUE;
            popupInfo.b = Boolean.TRUE;
            popupInfo.e = null;
            popupInfo.h = Boolean.FALSE;
            popupInfo.j = Boolean.TRUE;
            popupInfo.k = null;
            popupInfo.l = Integer.MIN_VALUE;
            popupInfo.o = false;
            popupInfo.p = true;
            popupInfo.q = false;
            popupInfo.r = false;
            popupInfo.s = false;
            popupInfo.c = Boolean.FALSE;
            popupInfo.d = rootLayout;
            // The list shows currencyNames in order with an empty icon array. Item clicks go to a
            // PopupItemClickListener built with this popup and 10.
            String[] names = currencyNames;
            int[] iconIds = new int[0];
            PopupItemClickListener itemClickListener = new PopupItemClickListener(this, 10);
            AttachListPopupView listPopup = new AttachListPopupView(context);
            // 17 = Gravity.CENTER
            listPopup.N = 17;
            LayoutInflater inflater = LayoutInflater.from(listPopup.getContext());
            int implLayoutId = listPopup.getImplLayoutId();
            ViewGroup container = listPopup.C;
            // The content layout is inflated into C before the names, icons and listener are
            // assigned.
            container.addView(inflater.inflate(implLayoutId, container, false));
            listPopup.O = names;
            listPopup.P = iconIds;
            listPopup.N = 17;
            listPopup.Q = itemClickListener;
            listPopup.a = popupInfo;
            listPopup.s();
        } else if (id == R.id.stv_popup_currency_list_cancel) {
            // 回调不可为空
            listener.getClass();
            d();
        } else if (id == R.id.stv_popup_currency_list_confirm) {
            // helper must be non-null here too. The confirmed index is handed over before d() is
            // called.
            listener.selectCurrency(selectedIndex);
            d();
        }
    }

    public interface CallBack {
    }
}
