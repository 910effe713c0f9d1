/*
 * Holds a set of RxJava disposables and disposes them together. Once dispose has run, the
 * container stays closed: add disposes its argument at once, and remove and delete return false.
 * The volatile flag gives a fast path without the lock. Each mutation rechecks the flag inside
 * synchronized(this), so a concurrent dispose cannot miss an entry.
 */
package disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import router.ActivityRouter;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public volatile boolean disposed;
    /**
     * The list is created on the first add and set to null on dispose. It is read and changed only
     * while holding this object's monitor.
     */
    public LinkedList disposables;

    @Override
    public final boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList list = this.disposables;
                    if (list == null) {
                        list = new LinkedList();
                        this.disposables = list;
                    }

                    list.add(disposable);
                    return true;
                }
            }
        }

        // Reached when the container is already disposed, so the new resource is released rather
        // than kept. A false result tells the caller it was not stored.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        // remove disposes the entry only if it was actually in the set, whereas delete alone just
        // detaches it.
        if (this.delete(disposable)) {
            disposable.dispose();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean delete(Disposable disposable) {
        if (this.disposed) {
            return false;
        } else {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList list = this.disposables;
                    if (list != null && list.remove(disposable)) {
                        return true;
                    }
                }

                return false;
            }
        }
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            List list;
            synchronized (this) {
                if (this.disposed) {
                    return;
                }

                // The flag is set and the list detached under the lock, but the entries are
                // disposed after the lock is released, so no lock is held while their dispose code
                // runs.
                this.disposed = true;
                list = this.disposables;
                this.disposables = null;
            }

            if (list != null) {
                List errors = null;
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Disposable disposable = (Disposable) iterator.next();

                    try {
                        disposable.dispose();
                    } catch (Throwable e) {
                        // Each failure is reported and collected, and the loop goes on, so one
                        // failing disposable does not keep the rest alive.
                        ActivityRouter.reportError(e);
                        if (errors == null) {
                            errors = new ArrayList();
                        }

                        errors.add(e);
                    }
                }

                // A single failure is rethrown through wrapOrThrow, which throws an Error as is
                // and returns a runtime exception or a wrapped checked one. Two or more failures
                // go into one CompositeException. In both cases every entry was already disposed.
                if (errors != null) {
                    if (errors.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                    }

                    throw new CompositeException(errors);
                }
            }
        }

    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
