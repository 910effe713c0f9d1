/*
 * Colours one income value on the financial wallet screen by the sign of an ItemInterest's
 * settlement. Action 0 targets tvFinancialRapidIncomeValue and any other action
 * tvFinancialPrimeIncomeValue. The settlement text loses its dollar sign and is parsed to a
 * double. The non-negative test picks a colour through AppUtils.getMarqueeColor, which
 * ColorUtils.getColor2 resolves against the fragment.
 */
package app.wallet.callbacks;

import android.widget.TextView;

import com.selvalor.online.bean.ItemInterest;
import com.selvalor.online.ui.mine.wallet.fragment.FinancialWalletFragment;

import app.util2.AppUtils;
import io.reactivex.internal.observers.ValueFormatUtils;
import com.selvalor.online.utils.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class FinancialWalletColorSetter implements Function0 {
    public final int action;
    public final FinancialWalletFragment fragment;
    public final ItemInterest interest;

    public FinancialWalletColorSetter(FinancialWalletFragment fragment, ItemInterest interest, int action) {
        this.action = action;
        this.fragment = fragment;
        this.interest = interest;
    }

    @Override
    public final Object invoke() {
        if (action == 0) {
            TextView textView = fragment.getMViewBind().tvFinancialRapidIncomeValue;
            String settlement = interest.getSettlement();
            // The settlement, when present, goes through StringsKt.M with "$" and "" first, while
            // null reaches ValueFormatUtils.parseDoubleOrDefault as null with 0.0. A result of zero counts as non-negative and
            // takes the same colour as a gain.
            boolean isAtLeast = ValueFormatUtils.parseDoubleOrDefault(settlement != null ? StringsKt.replace(settlement, "$", "", false) : null, 0.0d) >= 0.0d;
            // Worked example: a settlement of "$-2.50" becomes "-2.50", parses to -2.5 and passes
            // false, while "$12" parses to 12 and passes true.
            int marqueeColor = AppUtils.getMarqueeColor(isAtLeast);
            textView.setTextColor(ColorUtils.getColor2(fragment, marqueeColor));
            return Unit.INSTANCE;
        }
        // Same steps as action 0; the two branches differ only in which TextView gets the colour.
        TextView textView2 = fragment.getMViewBind().tvFinancialPrimeIncomeValue;
        String settlement2 = interest.getSettlement();
        boolean isAtLeast2 = ValueFormatUtils.parseDoubleOrDefault(settlement2 != null ? StringsKt.replace(settlement2, "$", "", false) : null, 0.0d) >= 0.0d;
        int marqueeColor2 = AppUtils.getMarqueeColor(isAtLeast2);
        textView2.setTextColor(ColorUtils.getColor2(fragment, marqueeColor2));
        return Unit.INSTANCE;
    }
}
