package start

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.selvalor.online.R
import com.selvalor.online.ui.mine.child.coin.TradActivity
import com.selvalor.online.ui.mine.child.qrcode.camera.CaptureActivity
import com.selvalor.online.widget.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 116: scanning a QR code. The scanner screen's camera is a device and the code offers no
 * picture from the album, so the test hands back what a scan would (the code's text, under
 * "SCAN_RESULT") and follows what the app does with it.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ScanTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    /** The crypto withdrawal's scan button opens the scanner; a scanned link opens in the app's web screen. */
    @Test
    fun aLinkScannedOnTheCryptoWithdrawalOpensItsPage() {
        AssetsTest.owner(program, "sam@example.com", 1000)
        AssetsTest.assets(program)
        AssetsTest.tab(program, 1)
        AssetsTest.page(program).findViewById<View>(R.id.stvWalletTransferOut).press()
        val withdrawal = program.waitFor(TradActivity::class.java)
        (program.view(R.id.tl) as TabLayout).getTabAt(1)!!.view.press()
        program.run(1000)
        program.tap(R.id.ibQRScan)
        val scanner = program.waitFor(CaptureActivity::class.java)
        assertEquals(program.app.getString(R.string.withdraw_crypto_address_scan_title), scanner.title)
        // the camera reads a code: the scanner hands its text back
        scanner.finish()
        shadowOf(withdrawal).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://www.example.com/pay"))
        assertEquals("https://www.example.com/pay", program.waitFor(WebActivity::class.java).intent.getStringExtra("web_url"))
    }
}
