// Stand-in for XPopup 2.x (not served by any registry): the options of one popup. XPopup.Builder
// fills one; callers may also build one and assign it to BasePopupView.popupInfo before show().
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Back key dismisses the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** A touch outside the content dismisses the popup. */
    public Boolean isDismissOnTouchOutside = true;
    /** The built-in list and confirm popups dismiss themselves after a choice. */
    public Boolean autoDismiss = true;
    /** The anchor of attach, part-shadow and bubble popups. */
    public View atView;
    /** A view whose last touch point anchors an attach popup when atView is null. */
    public View watchView;
    public PointF touchPoint;
    /** Dim the screen behind the popup. */
    public Boolean hasShadowBg = true;
    public Boolean hasBlurBg = false;
    /** Null picks the popup type's own animation. */
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    /** 0 or less means no limit of its own. */
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    /** Integer.MIN_VALUE (left by the app's builders when they set none) counts as 0. */
    public int offsetX;
    public int offsetY;
    public Boolean autoOpenSoftInput = false;
    public Boolean isMoveUpToKeyboard = true;
    public boolean isCenterHorizontal = false;
    public boolean isRequestFocus = true;
    public boolean isDarkTheme = false;
    public boolean enableDrag = true;
    public boolean isClickThrough = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isViewMode = false;
    /** Colour of the dimmed background. */
    public int shadowBgColor = 0;
    public int navigationBarColor = 0;
    /** Below 0 (the app's builders leave Integer.MIN_VALUE when they set none): the popup's own duration. */
    public int animationDuration = 250;
    /** False shows and dismisses the popup without its animation. */
    public boolean animationEnabled = true;
    /** Replaces the popup type's own animator; null keeps it. */
    public PopupAnimator customAnimator;
    /** The screen stays on while the popup shows. */
    public boolean keepScreenOn = false;
    public boolean hasStatusBar = true;
    public boolean hasStatusBarShadow = false;
    public boolean hasNavigationBar = true;
    public boolean isLightStatusBar = false;
    public boolean isLightNavigationBar = false;
    public boolean isThreeDrag = false;
    /** Touches outside the content go on to the views behind the popup. */
    public boolean isTouchThrough = false;
    public boolean autoFocusEditText = true;
    public boolean enableShowWhenAppBackground = false;
    public boolean positionByWindowCenter = false;
}
