// Stand-in for Fragmentation(X) (me.yokeyword, not served by any registry): what getSupportDelegate() returns: it holds the
// fragment's visibility state (shown to the user or not).
package me.yokeyword.fragmentation;

import visibility.FragmentVisibilityState;

public class SupportFragmentDelegate {
    private final FragmentVisibilityState mVisibleDelegate = new FragmentVisibilityState();

    public SupportFragmentDelegate(SupportFragment fragment) {
        mVisibleDelegate.fragment = fragment;
        mVisibleDelegate.supportFragment = fragment;
        mVisibleDelegate.needsLazyInit = true;
    }

    public FragmentVisibilityState getVisibleDelegate() {
        return mVisibleDelegate;
    }
}
