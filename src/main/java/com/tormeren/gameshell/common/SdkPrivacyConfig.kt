/*
 * Carries a single read-only flag for whether the app runs against a test environment.
 */
package com.tormeren.gameshell.common

class SdkPrivacyConfig(val isTestEnv: Boolean)
