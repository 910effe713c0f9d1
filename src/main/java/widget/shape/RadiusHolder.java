package widget.shape;

/**
 * Custom corner radius
 */
public final class RadiusHolder {

    /**
     * Mutable single radius value, read and written in place.
     */
    public float radius;
}
