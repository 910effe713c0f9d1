/*
 * Chooses, from a variant number, which set of tab fragment tags the main screen uses, and adds a
 * fragment to the container under the tag at a given position. The constructor fixes the indices
 * and tag list once, and addFragment reads that list, so the index passed in must fit the list of
 * the chosen variant.
 */
package app.main;

import androidx.fragment.app.FragmentTransaction;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseMvpFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class FragmentTabConfig {
    /**
     * Variant 1 gives two tabs and variant 2 gives five. Any other value, including 0, falls to
     * the four-tab default.
     */
    public final int variant;
    /**
     * Holds 0 up to the tag count minus one, in the same order as fragmentTags. For example,
     * variant 1 gives {0, 1}.
     */
    public final int[] indices;
    public final ArrayList<String> fragmentTags;

    public FragmentTabConfig(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.indices = new int[]{0, 1};
                this.fragmentTags = CollectionsKt.arrayListOf("recommendFragment", "optionalFragment");
                break;
            case 2:
                this.fragmentTags = CollectionsKt.arrayListOf("prileVexFragment", "priceFragment", "positionFragment", "findFragment", "proMineFragment");
                this.indices = new int[]{0, 1, 2, 3, 4};
                break;
            default:
                this.indices = new int[]{0, 1, 2, 3};
                this.fragmentTags = CollectionsKt.arrayListOf("NorHomeFragment", "NorPositionFragment", "NorFindFragment", "NorMineFragment");
                break;
        }
    }

    /**
     * index must be a valid position in fragmentTags, or get throws IndexOutOfBoundsException.
     */
    public void addFragment(BaseMvpFragment baseMvpFragment, FragmentTransaction fragmentTransaction, int index) {
        switch (variant) {
            case 0:
                // The isAdded check keeps a fragment that is already attached from being added a
                // second time, which the fragment manager would reject with an exception.
                if (!baseMvpFragment.isAdded()) {
                    fragmentTransaction.add(R.id.fl_container, baseMvpFragment, fragmentTags.get(index));
                }
                break;
            // Every other variant runs the same add as variant 0. For variant 0 itself, the tags
            // are the four default names.
            default:
                if (!baseMvpFragment.isAdded()) {
                    fragmentTransaction.add(R.id.fl_container, baseMvpFragment, fragmentTags.get(index));
                }
                break;
        }
    }
}
