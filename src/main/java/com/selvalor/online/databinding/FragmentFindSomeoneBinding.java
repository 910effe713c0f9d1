/*
 * Inflates the fragment_find_someone layout and binds its one list together with its root. inflate
 * hands the root to bind. bind requires the rvFindSomeone child and treats the root itself as a
 * SmartRefreshLayout; if the child is absent, it throws a NullPointerException naming the missing
 * id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment_find_someone 的 viewBinding
 */
public final class FragmentFindSomeoneBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvFindSomeone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Unlike the other bindings shown here, this constructor takes the list first and the root
   * second. Both SmartRefreshLayout parameters receive the same object from bind.
   */
  public FragmentFindSomeoneBinding(@NonNull RecyclerView rvFindSomeone,
      @NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvFindSomeone = rvFindSomeone;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so bind gets the inflated root even when
    // attachToParent is true; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_find_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindSomeoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvFindSomeone;
      RecyclerView rvFindSomeone = ViewBindings.findChildViewById(rootView, id);
      if (rvFindSomeone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is another type; a missing
      // rvFindSomeone is reported before this line is reached.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentFindSomeoneBinding(rvFindSomeone, (SmartRefreshLayout) rootView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
