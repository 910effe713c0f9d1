/*
 * Feeds a fragment pager three pages by position: 0 is a VipRoomListFragment, 1 a
 * MessagePrivateFragment and 2 a MessageSubscribeFragment. The page count comes from the caller.
 * createFragment caches each fragment it builds in a map, so getItem returns one instance per
 * position for the adapter's life. destroyItem and instantiateItem only defer to
 * FragmentStatePagerAdapter.
 */
package com.selvalor.online.widget.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.find.child.chatroom.VipRoomListFragment;
import com.selvalor.online.ui.mine.child.message.MessagePrivateFragment;
import com.selvalor.online.ui.mine.child.message.MessageSubscribeFragment;

import java.util.HashMap;

public class MessageCenterPageAdapter extends FragmentStatePagerAdapter {
    /**
     * Keyed by boxed Integer position; nothing is ever removed from it.
     */
    private final HashMap fragments = new HashMap();
    /**
     * Set by the caller independently of the switch, so a count above 3 makes getItem return null
     * for the extra positions.
     */
    private final int pageCount;

    public MessageCenterPageAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    private Fragment createFragment(int position) {
        Fragment fragment = (Fragment) fragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new VipRoomListFragment();
                    break;
                case 1:
                    fragment = new MessagePrivateFragment();
                    break;
                case 2:
                    fragment = new MessageSubscribeFragment();
                    break;
            }
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
