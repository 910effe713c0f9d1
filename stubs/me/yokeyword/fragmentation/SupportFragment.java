// Stand-in for Fragmentation(X) (me.yokeyword, not served by any registry): a fragment that knows
// when it is really shown to the user (resumed, not hidden, visible hint, parent shown) and calls
// onSupportVisible / onSupportInvisible, and onLazyInitView the first time; start() shows another
// fragment in the same container (this one is hidden and kept on the back stack), pop() goes back.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import visibility.FragmentVisibilityState;

public class SupportFragment extends Fragment implements ISupportFragment {
    private static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    private static final String ARG_FROM_TAG = "fragmentation_arg_from_tag";

    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    public SupportActivity _mActivity;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        if (activity instanceof SupportActivity) {
            _mActivity = (SupportActivity) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.getVisibleDelegate().savedState = savedInstanceState;
    }

    // ---- visibility ----

    private boolean isShownToUser() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || parent.isVisible();
    }

    /** childrenToo: also tell the child fragments (they get no lifecycle call of their own). */
    private void dispatchVisible(boolean visible, boolean childrenToo) {
        FragmentVisibilityState state = mDelegate.getVisibleDelegate();
        state.skipVisibleDispatch = childrenToo;
        state.setSupportVisible(visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isSupportVisible() && isShownToUser()) {
            dispatchVisible(true, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isSupportVisible()) {
            dispatchVisible(false, false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) {
            return;
        }
        dispatchVisible(!hidden && isShownToUser(), true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser && !isSupportVisible() && isShownToUser()) {
            dispatchVisible(true, true);
        } else if (!isVisibleToUser && isSupportVisible()) {
            dispatchVisible(false, true);
        }
    }

    @Override
    public boolean isSupportVisible() {
        return mDelegate.getVisibleDelegate().isSupportVisible;
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    // ---- navigation ----

    /** Shows toFragment in this fragment's container, hiding this one; pop() comes back. */
    public void start(ISupportFragment toFragment) {
        // Adds the new fragment with no enter or exit animation, unlike Fragmentation, whose start
        // applies the fragment animator's transitions (vertical by default).
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        FragmentManager manager = getParentFragmentManager();
        manager.beginTransaction()
                .add(getId(), to, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** As start(); when toFragment is popped, this fragment's onFragmentResult gets its result. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Fragment to = (Fragment) toFragment;
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putString(ARG_FROM_TAG, ensureTag());
        start(toFragment);
    }

    private String ensureTag() {
        return getTag() != null ? getTag() : getClass().getName();
    }

    /**
     * With an empty back stack this stub finishes the activity; Fragmentation's pop only removes
     * the top fragment and leaves finishing the activity to its back-press handling.
     */
    public void pop() {
        FragmentManager manager = getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else if (_mActivity != null) {
            _mActivity.finish();
        }
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onDestroy() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_REQUEST_CODE) && isRemoving()) {
            Fragment from = getParentFragmentManager().findFragmentByTag(args.getString(ARG_FROM_TAG));
            if (from instanceof ISupportFragment) {
                ((ISupportFragment) from).onFragmentResult(args.getInt(ARG_REQUEST_CODE), mResultCode, mResultData);
            }
        }
        super.onDestroy();
    }
}
