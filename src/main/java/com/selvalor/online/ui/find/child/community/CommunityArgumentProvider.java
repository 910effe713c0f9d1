/*
 * Supplies values for several community screens through one Function0, with $case choosing both
 * the target type and the value. Case 0 runs an Action and returns Unit. Cases 1 to 4, 6 and 7
 * delegate to a static factory or reader on the target's class. Case 5 and every value above 7
 * read a fragment argument. The cast on target must match the case, or invoke throws
 * ClassCastException.
 */
package com.selvalor.online.ui.find.child.community;

import android.os.BaseBundle;

import callbacks.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommunityArgumentProvider implements Function0 {
    public final int $case;
    public final Object target;

    public CommunityArgumentProvider(Object obj, int i) {
        this.$case = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                ((Action) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                return CommunityPopularTopicsFragment.createGridLayoutManager((CommunityPopularTopicsFragment) this.target);
            case 2:
                return CommunitySearchActivity.readKeyword((CommunitySearchActivity) this.target);
            case 3:
                return CommunityThemeActivity.createImgAdapter((CommunityThemeActivity) this.target);
            case 4:
                return ComplaintActivity.readId((ComplaintActivity) this.target);
            case 5: {
                BaseBundle arguments = ((DealChartPlayFragment) this.target).getArguments();
                // Returns null both when the fragment has no arguments and when "symbolId" is
                // absent.
                return arguments != null ? arguments.getString("symbolId") : null;
            }
            case 6:
                return SearchThemeFragment.createAdapter((SearchThemeFragment) this.target);
            case 7:
                return ShareOrderActivity.createBinding((ShareOrderActivity) this.target);
            default: {
                BaseBundle arguments = ((ShareOrderFragment) this.target).getArguments();
                // Bundle.getInt gives 0 when "account_type" is absent, so only missing arguments
                // yield null.
                return arguments != null ? Integer.valueOf(arguments.getInt("account_type")) : null;
            }
        }
    }
}
