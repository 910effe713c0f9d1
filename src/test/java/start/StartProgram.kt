package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader
import stubserver.StubServer

/**
 * Starts the program under Robolectric, its host here, against the stand-in back end, on the
 * device the job tests run on (start.Program: online, each activity the app starts is started in
 * turn): Robolectric creates the manifest's Application, this starts the manifest's launcher
 * activity, and the app goes its own way from there. At the end it saves what the screen shows to
 * target/screens/<activity>.png and prints the screen's text.
 *
 * README: mvn -B -q test -Dtest=StartProgram [-Dstart.seconds=40]
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    companion object {
        /**
         * Robolectric's native graphics load their library and look up its Java classes (the NIO
         * buffers) on first use; done first on another thread (an image loader's worker), the lookup
         * fails and ends the JVM: both are done here, on the test's thread.
         */
        fun nativeGraphics() {
            DefaultNativeRuntimeLoader.injectAndLoad()
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        }
    }

    @Before
    fun server() {
        nativeGraphics()
        Program.server()
        println("stand-in back end at " + StubServer.get().baseUrl())
    }

    @After
    fun stop() = Program.stop()

    @Test
    fun start() {
        val program = Program()
        val app = program.app
        println("application: " + app.javaClass.name)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        program.open(launch)
        program.run(System.getProperty("start.seconds", "40").toLong() * 1000)
        program.started.forEach { println("started: " + it.javaClass.name) }
        program.handedOff.forEach { println("hands off to: $it") }
        println("screen: " + program.top.javaClass.name)
        show(program, program.top)
    }

    private fun show(program: Program, activity: Activity) {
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
        program.texts(root).forEach { println("  $it") }
    }
}
