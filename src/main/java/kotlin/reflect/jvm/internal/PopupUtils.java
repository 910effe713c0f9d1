package kotlin.reflect.jvm.internal;

import popup.PopupConfig;

/**
 * Popup helpers: a size cap as a share of the window, and fresh popup options for a clicked view.
 */
public final class PopupUtils {

    private PopupUtils() {
    }

    /** [size] times [factor], truncated to whole pixels. */
    public static int scale(int size, float factor) {
        return (int) (size * factor);
    }

    /** New popup options for the popup a click on [view] opens; [name] names the view argument. */
    public static PopupConfig newPopupConfig(Object view, String name) {
        if (view == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return new PopupConfig();
    }
}
