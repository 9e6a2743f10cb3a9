/*
 * Hooks into the Application's activity lifecycle so that each activity that resumes is passed to
 * RewardTipView.show, which decides whether a tip appears; every other lifecycle event is ignored.
 * Each call registers one more callback, so calling it twice makes show run twice per resume.
 * Activities that resumed before the call are not seen.
 */
package com.tormeren.gameshell

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tormeren.gameshell.widget.RewardTipView

object GameShellInitializer {
    fun initialize(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = RewardTipView.show(activity)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
