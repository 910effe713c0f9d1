/*
 * Shows a centred dialog for picking a currency from currencyNames, opening with the entry at
 * selectedIndex. Tapping the row opens an AttachListPopupView list attached to it; cancel
 * dismisses, and confirm passes selectedIndex to the CallBack before dismissing. The caller must
 * fill currencyNames before the popup is created and helper before either button is tapped.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.selvalor.online.utils.ResourceUtils;
public class CurrencyListPopup extends CenterPopupView implements View.OnClickListener {
    /**
     * Both the cancel and confirm branches of onClick dereference this, so it must be assigned
     * first.
     */
    public CallBack helper;
    /**
     * Feeds both the row text and the attached list; it must be non-null, with selectedIndex in
     * range, when onCreate runs, or indexing throws.
     */
    public String[] currencyNames;
    /**
     * Index handed to selectCurrency on confirm; starts at 0 unless a preselected index is given.
     */
    public int selectedIndex;
    public TextView currencyText;
    public RelativeLayout rootLayout;

    public CurrencyListPopup(@NonNull Context context) {
        super(context);
        this.selectedIndex = 0;
    }

    /**
     * index must be a valid position in currencyNames, since onCreate reads currencyNames[index]
     * directly.
     */
    public CurrencyListPopup(Context context, int index) {
        super(context);
        this.selectedIndex = index;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_currency_list;
    }

    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    // 初始化弹窗内容
    @Override
    public final void onCreate() {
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
        // Shows the preselected entry, e.g. index 1 of {"USD", "EUR"} shows EUR.
        currencyText.setText(currencyNames[selectedIndex]);
    }

    @Override
    public final void onClick(View v) {
        CallBack listener = helper;
        int id = v.getId();
        if (id == R.id.rl_popup_currency_list) {
            // 在rootLayout处弹出币种选择列表
            Context context = getContext();
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDismissOnBackPressed = Boolean.TRUE;
            popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
            popupInfo.popupAnimation = null;
            popupInfo.hasBlurBg = Boolean.FALSE;
            popupInfo.hasShadowBg = Boolean.TRUE;
            popupInfo.popupPosition = null;
            popupInfo.navigationBarColor = Integer.MIN_VALUE;
            popupInfo.isCenterHorizontal = false;
            popupInfo.isRequestFocus = true;
            popupInfo.isDestroyOnDismiss = false;
            popupInfo.isDarkTheme = false;
            popupInfo.isViewMode = false;
            popupInfo.autoDismiss = Boolean.FALSE;
            // The list is attached to rootLayout, and this PopupInfo, set before show(), gives it
            // back-press and outside-touch dismissal and a shadow background without blur.
            popupInfo.atView = rootLayout;
            String[] names = currencyNames;
            // An empty icon array gives the list entries no icons.
            int[] iconIds = new int[0];
            PopupItemClickListener itemClickListener = new PopupItemClickListener(this, 10);
            AttachListPopupView listPopup = new AttachListPopupView(context);
            listPopup.setContentGravity(Gravity.CENTER);
            listPopup.setStringData(names, iconIds);
            listPopup.setOnSelectListener(itemClickListener);
            listPopup.popupInfo = popupInfo;
            listPopup.show();
        } else if (id == R.id.stv_popup_currency_list_cancel) {
            // 回调不可为空
            listener.getClass();
            dismiss();
        } else if (id == R.id.stv_popup_currency_list_confirm) {
            // helper must be non-null here too. The confirmed index is handed over before dismiss() is
            // called.
            listener.selectCurrency(selectedIndex);
            dismiss();
        }
    }

    public interface CallBack {
        /** The currency at [index] of the list was confirmed. */
        void selectCurrency(int index);
    }
}
