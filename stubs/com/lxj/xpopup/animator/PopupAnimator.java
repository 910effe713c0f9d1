// Stand-in for XPopup 2.x (not served by any registry): the type of PopupInfo.customAnimator, an
// animator that replaces a popup's own show and dismiss animation. The app only ever sets it to null.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
