/*
 * Binds the activity_market_subscribe layout, a ConstraintLayout root with symbol details, a type
 * picker, a money input with its error and hour rows, a frequency row and a subscribe button.
 * inflate creates the tree and passes it to bind, which resolves twenty required child IDs and
 * then builds the binding in a single constructor call. The lookups and the constructor parameters
 * both follow the alphabetical order of the IDs, not the order the fields are declared. Nothing
 * partial is returned: either all twenty views are found or bind throws.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

/**
 * View binding for the market-subscribe screen.
 */
public final class ActivityMarketSubscribeBinding implements ViewBinding {
    /**
     * Root container.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Symbol icon layout.
     */
    public final FrameLayout iconLayout;

    /**
     * Symbol icon.
     */
    public final ImageView iconImage;

    /**
     * Percentage text.
     */
    public final TextView percentageText;

    /**
     * Symbol name.
     */
    public final TextView symbolNameText;

    /**
     * Symbol description.
     */
    public final TextView symbolDescriptionText;

    /**
     * Type title.
     */
    public final TextView typeTitle;

    /**
     * Type layout.
     */
    public final FrameLayout typeLayout;

    /**
     * Expand arrow.
     */
    public final ImageView arrowImage;

    /**
     * Type text.
     */
    public final TextView typeText;

    /**
     * Tick text.
     */
    public final TextView tickText;

    /**
     * Money layout.
     */
    public final FrameLayout moneyLayout;

    /**
     * Money title.
     */
    public final TextView moneyTitle;

    /**
     * Money input.
     */
    public final AppCompatEditText moneyInput;

    /**
     * Money hour image.
     */
    public final ImageView moneyHourImage;

    /**
     * Frequency layout.
     */
    public final FrameLayout frequencyLayout;

    /**
     * Frequency title.
     */
    public final TextView frequencyTitle;

    /**
     * Frequency text.
     */
    public final TextView frequencyText;

    /**
     * Money error text.
     */
    public final TextView moneyErrorText;

    /**
     * Money hour text.
     */
    public final TextView moneyHourText;

    /**
     * Subscribe button.
     */
    public final SuperTextView newSubscribeButton;

