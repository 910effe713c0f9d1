/*
 * Supplies default values for lazily initialised properties of the community, ranking, live and
 * complaint screens. Each instance is built with a kind code, and each call to invoke returns the
 * value for that code. Most kinds build a new object on every call: paging request beans, empty
 * lists and maps, list adapters, bottom-sheet dialogs, tab titles read from string resources, and
 * a font loaded from assets. Kinds 19 and 27 post the community refresh event and return Unit. Any
 * kind outside 0 to 28 falls through to the default branch, which returns an empty HashSet.
 */
package com.selvalor.online.ui.community.fragment;

import android.graphics.Typeface;

import com.selvalor.online.R;
import com.selvalor.online.adapter.CommunityFindSomeoneAdapter;
import com.selvalor.online.adapter.CommunityPopularTopicsAdapter;
import com.selvalor.online.adapter.ComplaintAdapter;
import com.selvalor.online.adapter.FindSomeoneAdapter;
import com.selvalor.online.adapter.PlayAdapter;
import com.selvalor.online.bean.request.PageOldRequestBean;
import com.selvalor.online.bean.request.PageRequestBean;
import com.selvalor.online.ui.community.adapter.CommunityShieldUsersAdapter;
import com.selvalor.online.ui.community.bean.CommunityPostsListRequestBean;
import com.selvalor.online.ui.find.child.RankingActivity;
import com.selvalor.online.ui.find.child.RankingFragment;
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity;
import com.selvalor.online.ui.find.child.community.CommunitySearchActivity;
import com.selvalor.online.ui.find.child.community.ComplaintActivity;
import com.selvalor.online.ui.find.child.community.ShareOrderActivity;
import com.selvalor.online.ui.live.adapter.MyLiveAdapter;
import com.selvalor.online.widget.dialog.ListSelectIconBottomDialog;
import com.meltelor.library_base.helper.UserHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import com.selvalor.online.utils.ResourceUtils;
public final class DefaultValueFactory implements Function0 {
    // Selects which of the grouped lazy values this instance supplies.
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Starts from 1, with 10 as the second argument, the same pair the post-list
                // requests of kinds 1 and 3 use.
                return new PageRequestBean(Integer.valueOf(1), Integer.valueOf(10));
            case 1:
                // The area code is read when invoke runs, not when the factory is built. Kind 3
                // builds the same request but passes "0" and 0 where this passes "1" and null.
                return new CommunityPostsListRequestBean(UserHelper.getAreaCode(), "1", null,
                        Integer.valueOf(1), Integer.valueOf(10), null);
            case 2:
                return new ArrayList<>();
            case 3:
                return new CommunityPostsListRequestBean(UserHelper.getAreaCode(), "0", Integer.valueOf(0),
                        Integer.valueOf(1), Integer.valueOf(10), null);
            case 4:
                return new CommunityShieldUsersAdapter();
            case 5:
                // Uses 20 as the second argument, unlike the 10 used by kinds 0, 1 and 3.
                return new PageOldRequestBean(Integer.valueOf(1), Integer.valueOf(20));
            case 6:
                // Kinds 6, 8 and 15 each create their own ListSelectIconBottomDialog, so
                // properties backed by different kinds never share a dialog.
                return new ListSelectIconBottomDialog();
            case 7:
                {
                    int currentTab = RankingActivity.DEFAULT_TYPE;
                    // Builds three ranking pages with arguments 0, 1 and 2, in that order, inside
                    // a mutable ArrayList.
                    return CollectionsKt.arrayListOf(new RankingFragment[]{new RankingFragment(0),
                            new RankingFragment(1), new RankingFragment(2)});
                }
            case 8:
                {
                    int currentTab = CommunityCenterActivity.DEFAULT_TAB;
                    return new ListSelectIconBottomDialog();
                }
            case 9:
                return new MyLiveAdapter();
            case 10:
                // Loads the font from the app assets again on each call, and createFromAsset
                // throws if the path does not name an asset file.
                return Typeface.createFromAsset(ResourceUtils.getAssets(), "fonts/DIN-Regular.ttf");
            case 11:
                return new LinkedHashMap<>();
            case 12:
                return new ArrayList<>();
            case 13:
                return new CommunityFindSomeoneAdapter();
            case 14:
                return new ArrayList<>();
            case 15:
                return new ListSelectIconBottomDialog();
            case 16:
                return new CommunityPopularTopicsAdapter();
            case 17:
                {
                    int currentTab = CommunitySearchActivity.NO_FLAG;
                    // Reads the three search tab titles from string resources at call time and
                    // returns them in a read-only list in this order.
                    return CollectionsKt.listOf(new String[]{ResourceUtils.getString(R.string.comprehensive), ResourceUtils.getString(R.string.theme),
                            ResourceUtils.getString(R.string.find_someone)});
                }
            case 18:
                return new ArrayList<>();
            case 19:
                // Kinds 19 and 27 produce no value. They post the community refresh event and
                // return Unit, so they act as callbacks rather than defaults.
                com.google.common.base.SharedHelpers.postEvent("event_refresh_community");
                return Unit.INSTANCE;
            case 20:
                {
                    HashSet selectedItems = ComplaintActivity.Companion.getSelectedPositions();
                    // Four complaint reasons in a read-only list, with the generic "other" option
                    // last.
                    return CollectionsKt.listOf(new String[]{ResourceUtils.getString(R.string.complaint1),
                            ResourceUtils.getString(R.string.complaint2), ResourceUtils.getString(R.string.complaint3), ResourceUtils.getString(R.string.other)});
                }
            case 21:
                {
                    HashSet selectedItems = ComplaintActivity.Companion.getSelectedPositions();
                    return new ComplaintAdapter();
                }
            case 22:
                return new PlayAdapter();
            case 23:
                return new ArrayList<>();
            case 24:
                return new ArrayList<>();
            case 25:
                return new FindSomeoneAdapter();
            case 26:
                return new ArrayList<>();
            case 27:
                com.google.common.base.SharedHelpers.postEvent("event_refresh_community");
                return Unit.INSTANCE;
            case 28:
                {
                    // Three titles resolved from resources at call time, returned in this order.
                    return CollectionsKt.listOf(new String[]{ResourceUtils.getString(R.string.real_position),
                            ResourceUtils.getString(R.string.real_pending_order), ResourceUtils.getString(R.string.real_history)});
                }
            default:
                // Any kind not matched above lands here and gets an empty HashSet instead of an
                // error.
                return new HashSet<>();
        }
    }
}
