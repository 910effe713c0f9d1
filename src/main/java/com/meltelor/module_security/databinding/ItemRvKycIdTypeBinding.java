/*
 * Binds the item_rv_kyc_id_type layout, a LinearLayout row with a selection-flag image, a type
 * logo, a recommend label and a type name. The inflate overloads pass the inflated root to bind.
 * bind resolves the four child ids in a fixed order and returns a binding only when every one is
 * found. Otherwise it throws, naming the first id absent. The fields are final, so one binding
 * stays tied to the row it was built from.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class ItemRvKycIdTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectFlag;

  @NonNull
  public final ImageView ivTypeLogo;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The constructor stores the references without checks. Using bind ensures each one is non-null
   * and found under the given root.
   */
  public ItemRvKycIdTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectFlag,
      @NonNull ImageView ivTypeLogo, @NonNull TextView tvRecommend,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivSelectFlag = ivSelectFlag;
    this.ivTypeLogo = ivTypeLogo;
    this.tvRecommend = tvRecommend;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvKycIdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row's root layout attributes are not applied
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvKycIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list adapter calling this with its parent and attachToParent false gets correct
    // LayoutParams without attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_kyc_id_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvKycIdTypeBinding bind(@NonNull View rootView) {
    int id;
    // If iv_type_logo and tv_type_name are both missing, the lookup of iv_type_logo breaks first,
    // so the message names iv_type_logo.
    missingId: {
      id = R.id.iv_select_flag;
      ImageView ivSelectFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFlag == null) {
        break missingId;
      }

      id = R.id.iv_type_logo;
      ImageView ivTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLogo == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This is checked only after all four lookups succeed.
      return new ItemRvKycIdTypeBinding((LinearLayout) rootView, ivSelectFlag, ivTypeLogo,
          tvRecommend, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
