/*
 * Runs repeatedly on a Timer to animate a fling on a WheelView: each tick moves the total scroll
 * by a hundredth of the velocity, bounces at the ends of a non-looping wheel, decays the velocity
 * by 20 and sends 1000 to the view's handler. At a speed of 20 or less it cancels the schedule and
 * sends 2000.
 */
package wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public float velocity;
    public final float velocityY;

    public WheelFlingTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocityY = velocityY;
        // Marks the velocity as not yet taken from velocityY.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // The first tick clamps the start to ±2000, so 3500 becomes 2000 and -150 stays -150.
        if (this.velocity == Integer.MAX_VALUE) {
            if (Math.abs(this.velocityY) > 2000.0f) {
                this.velocity = this.velocityY > 0.0f ? 2000.0f : -2000.0f;
            } else {
                this.velocity = this.velocityY;
            }
        }
        if (Math.abs(this.velocity) >= 0.0f && Math.abs(this.velocity) <= 20.0f) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Integer division makes 2000 move 20 per tick, while speeds under 100 move nothing but
        // still decay.
        int velocity2 = (int) (this.velocity / 100.0f);
        WheelView wheelView2 = this.wheelView;
        wheelView2.setTotalScrollY(wheelView2.getTotalScrollY() - ((float) velocity2));
        if (!this.wheelView.isLoop) {
            float lineSpacingMultiplier = this.wheelView.getItemHeight();
            float top = ((float) (-this.wheelView.getInitPosition())) * lineSpacingMultiplier;
            float itemsCount = ((float) ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition())) * lineSpacingMultiplier;
            // Within a quarter item of an end, the bound becomes the position before this tick's
            // step, so the check below clamps there.
            if (((double) this.wheelView.getTotalScrollY()) - (0.25d * ((double) lineSpacingMultiplier)) < ((double) top)) {
                top = this.wheelView.getTotalScrollY() + ((float) velocity2);
            } else if (((double) this.wheelView.getTotalScrollY()) + (0.25d * ((double) lineSpacingMultiplier)) > ((double) itemsCount)) {
                itemsCount = this.wheelView.getTotalScrollY() + ((float) velocity2);
            }
            // Hitting the top sets 40 and the bottom -40, which the decay turns into ±20, so the
            // next tick stops the fling.
            if (this.wheelView.getTotalScrollY() <= top) {
                this.velocity = 40.0f;
                this.wheelView.setTotalScrollY((int) top);
            } else if (this.wheelView.getTotalScrollY() >= itemsCount) {
                this.wheelView.setTotalScrollY((int) itemsCount);
                this.velocity = -40.0f;
            }
        }
        if (this.velocity < 0.0f) {
            this.velocity += 20.0f;
        } else {
            this.velocity -= 20.0f;
        }
        this.wheelView.getHandler().sendEmptyMessage(1000);
    }
}
