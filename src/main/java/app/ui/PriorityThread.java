/*
 * Runs in two roles, picked by kind. Kinds 0 and 1 repeat a volume step for a VolumeRepeater,
 * sending message 1 or 2 to its handler every 100 ms while the repeater is running and its add or
 * less job still points at this thread. Kind 2 is set by the factory constructor: it runs a
 * Runnable for NamedThreadFactory at a changed priority and swallows anything that Runnable
 * throws. target holds either owner, and kind decides which cast run applies.
 */
package app.ui;

import android.os.StrictMode;
import android.util.Log;

import app.glide.threads.NamedThreadFactory;

import com.google.common.base.SharedHelpers;

public final class PriorityThread extends Thread {

    public final int kind;
    public final Object target;

    /**
     * This constructor sets no Runnable, so super.run() in the repeat loops does nothing.
     */
    public PriorityThread(VolumeRepeater volumeRepeater, int kind) {
        this.kind = kind;
        this.target = volumeRepeater;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                while (true) {
                    VolumeRepeater repeater = (VolumeRepeater) obj;
                    // The job check lets a newer thread take over: once the repeater stores a
                    // different thread as addJob, this one returns on its next pass.
                    if (repeater.getRunning() && repeater.getAddJob() == this) {
                        // An interrupt is caught and the loop goes on, so only clearing pressed
                        // or a newer press ends the thread.
                        try {
                            Thread.sleep(100L);
                            repeater.getHandler().sendEmptyMessage(1);
                        } catch (Exception e) {
                            SharedHelpers.logError("Exception:", e);
                        }
                        super.run();
                    } else {
                        return;
                    }
                }
            case 1:
                while (true) {
                    VolumeRepeater repeater = (VolumeRepeater) obj;
                    if (repeater.getRunning() && repeater.getLessJob() == this) {
                        try {
                            Thread.sleep(100L);
                            repeater.getHandler().sendEmptyMessage(2);
                        } catch (Exception e) {
                            SharedHelpers.logError("Exception:", e);
                        }
                        super.run();
                    } else {
                        return;
                    }
                }
            default:
                // This is called inside run, so the priority change applies to this worker thread
                // and not to the thread that built it.
                android.os.Process.setThreadPriority(9);
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) obj;
                // Crash the thread on any network access when the factory asks for it
                if (namedThreadFactory.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    // The Runnable handed to the second constructor runs here.
                    super.run();
                } catch (Throwable e) {
                    // Level 6 is Log.ERROR. The throwable is never rethrown, so the thread ends
                    // normally whether or not it is logged.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                        return;
                    }
                    return;
                }
        }
    }

    public PriorityThread(NamedThreadFactory namedThreadFactory, Runnable runnable, String name) {
        // Passing the Runnable to Thread gives super.run() in the default branch something to
        // execute.
        super(runnable, name);
        this.kind = 2;
        this.target = namedThreadFactory;
    }
}
