package start

import com.selvalor.online.pro.ProMainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class LaunchTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    @Test
    fun startsOnTheProMainScreen() {
        val program = Program()
        program.launch(ProMainActivity::class.java)
        assertTrue(program.texts().toString(), "Login" in program.texts())
    }
}
