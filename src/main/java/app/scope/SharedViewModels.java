package app.scope;

import app.callbacks.AppDefaultsFunction;

import com.meltelor.library_base.event.vm.EventViewModel;
import com.meltelor.library_base.event.vm.SocketViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each value is built on its first getValue call and then reused. Kotlin's default lazy is
 * synchronized, so concurrent first calls still build it only once.
 */
public abstract class SharedViewModels {
    /**
     * factoryLazy is not read in this class.
     */
    public static final Lazy factoryLazy = LazyKt.lazy(new AppDefaultsFunction(3));
    public static final Lazy eventViewModelLazy = LazyKt.lazy(new AppDefaultsFunction(4));
    public static final Lazy socketViewModelLazy = LazyKt.lazy(new AppDefaultsFunction(5));

    /**
     * The shared SocketViewModel for the Kotlin callers, which read it as a field; made when this
     * class is first used.
     */
    public static final SocketViewModel socketViewModel = (SocketViewModel) socketViewModelLazy.getValue();

    public static final EventViewModel getEventViewModel() {
        return (EventViewModel) eventViewModelLazy.getValue();
    }

    /** The shared EventViewModel, as getEventViewModel. */
    public static final EventViewModel getInstance() {
        return getEventViewModel();
    }

    public static final SocketViewModel getSocketViewModel() {
        return (SocketViewModel) socketViewModelLazy.getValue();
    }
}
