package app.scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.h0_2;
import kotlinx.coroutines.internal.c_2;
import kotlinx.coroutines.internal.n_2;
import kotlinx.coroutines.o1_2;
import kotlinx.coroutines.x_2;
import kotlinx.coroutines.z_2;

import app.dispatch.AppDispatchers;
import app.dispatch.CoroutineContextHolder;

/**
 * Process-wide scope singleton. The context and the scope are built around the same job object,
 * created once during class initialisation.
 */
public final class AppCoroutineScope implements CoroutineScope {
    public static final AppCoroutineScope instance = new AppCoroutineScope();
    public static final CoroutineContext context;
    public static final c_2 scope;

    static {
        o1_2 job = z_2.b();
        CoroutineContextHolder holder = h0_2.a;
        context = n_2.a.plus(job);
        scope = x_2.a(AppDispatchers.instance.plus(job));
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        // This returns the context field, not the scope field.
        return context;
    }
}
