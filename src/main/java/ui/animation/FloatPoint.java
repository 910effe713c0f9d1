/*
 * A mutable pair of float coordinates with value equality, printed like "Point(1.5, -2.0)".
 */
package ui.animation;

import androidx.annotation.Nullable;

/**
 * A point holding float x and y.
 */
public final class FloatPoint {

    /**
     * X coordinate
     */
    public float pointX;

    /**
     * Y coordinate
     */
    public float pointY;

    @Override
    public final String toString() {
        final StringBuilder _builder = new StringBuilder("Point(");
        _builder.append(pointX).append(", ").append(pointY).append(")");
        return _builder.toString();
    }

    @Override
    public final boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final FloatPoint other = (FloatPoint) obj;
        // Comparing with == makes 0f and -0f equal, and a NaN coordinate never equals itself.
        return pointX == other.pointX && pointY == other.pointY;
    }

    @Override
    public final int hashCode() {
        int hash;
        // -0f is mapped to 0f before taking bits, because equals treats them as equal while their
        // bit patterns differ. The hash is bits(x)*31 + bits(y).
        hash = Float.floatToIntBits(pointX == 0f ? 0f : pointX) * 31;
        hash = hash + Float.floatToIntBits(pointY == 0f ? 0f : pointY);
        return hash;
    }
}
