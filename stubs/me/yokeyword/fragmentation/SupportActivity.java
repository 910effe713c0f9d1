// Stand-in for Fragmentation(X) (me.yokeyword, not served by any registry): an activity whose back
// press first goes to the fragment the user sees (its onBackPressedSupport), then pops the fragment
// back stack, then finishes.
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onBackPressed() {
        ISupportFragment top = getActiveFragment(getSupportFragmentManager());
        while (top != null) {
            if (top.onBackPressedSupport()) {
                return;
            }
            Fragment parent = ((Fragment) top).getParentFragment();
            top = parent instanceof ISupportFragment ? (ISupportFragment) parent : null;
        }
        onBackPressedSupport();
    }

    /** The innermost shown ISupportFragment, the last added first. */
    private static ISupportFragment getActiveFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isResumed() && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                ISupportFragment child = getActiveFragment(fragment.getChildFragmentManager());
                return child != null ? child : (ISupportFragment) fragment;
            }
        }
        return null;
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
