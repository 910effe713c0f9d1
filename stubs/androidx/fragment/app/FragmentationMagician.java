// Stand-in for Fragmentation(X) (me.yokeyword, not served by any registry): the helper it puts in androidx.fragment.app
// to read a FragmentManager's fragments.
package androidx.fragment.app;

import java.util.List;

public class FragmentationMagician {
    /** The fragments the manager currently holds. */
    public static List<Fragment> getActiveFragments(FragmentManager fragmentManager) {
        return fragmentManager.getFragments();
    }
}
