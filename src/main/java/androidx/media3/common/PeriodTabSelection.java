package androidx.media3.common;

/**
 * The period tab of the pro chart screen, carried to the period popup: the tab adapter, the tapped
 * tab's index and the tab's title view, which the popup retitles after a choice.
 */
public final class PeriodTabSelection {

    public final Object tabAdapter;
    public final int tabIndex;
    public final Object titleView;

    public PeriodTabSelection(Object tabAdapter, int tabIndex, Object titleView) {
        this.tabAdapter = tabAdapter;
        this.tabIndex = tabIndex;
        this.titleView = titleView;
    }
}
