/*
 * Bottom popup that lists the banks of a BankCardBean in a vertical RecyclerView with 1 dp
 * dividers. Its height is capped at half the screen. The three-argument constructor stores the
 * context, the CallBack and the bank data that onCreate reads. Item clicks go to a
 * PopupItemClickListener in mode 2, which receives this popup.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalor.online.R;
import com.selvalor.online.adapter.BankCardAdapter;
import com.selvalor.online.bean.BankCardBean;
import com.selvalor.online.databinding.PopupBankListBinding;
import com.selvalor.online.utils.helper.RecycleViewDividerHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltelor.library_base.utils.DensityUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class BankListPopup extends BottomPopupView {
    public CallBack callback;
    /**
     * Read in onCreate, so it must be set before the popup is created, as the three-argument
     * constructor does.
     */
    public BankCardBean bankCard;
    public Context context;
    public PopupBankListBinding binding;

    public BankListPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Binds once and caches; returns null, and retries later, while getPopupImplView is null.
     */
    private PopupBankListBinding getBinding() {
        if (binding != null) return binding;
        if (getPopupImplView() != null) {
            binding = PopupBankListBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bank_list;
    }

    @Override
    public int getMaxHeight() {
        // Height is capped at half of DensityUtils.getScreenHeight, e.g. 1600 gives 800.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    public final void onCreate() {
        PopupBankListBinding b = getBinding();
        // If the view is not bound yet, no layout manager, divider or adapter is attached.
        if (b == null) return;

            // The adapter is built directly on the list returned by getBankList.
            BaseQuickAdapter<BankCardBean.BankListBean, BaseViewHolder> adapter = new BankCardAdapter(
                    R.layout.item_bank_card_,
                    bankCard.getBankList()
            );
            b.bankCardRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The divider height is 1 dp converted to pixels, drawn in
            // color_active_item_decoration.
            b.bankCardRecyclerView.addItemDecoration(new RecycleViewDividerHelper(
                    context,
                    DensityUtils.dp2px(1.0F),
                    R.color.color_active_item_decoration
            ));
            b.bankCardRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new PopupItemClickListener(this, 2));
    }

    /**
     * Stores everything onCreate depends on, unlike the one-argument constructor, which leaves
     * these fields null.
     */
    public BankListPopup(Context context, CallBack callback, BankCardBean bankCard) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.bankCard = bankCard;
    }

    public interface CallBack {
        void onBankSelected(int position);
    }
}
