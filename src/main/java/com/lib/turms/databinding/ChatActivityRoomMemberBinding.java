/*
 * Wraps the room member screen layout: a LinearLayout root holding a search field inside a frame,
 * a page cover view, a pull-to-refresh layout and a RecyclerView list. Both inflate overloads end
 * in bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * each child by ID, and the private constructor only stores what bind found. Every field is final,
 * so the view references stay fixed for the life of the binding.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.ChatClearBtnEditText;
import com.lib.turms.ui.view.ChatPageCoverView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ChatActivityRoomMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatClearBtnEditText editSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ChatPageCoverView pageCover;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  private ChatActivityRoomMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ChatClearBtnEditText editSearch, @NonNull FrameLayout flSearch,
      @NonNull ChatPageCoverView pageCover, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flSearch = flSearch;
    this.pageCover = pageCover;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left false here. The view is then added by hand at most once. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_activity_room_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityRoomMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the first view that was not found, in lookup order. For example, rvList is reported only if
    // the four views before it were all found.
    missingId: {
      id = R.id.editSearch;
      ChatClearBtnEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.pageCover;
      ChatPageCoverView pageCover = ViewBindings.findChildViewById(rootView, id);
      if (pageCover == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type makes this
      // line throw ClassCastException.
      return new ChatActivityRoomMemberBinding((LinearLayout) rootView, editSearch, flSearch,
          pageCover, refresh, rvList);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
