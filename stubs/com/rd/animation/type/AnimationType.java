// Stand-in for PageIndicatorView (com.rd, not served by any registry): the kinds of dot animation.
package com.rd.animation.type;

public enum AnimationType {
    SCALE,
    FILL,
    DROP,
    SCALE_DOWN
}