    /**
     * Twenty-one parameters, root first and then the children in ID order; bind passes them
     * positionally, so swapping two of the same type, such as two TextViews, would still compile
     * but bind the wrong views.
     */
    public ActivityMarketSubscribeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatEditText moneyInput,
            @NonNull FrameLayout frequencyLayout,
            @NonNull FrameLayout iconLayout,
            @NonNull FrameLayout moneyLayout,
            @NonNull FrameLayout typeLayout,
            @NonNull ImageView arrowImage,
            @NonNull ImageView iconImage,
            @NonNull ImageView moneyHourImage,
            @NonNull SuperTextView newSubscribeButton,
            @NonNull TextView frequencyText,
            @NonNull TextView frequencyTitle,
            @NonNull TextView moneyErrorText,
            @NonNull TextView moneyHourText,
            @NonNull TextView moneyTitle,
            @NonNull TextView percentageText,
            @NonNull TextView symbolDescriptionText,
            @NonNull TextView symbolNameText,
            @NonNull TextView tickText,
            @NonNull TextView typeText,
            @NonNull TextView typeTitle
    ) {
        this.rootLayout = rootLayout;
        this.moneyInput = moneyInput;
        this.frequencyLayout = frequencyLayout;
        this.iconLayout = iconLayout;
        this.moneyLayout = moneyLayout;
        this.typeLayout = typeLayout;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.moneyHourImage = moneyHourImage;
        this.newSubscribeButton = newSubscribeButton;
        this.frequencyText = frequencyText;
        this.frequencyTitle = frequencyTitle;
        this.moneyErrorText = moneyErrorText;
        this.moneyHourText = moneyHourText;
        this.moneyTitle = moneyTitle;
        this.percentageText = percentageText;
        this.symbolDescriptionText = symbolDescriptionText;
        this.symbolNameText = symbolNameText;
        this.tickText = tickText;
        this.typeText = typeText;
        this.typeTitle = typeTitle;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout that bind received as rootView,
     * so getRoot() and rootLayout are one object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMarketSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflation: the root gets no LayoutParams from a container and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMarketSubscribeBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent is passed only for LayoutParams; attachToRoot is false so the returned view is
        // the layout root that bind expects.
        View root = layoutInflater.inflate(R.layout.activity_market_subscribe, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketSubscribeBinding bind(@NonNull View rootView) {
        // Declared outside the loop so the error path after it can read the last attempted ID.
        int id;
        // Single-pass block: every failed lookup breaks out to the shared throw, and only a fully
        // successful pass reaches the return.
        do {
            id = R.id.etMoney;
            // Typed as AppCompatEditText, so the view found under etMoney must be that class or a
            // subclass, or the assignment throws ClassCastException.
            AppCompatEditText moneyInput = ViewBindings.findChildViewById(rootView, id);
            if (moneyInput == null) {
                break;
            }
            id = R.id.flFrequency;
            FrameLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
            if (frequencyLayout == null) {
                break;
            }
            id = R.id.flIcon;
            // For example, if flIcon is missing, etMoney and flFrequency have already been found,
            // id equals R.id.flIcon, and the exception names flIcon.
            FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break;
            }
            id = R.id.flMoney;
            FrameLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (moneyLayout == null) {
                break;
            }
            id = R.id.flType;
            FrameLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break;
            }
            id = R.id.ivArrow;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break;
            }
            id = R.id.ivIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break;
            }
            id = R.id.ivMoneyHour;
            ImageView moneyHourImage = ViewBindings.findChildViewById(rootView, id);
            if (moneyHourImage == null) {
                break;
            }
            id = R.id.stvNewSubscribe;
            // Halfway point: when this lookup fails, the eight earlier views were found and the
            // exception names stvNewSubscribe.
            SuperTextView newSubscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (newSubscribeButton == null) {
                break;
            }
            id = R.id.tvFrequency;
            TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
            if (frequencyText == null) {
                break;
            }
            // tvFrequencyTitle is checked after tvFrequency; if both are missing only tvFrequency
            // is reported, since the first failure ends the pass.
            id = R.id.tvFrequencyTitle;
            TextView frequencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (frequencyTitle == null) {
                break;
            }
            id = R.id.tvMoneyError;
            TextView moneyErrorText = ViewBindings.findChildViewById(rootView, id);
            if (moneyErrorText == null) {
                break;
            }
            id = R.id.tvMoneyHour;
            TextView moneyHourText = ViewBindings.findChildViewById(rootView, id);
            if (moneyHourText == null) {
                break;
            }
            id = R.id.tvMoneyTitle;
            TextView moneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (moneyTitle == null) {
                break;
            }
            id = R.id.tvPercentage;
            TextView percentageText = ViewBindings.findChildViewById(rootView, id);
            if (percentageText == null) {
                break;
            }
            id = R.id.tvSymbolDescription;
            TextView symbolDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (symbolDescriptionText == null) {
                break;
            }
            id = R.id.tvSymbolName;
            TextView symbolNameText = ViewBindings.findChildViewById(rootView, id);
            if (symbolNameText == null) {
                break;
            }
            id = R.id.tvTick;
            TextView tickText = ViewBindings.findChildViewById(rootView, id);
            if (tickText == null) {
                break;
            }
            id = R.id.tvType;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break;
            }
            id = R.id.tvTypeTitle;
            // Last of the twenty lookups; passing it means every required view exists.
            TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
            if (typeTitle == null) {
                break;
            }
            // Arguments follow the constructor's parameter order; the root is cast to
            // ConstraintLayout, which throws ClassCastException if the layout root has another
            // type.
            return new ActivityMarketSubscribeBinding((ConstraintLayout) rootView, moneyInput, frequencyLayout, iconLayout,
                    moneyLayout, typeLayout, arrowImage, iconImage, moneyHourImage, newSubscribeButton, frequencyText,
                    frequencyTitle, moneyErrorText, moneyHourText, moneyTitle, percentageText, symbolDescriptionText,
                    symbolNameText, tickText, typeText, typeTitle);
        } while (false);
        // Converts the failing id into its resource name for the message, so the error identifies
        // the view even though ID values are generated integers.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a binding with missing
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
