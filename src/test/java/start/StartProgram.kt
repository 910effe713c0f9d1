package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import stubserver.StubSettings

/**
 * Starts the program under Robolectric, its host here, against the stand-in back end: Robolectric
 * creates the manifest's Application, this starts the manifest's launcher activity, and the app goes
 * its own way from there, each activity it starts being started in turn. At the end it saves what the
 * screen shows to target/screens/<activity>.png and prints the screen's text.
 *
 * README: mvn -B -q test -Dtest=StartProgram [-Dstart.seconds=40]
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Before
    fun server() {
        println("stand-in back end at " + StubServer.start())
        StubSettings.apply().forEach { println("setting: $it") }
    }

    @After
    fun stop() {
        StubServer.stop()
        // On a device Application.onTerminate never runs; Robolectric calls it when the test ends,
        // and MyApplication's onTerminate ends the process (exitApp), which would take the test
        // run with it.
        RuntimeEnvironment.application = null
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: " + app.javaClass.name)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        val controllers = mutableListOf(open(launch))
        val seconds = System.getProperty("start.seconds", "40").toLong()
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            val next = shadowOf(app).nextStartedActivity ?: continue
            if (next.component?.packageName != app.packageName) {
                println("hands off to: $next")
                continue
            }
            controllers.add(open(next))
        }
        val top = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }
            ?: controllers.last().get()
        println("screen: " + top.javaClass.name)
        show(top)
    }

    private fun open(intent: android.content.Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("starts: " + type.name)
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val width = activity.resources.displayMetrics.widthPixels
        val height = activity.resources.displayMetrics.heightPixels
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/" + activity.javaClass.simpleName + ".png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved: " + file.absolutePath)
        println("text on the screen:")
        texts(root).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
