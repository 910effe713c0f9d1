/*
 * Provides four pager pages via FragmentStatePagerAdapter; getItem looks in fragmentCache first
 * and builds a fragment for positions 0 to 3 only when none is cached yet, storing it for reuse.
 */
package com.selvalor.online.ui.discover.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.discover.fragment.AnnouncementFragment;
import com.selvalor.online.ui.discover.fragment.CommunityMessageFragment;
import com.selvalor.online.ui.find.child.chatroom.VipRoomListFragment;
import com.selvalor.online.ui.mine.child.message.MessageSubscribeFragment;

import java.util.HashMap;

public class MessageCenterAdapter extends FragmentStatePagerAdapter {

    /**
     * Fixed at construction and returned by getCount; only values up to 4 give every page a
     * fragment.
     */
    public final int count;
    public final HashMap<Integer, Fragment> fragmentCache = new HashMap<>();

    public MessageCenterAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Fragment getItem(int position) {
        // A null lookup covers both an unseen position and one cached as null, so both reach the
        // switch.
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new VipRoomListFragment();
                    break;
                case 1:
                    fragment = new CommunityMessageFragment();
                    break;
                case 2:
                    fragment = new AnnouncementFragment();
                    break;
                case 3:
                    fragment = new MessageSubscribeFragment();
                    break;
                // Other positions keep fragment null; it is still cached and returned as null.
                default:
                    break;
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}
