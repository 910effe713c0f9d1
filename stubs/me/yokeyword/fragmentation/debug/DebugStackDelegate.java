// Stand-in for Fragmentation(X) (me.yokeyword, not served by any registry): shows the activity's
// fragment stack in a dialog, for debugging.
package me.yokeyword.fragmentation.debug;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public class DebugStackDelegate {
    private final FragmentActivity mActivity;
    private AlertDialog mStackDialog;

    public DebugStackDelegate(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Opened only by this call; Fragmentation can also open it from a floating bubble or a shake.
     */
    public void showFragmentStackHierarchyView() {
        if (mStackDialog != null && mStackDialog.isShowing()) {
            return;
        }
        DebugHierarchyViewContainer container = new DebugHierarchyViewContainer(mActivity);
        container.bindFragments(mActivity.getSupportFragmentManager().getFragments());
        mStackDialog = new AlertDialog.Builder(mActivity)
                .setView(container)
                .setPositiveButton(android.R.string.cancel, null)
                .setCancelable(true)
                .create();
        mStackDialog.show();
    }
}
