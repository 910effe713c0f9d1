package start

import java.lang.reflect.Method
import java.time.Duration
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.MethodRef
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric, its host here, as Android starts an app: the manifest's content providers are
 * created before Application.onCreate (Robolectric leaves that off by default, and MyApplication's
 * start relies on the Ktx provider having opened the app's storage first), with every class of the
 * app in the app's class loader.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    companion object {
        /** The device clock (ms since its start) when the last test ended. */
        private var lastEnd = 0L
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = sandbox.javaClass.getMethod("getTestEnvironment").invoke(sandbox)
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Android gives each activity a context (and LayoutInflater) of its own; Robolectric by default
        // hands every activity the application's, whose inflater already holds the app's
        // UiModeInflaterFactory, so ViewPump's wrapped inflater of a library_base screen cannot set its own.
        System.setProperty("robolectric.createActivityContexts", "true")
        // Android always has a default uncaught-exception handler (it ends the app), which the app's crash
        // reporter hands each crash on to; here it raises the crash itself rather than a null handler's.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        // Robolectric winds the device's clock back to its start for every test, while the app's
        // helpers keep the clock times they last acted at in statics (click, login and reconnect
        // throttles), which then hold them off until the clock catches up. On a device a new
        // process starts later than the last one ended, long enough after that no such time holds.
        loader = sandbox.robolectricClassLoader
        clock("org.robolectric.shadows.ShadowSystemClock").getMethod("advanceBy", Duration::class.java)
            .invoke(null, Duration.ofMillis(lastEnd + 3_600_000))
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        lastEnd = clock("android.os.SystemClock").getMethod("elapsedRealtime").invoke(null) as Long
        super.afterTest(method, bootstrappedMethod)
    }

    private var loader: ClassLoader? = null

    private fun clock(name: String) = loader!!.loadClass(name)

    /**
     * The app's own helper kotlin.reflect.jvm.internal.PopupUtils sits in a package that Robolectric leaves
     * to the JVM's loader (kotlin.); it is loaded with the app classes it names (PopupConfig).
     */
    @Suppress("UNCHECKED_CAST")
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val config = super.createClassLoaderConfig(method)
        fun field(name: String) = InstrumentationConfiguration::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(config)
        return object : InstrumentationConfiguration(
            field("classNameTranslations") as Map<String, String>,
            field("interceptedMethods") as Collection<MethodRef>,
            field("instrumentedPackages") as Collection<String>,
            field("instrumentedClasses") as Collection<String>,
            field("classesToNotAcquire") as Collection<String>,
            field("packagesToNotAcquire") as Collection<String>,
            field("classesToNotInstrument") as Collection<String>,
            field("packagesToNotInstrument") as Collection<String>,
            field("classesToNotInstrumentRegex") as String?
        ) {
            override fun shouldAcquire(name: String) =
                name == "kotlin.reflect.jvm.internal.PopupUtils" || super.shouldAcquire(name)
        }
    }
}
