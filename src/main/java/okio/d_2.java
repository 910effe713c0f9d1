/*
 * Background thread that loops: it takes the shared lock from g_2, fetches the next timeout
 * through c_2.c(), and calls timedOut on it after releasing the lock. It ends once that call
 * returns the shared head, which it clears to null before returning.
 */
package okio;

import java.util.concurrent.locks.Lock;

public final class d_2 extends Thread {

    public d_2(String str) {
        super(str);
    }

    @Override
    public void run() {
        // A swallowed InterruptedException drops back into this loop, so interruption does not
        // stop the thread.
        while (true) {
            try {
                while (true) {
                    Lock lock = g_2.access$getLock$cp();
                    lock.lock();
                    g_2 timeout;
                    try {
                        timeout = c_2.c();
                        // getting the head back means the queue stayed empty, so this thread ends
                        if (timeout == g_2.access$getHead$cp()) {
                            g_2.access$setHead$cp(null);
                            return;
                        }
                    } finally {
                        lock.unlock();
                    }
                    // timedOut runs outside the lock so its work does not block other lock
                    // holders, and a null result simply starts the next round.
                    if (timeout != null) {
                        timeout.timedOut();
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
