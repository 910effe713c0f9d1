package widget;

/**
 * The pro deal chart's bars: the same K-line adapter as the normal chart's.
 */
public class FloatWindowBuilder extends floatwindow.FloatWindowBuilder {
    public FloatWindowBuilder(int kind) {
        super(kind);
    }
}
