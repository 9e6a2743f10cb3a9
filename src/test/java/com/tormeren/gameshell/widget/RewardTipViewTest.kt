package com.tormeren.gameshell.widget

import android.widget.FrameLayout
import android.widget.TextView
import com.chelun.support.clutils.utils.DensityUtils
import com.chelun.support.privacy.PrivacyHelper
import com.tanx.jnscy.R
import com.tormeren.gameshell.activity.AppActivity
import com.tormeren.gameshell.activity.LauncherActivity
import com.tormeren.gameshell.common.OnlineConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RewardTipViewTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startUp() {
        PrivacyHelper.setAgreed(app)
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        RewardTipView.setTipView(null)
        RewardTipView.setTipShowing(true)
    }

    private fun config(enable: String, tip: String) =
        app.getSharedPreferences(OnlineConfig.NAME, 0).edit().putString("reward_play_tip_enable", enable)
            .putString("reward_play_tip", tip).commit()

    private fun resume() = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    private fun tipText() = RewardTipView.getTipView()!!.findViewById<TextView>(R.id.tv_intro).text.toString()

    @Test
    fun pendingTipShowsOnceOverTheNextActivity() {
        config("1", "看视频领奖励")
        val activity = resume()
        val tip = RewardTipView.getTipView()!!
        assertSame(activity.window.decorView, tip.parent)
        val params = tip.layoutParams as FrameLayout.LayoutParams
        assertEquals(DensityUtils.dip2px(activity, 100) to DensityUtils.dip2px(activity, 10), params.topMargin to params.leftMargin)
        assertEquals("看视频领奖励", tipText())
        assertFalse(RewardTipView.isTipShowing())

        resume()
        assertSame(tip, RewardTipView.getTipView())
        RewardTipView.dismiss()
        assertNull(tip.parent)
    }

    @Test
    fun tipWaitsForTheSwitchAndKeepsTheDefaultText() {
        config("0", " ")
        resume()
        assertTrue(RewardTipView.isTipShowing())
        assertNull(RewardTipView.getTipView())

        config("1", " ")
        resume()
        assertEquals("看完视频即可领取奖励", tipText())
    }
}
