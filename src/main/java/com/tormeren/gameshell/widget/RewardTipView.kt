/*
 * Builds a floating tip overlay from a layout, optionally replacing its intro text with a remote
 * config string, and keeps one shared tip instance. A caller arms the tip with
 * setTipShowing(true). show then uses up that flag, adds a new tip to the activity's decor view at
 * a fixed offset, and stores it in tipView. dismiss removes the stored tip from its parent, and
 * onDetachedFromWindow clears tipView when that instance leaves the window.
 */
package com.tormeren.gameshell.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tormeren.gameshell.common.OnlineConfig
import com.chelun.support.clutils.utils.ActivityUtils
import com.chelun.support.clutils.utils.DensityUtils
import com.tanx.jnscy.R

class RewardTipView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_reward_tip, this).apply {
            val text = OnlineConfig.getString("reward_play_tip")
            // A missing or blank config value leaves the layout's own text in place.
            if (!text.isNullOrBlank()) {
                findViewById<TextView>(R.id.tv_intro).text = text
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The shared reference is cleared only if it still points at this instance, so an older
        // tip detaching does not drop a newer one stored by show.
        if (getTipView() == this) setTipView(null)
    }

    companion object {
        private var tipShowing = false
        private var tipView: RewardTipView? = null

        /** Adds the tip to the activity's decor view once, if pending and enabled by config. */
        fun show(activity: Activity){
            if (isTipShowing() && OnlineConfig.getString("reward_play_tip_enable") == "1"){
                // The flag is cleared before the view is added, so each arming gives at most one
                // tip, even when adding fails inside runCatching.
                setTipShowing(false)
                kotlin.runCatching {
                    val decorView = activity.window.decorView
                    if (decorView is ViewGroup){
                        setTipView(RewardTipView(activity))
                        decorView.addView(getTipView())
                        // addView assigns the layout params, so the margins are set afterwards,
                        // placing the tip 100dp down and 10dp in from the decor view's top-left.
                        getTipView()?.let { view ->
                            val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                            layoutParams.topMargin = DensityUtils.dip2px(activity, 100)
                            layoutParams.leftMargin = DensityUtils.dip2px(activity, 10)
                            view.layoutParams = layoutParams
                        }
                    }
                }
            }
        }

        fun dismiss(){
            kotlin.runCatching {
                // Removal is skipped once the tip's activity is finished, and any exception is
                // swallowed; tipView itself is reset by onDetachedFromWindow.
                if (getTipView()?.context != null && !ActivityUtils.isActivityFinished(getTipView()?.context)){
                    (getTipView()?.parent as? ViewGroup)?.removeView(getTipView())
                }
            }
        }

        fun getTipView(): RewardTipView? {
            return tipView
        }

        fun setTipView(view: RewardTipView?){
            tipView = view
        }

        fun isTipShowing(): Boolean {
            return tipShowing
        }

        fun setTipShowing(showing: Boolean) {
            tipShowing = showing
        }
    }
}
