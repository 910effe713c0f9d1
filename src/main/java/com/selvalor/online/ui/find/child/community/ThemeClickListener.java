/*
 * Routes three click actions of the community theme screen to its theme fragment, picked by the
 * integer given at construction. Type 0 runs the action click, 1 switches with true, and any other
 * value switches with false. Every branch does nothing while the activity's themeFragment is null.
 */
package com.selvalor.online.ui.find.child.community;

import android.view.View;

public final class ThemeClickListener implements View.OnClickListener {
    public final CommunityThemeActivity activity;
    /**
     * Only 0 and 1 are special. Every other value, negative ones included, behaves as the switch
     * with false.
     */
    public final int type;

    public ThemeClickListener(CommunityThemeActivity communityThemeActivity, int i) {
        this.type = i;
        this.activity = communityThemeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CommunityThemeActivity communityThemeActivity = this.activity;
        switch (i) {
            case 0: {
                CommunityThemeFragment fragment = communityThemeActivity.themeFragment;
                if (fragment != null) {
                    fragment.onActionClick();
                }
                return;
            }
            case 1: {
                CommunityThemeFragment fragment = communityThemeActivity.themeFragment;
                if (fragment != null) {
                    fragment.onSwitchClick(true);
                }
                return;
            }
            default: {
                CommunityThemeFragment fragment = communityThemeActivity.themeFragment;
                if (fragment != null) {
                    fragment.onSwitchClick(false);
                }
                return;
            }
        }
    }
}
