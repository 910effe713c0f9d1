/*
 * Thread factory that produces PriorityThread instances named from a prefix and a running counter.
 * newThread is synchronized, so concurrent calls each read and bump the counter in turn and get
 * distinct numbers.
 */
package app.glide.threads;

import app.ui.PriorityThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public int threadCount;
    public final String namePrefix;
    public final boolean daemon;

    public NamedThreadFactory(String str, boolean z) {
        this.namePrefix = str;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final synchronized Thread newThread(Runnable runnable) {
        PriorityThread priorityThread;
        // Example: prefix "disk" gives glide-disk-thread-0 and then glide-disk-thread-1. The
        // factory also passes itself to each new thread.
        priorityThread = new PriorityThread(this, runnable, "glide-" + this.namePrefix + "-thread-" + this.threadCount);
        this.threadCount = this.threadCount + 1;
        return priorityThread;
    }
}
