/*
 * Draws one indicator dot on a canvas. It reads the radius, stroke width, scale factor, colors and
 * selected position from the indicator object carried by circleDrawer. It then adjusts the radius
 * and color for the animation type, picks a paint, and draws a circle at coordinateX, coordinateY.
 * Nothing is drawn while primaryDrawer is null.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.animation.type.AnimationType;

import pd.b_2;
import pd.c_2;

public final class IndicatorDrawer {
    public pd.a_2 circleDrawer;
    public b_2 primaryDrawer;
    public b_2 secondaryDrawer;
    public pd.a_2 strokeCircleDrawer;
    public b_2 tertiaryDrawer;
    public pd.a_2 fillCircleDrawer;
    public c_2 valueDrawer;
    public b_2 extraDrawer;
    public b_2 overlayDrawer;
    public b_2 spareDrawer;
    /**
     * Index and center of the dot that drawIndicator draws; each call reads them once.
     */
    public int position;
    public int coordinateX;
    public int coordinateY;

    public final void drawIndicator(Canvas canvas, boolean isSelectedItem) {
        if (primaryDrawer != null) {
            pd.a_2 drawer = circleDrawer;
            int position = this.position;
            int coordinateX = this.coordinateX;
            int coordinateY = this.coordinateY;
            nd.a_2 indicator = (nd.a_2) drawer.b;
            float radius = indicator.c;
            int strokePx = indicator.i;
            float scaleFactor = indicator.j;
            int color = indicator.l;
            int unselectedColor = indicator.k;
            int selectedPosition = indicator.r;
            AnimationType type = indicator.a();
            // With SCALE the unselected dots are scaled and with SCALE_DOWN the selected one is,
            // so a radius of 6 with a factor of 0.7 becomes 4.2.
            if (type == AnimationType.SCALE && !isSelectedItem || type == AnimationType.SCALE_DOWN && isSelectedItem) {
                radius *= scaleFactor;
            }
            // Color follows position against selectedPosition rather than isSelectedItem, so the
            // flag and the index are tested independently.
            if (position != selectedPosition) {
                color = unselectedColor;
            }
            Paint paint;
            // unselected dots of the fill animation are drawn as outlined circles
            if (type == AnimationType.FILL && position != selectedPosition) {
                paint = (Paint) drawer.c;
                paint.setStrokeWidth(strokePx);
            } else {
                paint = (Paint) drawer.a;
            }
            paint.setColor(color);
            canvas.drawCircle(coordinateX, coordinateY, radius, paint);
        }
    }
}
