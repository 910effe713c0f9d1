/*
 * Listens to popup show and dismiss events on the position screen, with the kind number choosing
 * the behaviour. Kinds 0 to 3 drive closeout popups. On dismiss, each of these drops the head of a
 * pending queue held by the fragment and shows the next queued order, so queued closeouts appear
 * one after another. Kinds 0 and 2 use the real queue, and kinds 1 and 3 use the demo queue. Any
 * other kind toggles the profit dropdown arrow: up while the popup shows, and down after it
 * closes.
 */
package app.position;

import com.selvalor.online.R;
import com.selvalor.online.databinding.FragmentPositionBinding;
import com.selvalor.online.ui.position.PositionFragment;
import com.coorchice.library.SuperTextView;
import com.lib.socket.bean.OrdersSubscribeBean;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportActivity;

import com.selvalor.online.utils.ResourceUtils;
import app.util4.CommonUtils;

public final class PositionPopupStateListener extends CommonUtils {
    public final int kind;
    public final PositionFragment fragment;

    public PositionPopupStateListener(PositionFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    private void onPopupShowing(BasePopupView popupView) {
    }

    private void onPopupDismissing(BasePopupView popupView) {
    }

    private void onPopupAttach(BasePopupView popupView) {
    }

    private void onPopupDetach(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // The closeout kinds need no work when shown; only the dropdown kinds change the view.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default: {
                FragmentPositionBinding binding = this.fragment.getBinding();
                // A null binding skips the arrow change without error.
                if (binding != null) {
                    SuperTextView dropdown = binding.stvPositionProfit;
                    SupportActivity activity = this.fragment._mActivity;
                    dropdown.setDrawable(ResourceUtils.getDrawable(R.drawable.ic_white_up, activity));
                }
                break;
            }
        }
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        switch (this.kind) {
            case 0: {
                ArrayList closeoutOrders = this.fragment.pendingRealCloseouts;
                // The queue must not be empty here, because remove(0) on an empty ArrayList throws
                // IndexOutOfBoundsException. For example, with three queued orders, this leaves
                // two and shows a popup for the new head.
                closeoutOrders.remove(0);
                if (closeoutOrders.size() > 0) {
                    PositionFragment.showCloseoutPopup(this.fragment, (OrdersSubscribeBean) closeoutOrders.get(0));
                }
                return;
            }
            case 1: {
                ArrayList insureOrders = this.fragment.pendingDemoCloseouts;
                // Same step as kind 0 but on the demo queue; kind 3 repeats it exactly.
                insureOrders.remove(0);
                if (insureOrders.size() > 0) {
                    PositionFragment.showCloseoutPopup(this.fragment, (OrdersSubscribeBean) insureOrders.get(0));
                }
                return;
            }
            case 2: {
                // Kind 2 repeats kind 0's step on the real queue.
                ArrayList closeoutOrders = this.fragment.pendingRealCloseouts;
                closeoutOrders.remove(0);
                if (closeoutOrders.size() > 0) {
                    PositionFragment.showCloseoutPopup(this.fragment, (OrdersSubscribeBean) closeoutOrders.get(0));
                }
                return;
            }
            case 3: {
                ArrayList insureOrders = this.fragment.pendingDemoCloseouts;
                insureOrders.remove(0);
                if (insureOrders.size() > 0) {
                    PositionFragment.showCloseoutPopup(this.fragment, (OrdersSubscribeBean) insureOrders.get(0));
                }
                return;
            }
            default: {
                FragmentPositionBinding binding = this.fragment.getBinding();
                if (binding != null) {
                    SuperTextView dropdown = binding.stvPositionProfit;
                    // The arrow returns to its down drawable once the popup closes, undoing the up
                    // drawable set in onShow.
                    SupportActivity activity = PositionFragment.getSupportActivity(this.fragment);
                    dropdown.setDrawable(ResourceUtils.getDrawable(R.drawable.ic_white_down, activity));
                }
                return;
            }
        }
    }
}
