package app.promain;

import com.selvalor.online.databinding.ActivityMainProBinding;

import app.main.TabEventTask;

/**
 * Opens a sub-tab of the discover tab: type is the discover tab (0 community, 1 live, 2 hotspot,
 * 3 message) and third the page inside it.
 */
public final class TabChangeTask implements Runnable {
    public final int type;
    public final int third;

    public TabChangeTask(int type, int third, ActivityMainProBinding binding) {
        this.type = type;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                new TabEventTask(this.third, 2).run();
                break;
            case 1:
                com.google.common.base.SharedHelpers.postEvent("event_change_tab_live");
                break;
            case 2:
                new TabEventTask(this.third, 3).run();
                break;
            case 3:
                new TabEventTask(this.third, 4).run();
                break;
            default:
                break;
        }
    }
}
