/*
 * Binds the views of the activity_certification layout to typed, final fields so callers can reach
 * them without their own findViewById calls. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or calls bind directly on a root
 * it already has. bind looks up every required ID in a fixed order and either builds the object
 * from the views it found or throws on the first one missing. After construction the instance only
 * holds references, and getRoot returns the scroll view at the top of the layout.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once by the constructor; when the instance comes from bind, each
 * field holds a non-null view from the same inflated tree.
 */
public final class ActivityCertificationBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it was given to this type, so the layout's root element
   * must be a NestedScrollView or bind fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView certificateType;

  @NonNull
  public final ConstraintLayout clBankcardSuccess;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final TextView countriesRegions;

  @NonNull
  public final TextView emailBindTitle;

  /**
   * The makeramen rounded image type; the lookup in bind is assigned to this type, so the layout
   * must declare this class or a subclass at iv_bankcard_success.
   */
  @NonNull
  public final RoundedImageView ivBankcardSuccess;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivTimeZone;

  @NonNull
  public final TextView passportPhoto;

  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final RoundedImageView rivTimeZoneSuccess;

  @NonNull
  public final RelativeLayout rlCertificateType;

  @NonNull
  public final RelativeLayout rlCountriesRegions;

  /**
   * Typed as ConstraintLayout, unlike the other rl-prefixed fields, which are RelativeLayout; bind
   * assigns the lookup to this type, so the view at rl_email_bind_title must be a ConstraintLayout
   * or a subclass.
   */
  @NonNull
  public final ConstraintLayout rlEmailBindTitle;

  @NonNull
  public final RelativeLayout rlPassportImg;

  @NonNull
  public final RecyclerView rvCertification;

  @NonNull
  public final RecyclerView rvPassportImg;

  /**
   * The coorchice SuperTextView type; as with every field, the view in the layout must be this
   * class or a subclass, or the typed assignment in bind fails at runtime.
   */
  @NonNull
  public final SuperTextView stvBankcardSuccess;

  @NonNull
  public final SuperTextView stvCertificateType;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final SuperTextView stvTitle;

  @NonNull
  public final TextView tvBankcardChangeSuccess;

  @NonNull
  public final TextView tvBankcardNumSuccess;

  @NonNull
  public final TextView tvBankcardNumSuccessOther;

  @NonNull
  public final TextView tvBottomLimit;

  @NonNull
  public final TextView tvCertificateTypeSuccess;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvPassportLimit;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTimeZoneSuccess;

  /**
   * An ImageView despite the view prefix, and viewSecond likewise, so the layout elements at
   * viewFirst and viewSecond must be image views.
   */
  @NonNull
  public final ImageView viewFirst;

  /**
   * Held as a plain View, so any view type at view_line_bankcard_success satisfies bind; callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View viewLineBankcardSuccess;

  @NonNull
  public final ImageView viewSecond;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivIdTypeArrow;

  @NonNull
  public final LinearLayout layoutAudit;

  @NonNull
  public final ConstraintLayout viewChangeBankcard;

  /**
   * Stores each argument unchanged in the field of the same name and does no lookups or checks. A
   * caller that bypasses bind must pass non-null views from one tree itself. The parameter order
   * must match the call in bind exactly, because many neighbouring parameters share a type and a
   * swapped pair would still compile.
   */
  public ActivityCertificationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView certificateType, @NonNull ConstraintLayout clBankcardSuccess,
      @NonNull ConstraintLayout clSchedule, @NonNull TextView countriesRegions,
      @NonNull TextView emailBindTitle, @NonNull RoundedImageView ivBankcardSuccess,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ImageView ivTimeZone, @NonNull TextView passportPhoto,
      @NonNull RoundedImageView rivTimeZone, @NonNull RoundedImageView rivTimeZoneSuccess,
      @NonNull RelativeLayout rlCertificateType, @NonNull RelativeLayout rlCountriesRegions,
      @NonNull ConstraintLayout rlEmailBindTitle, @NonNull RelativeLayout rlPassportImg,
      @NonNull RecyclerView rvCertification, @NonNull RecyclerView rvPassportImg,
      @NonNull SuperTextView stvBankcardSuccess, @NonNull SuperTextView stvCertificateType,
      @NonNull SuperTextView stvSubmit, @NonNull SuperTextView stvTitle,
      @NonNull TextView tvBankcardChangeSuccess, @NonNull TextView tvBankcardNumSuccess,
      @NonNull TextView tvBankcardNumSuccessOther, @NonNull TextView tvBottomLimit,
      @NonNull TextView tvCertificateTypeSuccess, @NonNull TextView tvFirst,
      @NonNull TextView tvPassportLimit, @NonNull TextView tvSecond, @NonNull TextView tvThird,
      @NonNull TextView tvTimeZone, @NonNull TextView tvTimeZoneSuccess,
      @NonNull ImageView viewFirst, @NonNull View viewLineBankcardSuccess,
      @NonNull ImageView viewSecond, @NonNull ImageView btnBack, @NonNull ImageView ivIdTypeArrow,
      @NonNull LinearLayout layoutAudit, @NonNull ConstraintLayout viewChangeBankcard) {
    this.rootView = rootView;
    this.certificateType = certificateType;
    this.clBankcardSuccess = clBankcardSuccess;
    this.clSchedule = clSchedule;
    this.countriesRegions = countriesRegions;
    this.emailBindTitle = emailBindTitle;
    this.ivBankcardSuccess = ivBankcardSuccess;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivTimeZone = ivTimeZone;
    this.passportPhoto = passportPhoto;
    this.rivTimeZone = rivTimeZone;
    this.rivTimeZoneSuccess = rivTimeZoneSuccess;
    this.rlCertificateType = rlCertificateType;
    this.rlCountriesRegions = rlCountriesRegions;
    this.rlEmailBindTitle = rlEmailBindTitle;
    this.rlPassportImg = rlPassportImg;
    this.rvCertification = rvCertification;
    this.rvPassportImg = rvPassportImg;
    this.stvBankcardSuccess = stvBankcardSuccess;
    this.stvCertificateType = stvCertificateType;
    this.stvSubmit = stvSubmit;
    this.stvTitle = stvTitle;
    this.tvBankcardChangeSuccess = tvBankcardChangeSuccess;
    this.tvBankcardNumSuccess = tvBankcardNumSuccess;
    this.tvBankcardNumSuccessOther = tvBankcardNumSuccessOther;
    this.tvBottomLimit = tvBottomLimit;
    this.tvCertificateTypeSuccess = tvCertificateTypeSuccess;
    this.tvFirst = tvFirst;
    this.tvPassportLimit = tvPassportLimit;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvTimeZone = tvTimeZone;
    this.tvTimeZoneSuccess = tvTimeZoneSuccess;
    this.viewFirst = viewFirst;
    this.viewLineBankcardSuccess = viewLineBankcardSuccess;
    this.viewSecond = viewSecond;
    this.btnBack = btnBack;
    this.ivIdTypeArrow = ivIdTypeArrow;
    this.layoutAudit = layoutAudit;
    this.viewChangeBankcard = viewChangeBankcard;
  }

  /**
   * Satisfies ViewBinding by returning the same NestedScrollView on every call, typed as View; use
   * the rootView field when the scroll view type is needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must put getRoot() into a hierarchy
   * itself, for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the result is the layout's own root rather than
    // parent; parent still supplies layout params for that root. Attaching is done explicitly
    // below, which keeps the value handed to bind the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the fresh root, so a layout missing any required ID fails here, possibly
    // after the root was already added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as the content view of an activity.
   * id is reassigned before each lookup so that, once a lookup returns null, it still holds the
   * failing ID when control leaves the labelled block.
   */
  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup sits inside this block, and a null result breaks out of it and skips
    // the return. Reaching the code after the block therefore always means that a view was
    // missing.
    missingId: {
      // Lookups run in a fixed order and the first missing ID ends the scan; if both
      // certificate_type and stvSubmit were absent, only certificate_type would be reported.
      id = R.id.certificate_type;
      TextView certificateType = ViewBindings.findChildViewById(rootView, id);
      if (certificateType == null) {
        break missingId;
      }

      id = R.id.cl_bankcard_success;
      ConstraintLayout clBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clBankcardSuccess == null) {
        break missingId;
      }

      id = R.id.clSchedule;
      ConstraintLayout clSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clSchedule == null) {
        break missingId;
      }

      id = R.id.countries_regions;
      TextView countriesRegions = ViewBindings.findChildViewById(rootView, id);
      if (countriesRegions == null) {
        break missingId;
      }

      id = R.id.email_bind_title;
      TextView emailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailBindTitle == null) {
        break missingId;
      }

      id = R.id.iv_bankcard_success;
      RoundedImageView ivBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivBankcardSuccess == null) {
        break missingId;
      }

      // iv_email_bind_title must exist for bind to succeed, but the local is not passed to the
      // constructor, so no field exposes it and it can only be reached through the root.
      id = R.id.iv_email_bind_title;
      ImageView ivEmailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailBindTitle == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_time_zone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      id = R.id.passport_photo;
      TextView passportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (passportPhoto == null) {
        break missingId;
      }

      id = R.id.riv_time_zone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.riv_time_zone_success;
      RoundedImageView rivTimeZoneSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZoneSuccess == null) {
        break missingId;
      }

      id = R.id.rl_certificate_type;
      RelativeLayout rlCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificateType == null) {
        break missingId;
      }

      id = R.id.rl_countries_regions;
      RelativeLayout rlCountriesRegions = ViewBindings.findChildViewById(rootView, id);
      if (rlCountriesRegions == null) {
        break missingId;
      }

      id = R.id.rl_email_bind_title;
      ConstraintLayout rlEmailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailBindTitle == null) {
        break missingId;
      }

      id = R.id.rl_passport_img;
      RelativeLayout rlPassportImg = ViewBindings.findChildViewById(rootView, id);
      if (rlPassportImg == null) {
        break missingId;
      }

      id = R.id.rvCertification;
      RecyclerView rvCertification = ViewBindings.findChildViewById(rootView, id);
      if (rvCertification == null) {
        break missingId;
      }

      id = R.id.rv_passport_img;
      RecyclerView rvPassportImg = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportImg == null) {
        break missingId;
      }

      id = R.id.stv_bankcard_success;
      SuperTextView stvBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvBankcardSuccess == null) {
        break missingId;
      }

      id = R.id.stv_certificate_type;
      SuperTextView stvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (stvCertificateType == null) {
        break missingId;
      }

      id = R.id.stvSubmit;
      SuperTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SuperTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_change_success;
      TextView tvBankcardChangeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardChangeSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num_success;
      TextView tvBankcardNumSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNumSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num_success_other;
      TextView tvBankcardNumSuccessOther = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNumSuccessOther == null) {
        break missingId;
      }

      id = R.id.tv_bottom_limit;
      TextView tvBottomLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLimit == null) {
        break missingId;
      }

      id = R.id.tv_certificate_type_success;
      TextView tvCertificateTypeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTypeSuccess == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_passport_limit;
      TextView tvPassportLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportLimit == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_success;
      TextView tvTimeZoneSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneSuccess == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      ImageView viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // The local is typed View, so any view type found at this ID passes.
      id = R.id.view_line_bankcard_success;
      View viewLineBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBankcardSuccess == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      ImageView viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_id_type_arrow;
      ImageView ivIdTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIdTypeArrow == null) {
        break missingId;
      }

      id = R.id.layout_audit;
      LinearLayout layoutAudit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudit == null) {
        break missingId;
      }

      id = R.id.view_change_bankcard;
      ConstraintLayout viewChangeBankcard = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeBankcard == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast requires rootView itself to be a
      // NestedScrollView. The arguments follow the constructor's parameter order, and
      // ivEmailBindTitle is the one looked-up local left out.
      return new ActivityCertificationBinding((NestedScrollView) rootView, certificateType,
          clBankcardSuccess, clSchedule, countriesRegions, emailBindTitle, ivBankcardSuccess,
          ivFirst, ivSecond, ivThird, ivTimeZone, passportPhoto, rivTimeZone, rivTimeZoneSuccess,
          rlCertificateType, rlCountriesRegions, rlEmailBindTitle, rlPassportImg, rvCertification,
          rvPassportImg, stvBankcardSuccess, stvCertificateType, stvSubmit, stvTitle,
          tvBankcardChangeSuccess, tvBankcardNumSuccess, tvBankcardNumSuccessOther, tvBottomLimit,
          tvCertificateTypeSuccess, tvFirst, tvPassportLimit, tvSecond, tvThird, tvTimeZone,
          tvTimeZoneSuccess, viewFirst, viewLineBankcardSuccess, viewSecond, btnBack, ivIdTypeArrow,
          layoutAudit, viewChangeBankcard);
    }
    // id still names the lookup that failed; getResourceName turns it into the full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
