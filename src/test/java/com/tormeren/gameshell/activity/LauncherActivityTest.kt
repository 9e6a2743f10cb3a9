package com.tormeren.gameshell.activity

import android.app.AlertDialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import cn.eclicks.adstatistic.AdStatistic
import com.chelun.support.ad.AdManager
import com.chelun.support.clutils.utils.DeviceUuidFactory
import com.chelun.support.network.NetworkConfig
import com.chelun.support.privacy.PrivacyHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.tormeren.gameshell.AdSwitch
import com.tormeren.gameshell.AgreementUrls
import com.tormeren.gameshell.common.OnlineConfig
import com.tormeren.gameshell.web.SimpleBrowseActivity
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(intent: Intent = Intent()) =
        Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun dialogText() = (shadowOf(dialog()).view as TextView).text as Spanned

    private fun prefs(name: String) = app.getSharedPreferences(name, 0)

    private fun nextActivity(launcher: LauncherActivity) = shadowOf(launcher).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchShowsThePrivacyDialog() {
        launch()
        assertEquals("隐私保护提示", shadowOf(dialog()).title)
        val text = dialogText()
        assertTrue(text.toString(), text.contains("阅读《用户协议》和《隐私政策》，") && text.endsWith("个人信息安全。"))
        assertEquals(2, text.getSpans(0, text.length, ClickableSpan::class.java).size)
    }

    @Test
    fun linksOpenTheAgreementPages() {
        val launcher = launch()
        val text = dialogText()
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java).map { link ->
            link.onClick(shadowOf(dialog()).view)
            val intent = shadowOf(launcher).nextStartedActivity
            val browser = Robolectric.buildActivity(SimpleBrowseActivity::class.java, intent).setup().get()
            shadowOf(browser.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl
        }
        assertEquals(listOf(AgreementUrls.getUserAgreementUrl(), AgreementUrls.getPrivacyPolicyUrl()), urls)
    }

    @Test
    fun agreeingStartsTheSdksAndTheMainScreen() {
        val preloads = AdManager.preloads
        val launcher = launch()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(dialog().isShowing)
        assertTrue(PrivacyHelper.isAgreed(app) && Fresco.hasBeenInitialized() && launcher.isFinishing)
        assertEquals(preloads + 1, AdManager.preloads)
        assertEquals(AppActivity::class.java.name, nextActivity(launcher))

        val again = launch()
        assertNull(again.supportFragmentManager.findFragmentByTag("privacy"))
        assertEquals(preloads + 2, AdManager.preloads)
        assertEquals(AppActivity::class.java.name, nextActivity(again))
    }

    @Test
    fun disagreeingWarnsOnceThenCloses() {
        val preloads = AdManager.preloads
        val launcher = launch()
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals("进入应用前需要同意隐私政策，再次点击不同意将退出应用", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing && !launcher.isFinishing)

        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(!dialog().isShowing && launcher.isFinishing && !PrivacyHelper.isAgreed(app))
        assertNull(nextActivity(launcher))
        assertEquals(preloads, AdManager.preloads)
    }

    @Test
    fun launcherBroughtToFrontFinishesAtOnce() {
        PrivacyHelper.setAgreed(app)
        val preloads = AdManager.preloads
        val launcher = launch(Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT))
        assertTrue(launcher.isFinishing)
        assertNull(nextActivity(launcher))
        assertEquals(preloads, AdManager.preloads)
    }

    @Test
    fun fetchedConfigReachesOnlineConfigAndTheAdSwitch() {
        PrivacyHelper.setAgreed(app)
        prefs("YOUR_CONFIG_APP_NAME").edit().putString("ad_switch", "0").commit()
        launch()
        assertEquals("0", OnlineConfig.getString("ad_switch"))
        val preloads = AdManager.preloads
        launch()
        assertEquals(preloads, AdManager.preloads)

        prefs(OnlineConfig.NAME).edit().clear().commit()
        AdSwitch.update()
    }

    @Test
    fun biddingFollowsTheLastDigitOfTheDeviceUuid() {
        PrivacyHelper.setAgreed(app)
        launch()
        val bidding = { uuid: String ->
            prefs("device_uuid").edit().putString("uuid", uuid).commit()
            AdStatistic.biddingType!!()
        }
        assertEquals("bidding", bidding("00000000-0000-0000-0000-000000000012"))
        assertNull(bidding("00000000-0000-0000-0000-000000000021"))
        assertNull(bidding("aaaaaaaa-bbbb-cccc-dddd-eeeeeeeeeeee"))
    }

    @Test
    fun requestsCarryTheAppHeaders() {
        PrivacyHelper.setAgreed(app)
        launch()
        val server = MockWebServer()
        server.enqueue(MockResponse())
        NetworkConfig.client.newCall(Request.Builder().url(server.url("/")).build()).execute().close()
        val request = server.takeRequest()
        server.shutdown()
        assertEquals(listOf("1.0", "official", DeviceUuidFactory.getIns(app).deviceUuid.toString()),
            listOf(request.getHeader("version"), request.getHeader("channel"), request.getHeader("uuid")))
        assertEquals(prefs("sms_ids").getString("id", null), request.getHeader("sms_id"))
    }

    class Numbers {
        var i = 0
        var l = 0L
        var f = 0f
        var d = 0.0
    }

    @Test
    fun gsonReadsNumbersNumericStringsAndBlanks() {
        PrivacyHelper.setAgreed(app)
        launch()
        for ((json, value) in listOf("12" to 12, "\"12\"" to 12, "\"\"" to 0, "null" to 0)) {
            val numbers = NetworkConfig.gson.fromJson("""{"i":$json,"l":$json,"f":$json,"d":$json}""", Numbers::class.java)
            assertEquals(listOf(value, value.toLong(), value.toFloat(), value.toDouble()),
                listOf(numbers.i, numbers.l, numbers.f, numbers.d))
        }
        assertThrows(NumberFormatException::class.java) {
            NetworkConfig.gson.fromJson("""{"d":"twelve"}""", Numbers::class.java)
        }
    }
}
