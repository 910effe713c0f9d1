/*
 * Provides an app-wide coroutine scope whose context runs on the main dispatcher. It also provides
 * a second scope on the default dispatcher.
 */
package app.scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;


public final class AppCoroutineScope implements CoroutineScope {
    public static final AppCoroutineScope instance = new AppCoroutineScope();
    public static final CoroutineContext context;
    public static final CoroutineScope scope;

    static {
        // One SupervisorJob backs both contexts, so cancelling it stops work in both, while one
        // child's failure does not cancel its siblings.
        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        context = kotlinx.coroutines.Dispatchers.getMain().plus(job);
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault().plus(job));
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
