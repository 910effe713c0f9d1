package start

import java.lang.reflect.Method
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
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * The app's own helper kotlin.reflect.jvm.internal.a_2 sits in a package that Robolectric leaves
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
                name == "kotlin.reflect.jvm.internal.a_2" || super.shouldAcquire(name)
        }
    }
}
