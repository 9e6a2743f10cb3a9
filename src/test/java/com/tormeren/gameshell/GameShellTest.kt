/*
 * Robolectric tests that drive the app from LauncherActivity through the privacy dialog, start-up
 * and the main screen. They then check the effects in shared preferences, in the SDK objects, in
 * request headers and in Gson parsing. Tests read AdManager.preloads before acting and compare by
 * difference, so they do not rely on its starting value. startUp stores consent before launching,
 * so no dialog is expected and start-up runs in full.
 */
package com.tormeren.gameshell

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.*
import cn.eclicks.adstatistic.AdStatistic
import com.chelun.support.ad.AdManager
import com.chelun.support.clutils.utils.*
import com.chelun.support.network.NetworkConfig
import com.chelun.support.privacy.PrivacyHelper
import com.tanx.jnscy.R
import com.tormeren.gameshell.activity.*
import com.tormeren.gameshell.common.OnlineConfig
import com.tormeren.gameshell.web.SimpleBrowseActivity
import com.tormeren.gameshell.widget.RewardTipView
import okhttp3.Request
import okhttp3.mockwebserver.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class GameShellTest {
    private val app = RuntimeEnvironment.getApplication()
    // Class name that the launcher is expected to start as the main screen.
    private val main = AppActivity::class.java.name

    // Drives LauncherActivity through create, start and resume with the given intent and returns
    // the activity.
    private fun launch(intent: Intent = Intent()) =
        Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()

    // Consent is saved before the launch, so the launcher takes its agreed path.
    private fun startUp() = PrivacyHelper.setAgreed(app).also { launch() }

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    // Pairs the current preload count with the class of the next activity the launcher started, or
    // null if it started none. nextStartedActivity removes that intent, so a second call on the
    // same launcher gives null.
    private fun result(launcher: Activity) = listOf(AdManager.preloads, shadowOf(launcher).nextStartedActivity?.component?.className)

    // The latest dialog Robolectric saw shown; the privacy dialog is an AlertDialog.
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    // The dialog's message view text, read as Spanned so its link spans can be found.
    private fun text() = (shadowOf(dialog()).view as TextView).text as Spanned

    @Test
    fun firstLaunchShowsThePrivacyDialogWhoseLinksOpenTheAgreementPages() {
        val launcher = launch()
        assertEquals("隐私保护提示", shadowOf(dialog()).title)
        assertTrue(text().contains("《用户协议》和《隐私政策》") && text().endsWith("信息安全。"))
        val urls = text().getSpans(0, text().length, ClickableSpan::class.java).map {
            it.onClick(shadowOf(dialog()).view)
            // The intent that the click started is taken from the launcher and used to build
            // SimpleBrowseActivity, whose content view is the WebView.
            val page = Robolectric.buildActivity(SimpleBrowseActivity::class.java, shadowOf(launcher).nextStartedActivity)
            shadowOf(shadowOf(page.setup().get()).contentView as WebView).lastLoadedUrl
        }
        assertEquals(listOf(AgreementUrls.getUserAgreementUrl(), AgreementUrls.getPrivacyPolicyUrl()), urls)
    }

    @Test
    fun agreeingStartsTheSdksAndTheMainScreen() {
        val preloads = AdManager.preloads
        val launcher = launch()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(!dialog().isShowing && PrivacyHelper.isAgreed(app) && launcher.isFinishing)
        assertEquals(listOf(preloads + 1, main), result(launcher))
        assertEquals(listOf(preloads + 2, main), result(launch()))
    }

    @Test
    fun disagreeingWarnsOnceThenCloses() {
        val preloads = AdManager.preloads
        val launcher = launch()
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("再次点击不同意将退出应用"))
        assertTrue(dialog().isShowing && !launcher.isFinishing)
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(!dialog().isShowing && launcher.isFinishing && !PrivacyHelper.isAgreed(app))
        assertEquals(listOf(preloads, null), result(launcher))
    }

    @Test
    fun launcherBroughtToFrontFinishesAtOnce() {
        PrivacyHelper.setAgreed(app)
        val preloads = AdManager.preloads
        val launcher = launch(Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT))
        assertTrue(launcher.isFinishing)
        assertEquals(listOf(preloads, null), result(launcher))
    }

    @Test
    fun fetchedConfigReachesOnlineConfigAndTheAdSwitch() {
        // RemoteConfigManager.fetch reads the preferences file named by its appName, so writing
        // ad_switch = 0 under this name makes start-up fetch it.
        prefs("YOUR_CONFIG_APP_NAME").edit().putString("ad_switch", "0").commit()
        startUp()
        // The fetched value must have been copied into online_config, which is what
        // ConfigSyncHelper does with fetched data.
        assertEquals("0", OnlineConfig.getString("ad_switch"))
        // The expected count is read before launch() runs, since arguments are evaluated left to
        // right. With the switch off, the main screen still starts but no preload happens.
        assertEquals(listOf(AdManager.preloads, main), result(launch()))
        // Clears the copied config and re-reads it so that isOn returns to true, since AdSwitch
        // keeps its state in an object.
        prefs(OnlineConfig.NAME).edit().clear().commit()
        AdSwitch.update()
    }

    @Test
    fun biddingFollowsTheLastDigitOfTheDeviceUuid() {
        startUp()
        val bidding = listOf("0-0-0-0-12", "0-0-0-0-21", "aaaaaaaa-bbbb-cccc-dddd-eeeeeeeeeeee").map {
            // DeviceUuidFactory reads this key each time getIns builds one, so each write changes
            // the UUID that the provider sees.
            prefs("device_uuid").edit().putString("uuid", it).commit()
            AdStatistic.biddingType!!()
        }
        assertEquals(listOf("bidding", null, null), bidding)
    }

    // Stores both tip settings in online_config, then creates and resumes a new AppActivity, which
    // is when GameShellInitializer's callback passes an activity to RewardTipView.show. Returns
    // whatever tip view RewardTipView then holds.
    private fun tip(enable: String, text: String): RewardTipView? {
        prefs(OnlineConfig.NAME).edit().putString("reward_play_tip_enable", enable).putString("reward_play_tip", text).commit()
        Robolectric.buildActivity(AppActivity::class.java).setup()
        return RewardTipView.getTipView()
    }

    // Text of the tip's intro label.
    private fun RewardTipView.text() = findViewById<TextView>(R.id.tv_intro).text.toString()

    @Test
    fun pendingRewardTipShowsOnceOverTheNextActivity() {
        startUp()
        RewardTipView.setTipShowing(true)
        assertNull(tip("0", "领奖"))
        val tip = tip("1", "领奖")!!
        val params = tip.layoutParams as FrameLayout.LayoutParams
        assertSame((tip.context as Activity).window.decorView, tip.parent)
        // dip2px rounds dp times density: at density 1.5, 100 dp gives (150 + 0.5).toInt() = 150
        // px.
        assertEquals(listOf(100, 10).map { DensityUtils.dip2px(app, it) } + "领奖", listOf(params.topMargin, params.leftMargin, tip.text()))
        // Another resume while the tip is showing returns the same view instance.
        assertSame(tip, tip("1", "领奖"))
        RewardTipView.dismiss()
        assertNull(tip.parent)
        RewardTipView.setTipShowing(true)
        // A text of one space counts as blank here, so the default message appears.
        assertEquals("看完视频即可领取奖励", tip("1", " ")!!.text())
    }

    @Test
    fun requestsCarryTheAppHeaders() {
        startUp()
        val headers = MockWebServer().use {
            it.enqueue(MockResponse())
            NetworkConfig.client.newCall(Request.Builder().url(it.url("/")).build()).execute().close()
            it.takeRequest().headers
        }
        val ids = listOf(DeviceUuidFactory.getIns(app).deviceUuid.toString(), prefs("sms_ids").getString("id", "?"))
        assertEquals(listOf("1.0", "official") + ids, listOf("version", "channel", "uuid", "sms_id").map { headers[it] })
    }

    // Gson target with one field of each numeric type that the adapters cover.
    class Numbers(var i: Int, var l: Long, var f: Float, var d: Double)

    @Test
    fun gsonReadsNumbersNumericStringsAndBlanks() {
        startUp()
        for ((json, value) in listOf("12" to 12, "\"12\"" to 12, "\"\"" to 0, "null" to 0)) {
            val n = NetworkConfig.gson.fromJson("""{"i":$json,"l":$json,"f":$json,"d":$json}""", Numbers::class.java)
            assertEquals(listOf(value, value.toLong(), value.toFloat(), value.toDouble()), listOf(n.i, n.l, n.f, n.d))
        }
        assertThrows(NumberFormatException::class.java) { NetworkConfig.gson.fromJson("{\"d\":\"x\"}", Numbers::class.java) }
    }
}
