package androidx.media3.common;

/**
 * The app's small callback holders under this short name; kind picks the job:
 * 6 carries the period tab of the chart screen to the period popup: c the tab adapter,
 * b the tapped tab's index, d the tab's title view, which the popup retitles after a choice.
 */
public final class i_2 {

    public final Object c;
    public final int b;
    public final Object d;
    public final int kind;

    public i_2(Object c, int b, Object d, int kind) {
        this.c = c;
        this.b = b;
        this.d = d;
        this.kind = kind;
    }
}
