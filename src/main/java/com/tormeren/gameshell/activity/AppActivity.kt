/*
 * An empty FragmentActivity; the tests expect the launcher to open it as the main screen.
 */
package com.tormeren.gameshell.activity

import androidx.fragment.app.FragmentActivity

class AppActivity : FragmentActivity()
