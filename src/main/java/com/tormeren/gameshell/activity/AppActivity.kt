package com.tormeren.gameshell.activity

import androidx.fragment.app.FragmentActivity

/** The main screen that LauncherActivity opens. */
class AppActivity : FragmentActivity()
