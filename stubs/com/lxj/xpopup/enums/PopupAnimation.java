// Stand-in for XPopup 2.x (not served by any registry): how a popup's content enters and leaves.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    TranslateFromLeft,
    TranslateFromRight,
    ScrollAlphaFromTop
}
