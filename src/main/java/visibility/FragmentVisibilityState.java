/*
 * Tracks whether a SupportFragment counts as visible and passes changes on. setSupportVisible is
 * the entry point: it refuses to show while the parent is hidden and ignores repeated states.
 * Otherwise it fires onSupportInvisible or onSupportVisible on supportFragment, and runs
 * onLazyInitView once with savedState. Through dispatchChildrenVisibility it then hands the state
 * to visible child ISupportFragments. fragment and supportFragment must be set before either
 * method runs.
 */
package visibility;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentationMagician;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public final class FragmentVisibilityState {
    public boolean isCreatedNotified;
    public boolean isPendingVisible;
    public boolean isSupportVisible;
    public boolean skipVisibleDispatch;
    public Bundle savedState;
    public Handler handler;
    public SupportFragment fragment;
    public SupportFragment supportFragment;
    public boolean needsLazyInit;

    public FragmentVisibilityState() {}

    /**
     * 向内部的子fragment分发可见性
     */
    public final void dispatchChildrenVisibility(final boolean b) {
        final Fragment fragment = (Fragment) this.fragment;
        // A call made while skipVisibleDispatch is unset only sets it and returns without reaching
        // any child; later calls go on to dispatch.
        if (!this.skipVisibleDispatch) {
            this.skipVisibleDispatch = true;
            return;
        }
        // A fragment that is not added has isSupportVisible flipped, and nothing is dispatched.
        if (!fragment.isAdded()) {
            this.isSupportVisible ^= true;
            return;
        }
        final List<Fragment> activeFragments = FragmentationMagician.getActiveFragments(fragment.getChildFragmentManager());
        if (activeFragments == null) {
            return;
        }
        for (final Fragment fragment2 : activeFragments) {
            // Only children that are not hidden and whose user-visible hint is true receive the
            // new state.
            if (fragment2 instanceof ISupportFragment && !fragment2.isHidden() && fragment2.getUserVisibleHint()) {
                ((ISupportFragment) fragment2).getSupportDelegate().getVisibleDelegate().setSupportVisible(b);
            }
        }
    }

    public final void setSupportVisible(final boolean isSupportVisible) {
        final Fragment instance = (Fragment) this.fragment;
        final ISupportFragment instance2 = this.supportFragment;
        boolean handlerVisible = false;
        if (isSupportVisible) {
            final Fragment parentFragment = instance.getParentFragment();
            // A parent that is an ISupportFragment must itself be support-visible, and any other
            // non-null parent must be visible; a fragment with no parent passes.
            if ((parentFragment instanceof ISupportFragment) ? (!((ISupportFragment) parentFragment).isSupportVisible()) : (parentFragment != null && !parentFragment.isVisible())) {
                return;
            }
        }
        // A repeated state does nothing apart from setting skipVisibleDispatch.
        if (this.isSupportVisible == isSupportVisible) {
            this.skipVisibleDispatch = true;
            return;
        }
        this.isSupportVisible = isSupportVisible;
        if (isSupportVisible) {
            // Becoming visible while not added flips the flag back and skips the callbacks.
            final boolean b = !instance.isAdded();
            if (b) {
                this.isSupportVisible ^= true;
            }
            handlerVisible = !b;
        }
        else {
            this.dispatchChildrenVisibility(false);
            instance2.onSupportInvisible();
        }
        if (handlerVisible) {
            instance2.onSupportVisible();
            if (this.needsLazyInit) {
                this.needsLazyInit = false;
                instance2.onLazyInitView(this.savedState);
            }
            this.dispatchChildrenVisibility(true);
        }
    }
}
