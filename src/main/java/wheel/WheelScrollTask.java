/*
 * Runs on a Timer to settle a WheelView by a fixed offset, moving a tenth of the remaining
 * distance each tick, at least one unit, and sending 1000 to the view's handler after each step.
 * It cancels the schedule and sends 3000 once one unit or less remains, or when a non-looping
 * wheel would reach either end.
 */
package wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public final WheelView wheelView;
    public int realTotalOffset;
    public int realOffset;
    public final int offset;

    public WheelScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.offset = offset;
        // Integer.MAX_VALUE marks that the remaining distance is still to be copied from offset on
        // the first run.
        this.realTotalOffset = Integer.MAX_VALUE;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        if (this.realTotalOffset == Integer.MAX_VALUE) {
            this.realTotalOffset = this.offset;
        }
        // With 35 remaining the step is 3 and 35 drops to 32; with 7 remaining 0.7 truncates to 0,
        // so the sign picks a step of 1 or -1.
        this.realOffset = (int) (((float) this.realTotalOffset) * 0.1f);
        if (this.realOffset == 0) {
            if (this.realTotalOffset < 0) {
                this.realOffset = -1;
            } else {
                this.realOffset = 1;
            }
        }
        if (Math.abs(this.realTotalOffset) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + this.realOffset);
        if (!this.wheelView.isLoop) {
            float lineSpacingMultiplier = this.wheelView.getItemHeight();
            float top = ((float) (-this.wheelView.getInitPosition())) * lineSpacingMultiplier;
            float itemsCount = ((float) ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition())) * lineSpacingMultiplier;
            if (this.wheelView.getTotalScrollY() <= top || this.wheelView.getTotalScrollY() >= itemsCount) {
                // The step is undone so the wheel stays inside the bounds before stopping.
                this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - this.realOffset);
                this.wheelView.cancelFuture();
                this.wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        this.wheelView.getHandler().sendEmptyMessage(1000);
        this.realTotalOffset -= this.realOffset;
    }
}
