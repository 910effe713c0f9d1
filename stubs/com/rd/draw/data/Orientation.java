// Stand-in for PageIndicatorView (com.rd, not served by any registry): the direction the dots run.
package com.rd.draw.data;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
