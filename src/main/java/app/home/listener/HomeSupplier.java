/*
 * Returns one of two values chosen by kind on each invoke: kind 0 gives the fragment's popup
 * helper, and any other kind builds a new ImageBannerAdapter over the fragment's banner list every
 * call.
 */
package app.home.listener;

import com.selvalor.online.adapter.ImageBannerAdapter;
import com.selvalor.online.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;

// Kotlin-on-JVM lambdas. Captured a reference to HomeFragment.
public final class HomeSupplier implements Function0 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeSupplier(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.getPopupHelper();
            default:
                return new ImageBannerAdapter(this.fragment.getBannerList());
        }
    }

}
