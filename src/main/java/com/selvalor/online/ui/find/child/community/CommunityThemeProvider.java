/*
 * Creates the two adapters of CommunityThemeFragment through one Function0. $case 0 builds the
 * community adapter and any other value the participate adapter, both through static factories on
 * the fragment class.
 */
package com.selvalor.online.ui.find.child.community;

import kotlin.jvm.functions.Function0;

public final class CommunityThemeProvider implements Function0 {
    public final int $case;
    public final CommunityThemeFragment fragment;

    public CommunityThemeProvider(CommunityThemeFragment communityThemeFragment, int i) {
        this.$case = i;
        this.fragment = communityThemeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return CommunityThemeFragment.createCommunityAdapter(this.fragment);
            default:
                return CommunityThemeFragment.createParticipateAdapter(this.fragment);
        }
    }
}
