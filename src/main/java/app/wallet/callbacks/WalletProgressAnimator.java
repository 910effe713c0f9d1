/*
 * Animates the rapid-profit progress display for a percentage passed as the action code. The bar
 * fills from 0 to that value while animationView slides along it. Both animators use the same
 * duration, so they finish together.
 */
package app.wallet.callbacks;

import android.animation.ObjectAnimator;

import com.selvalor.online.ui.mine.wallet.fragment.FinancialWalletFragment;
import com.selvalor.online.utils.helper.RxHelper;

import io.reactivex.internal.observers.ValueFormatUtils;

public final class WalletProgressAnimator implements RxHelper.UITask {
    public final int action;
    public final FinancialWalletFragment fragment;

    public WalletProgressAnimator(int action, FinancialWalletFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void doOnUiThread() {
        int i = action;
        // Duration grows linearly with the percentage up to 2000 ms. For example, 50 gives 50 /
        // 100 * 2000 = 1000 ms, and 0 gives 0 ms.
        Double duration = Double.valueOf(Integer.valueOf(i).doubleValue() / 100.0d * 2000.0d);

        // The width is read when the task runs. Before the bar is laid out it is 0, and the marker
        // then moves only by the negative offset.
        int progressBarWidth = fragment.getMViewBind().pbRapidProfitDetail.getWidth();
        Number widthF = Integer.valueOf(progressBarWidth);
        float width = widthF.floatValue();

        // The offset depends on the range: 0 to 2 use ValueFormatUtils.dp2px(1.0), 98 to 100 use ValueFormatUtils.dp2px(18.0), and
        // all others use ValueFormatUtils.dp2px(9.0).
        int translationOffset = (action == 0 || action == 1 || action == 2) ? ValueFormatUtils.dp2px(1.0d) : (i == 98 || i == 99 || i == 100) ? ValueFormatUtils.dp2px(18.0d) : ValueFormatUtils.dp2px(9.0d);
        ObjectAnimator translation = ObjectAnimator.ofFloat(fragment.getMViewBind().animationView, "translationX", 0.0f, (Integer.valueOf(i).floatValue() / 100.0f) * width - ((float) translationOffset));

        long animationDuration = duration.longValue();
        translation.setDuration(animationDuration);
        translation.start();
        ObjectAnimator progress = ObjectAnimator.ofInt(fragment.getMViewBind().pbRapidProfitDetail, "progress", 0, i);

        if (progress != null) {
            long animationDuration2 = duration.longValue();
            progress.setDuration(animationDuration2);
            progress.start();
        }
    }
}
