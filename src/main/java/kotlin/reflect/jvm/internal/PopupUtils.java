package kotlin.reflect.jvm.internal;

import popup.PopupConfig;

/**
 * The app's popup helpers that callers reach through this short name: a size cap as a share of
 * the window, and fresh popup options for a clicked view.
 */
public final class a_2 {

    private a_2() {
    }

    /** [size] times [factor], truncated to whole pixels. */
    public static int c(int size, float factor) {
        return (int) (size * factor);
    }

    /** New popup options for the popup a click on [view] opens; [name] names the view argument. */
    public static PopupConfig i(Object view, String name) {
        if (view == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return new PopupConfig();
    }
}
