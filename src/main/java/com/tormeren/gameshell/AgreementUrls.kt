/*
 * Gives the addresses of the locally bundled asset pages for the user agreement and the privacy
 * policy.
 */
package com.tormeren.gameshell

object AgreementUrls {
    fun getUserAgreementUrl() = "file:///android_asset/user_agreement.html"

    fun getPrivacyPolicyUrl() = "file:///android_asset/privacy_policy.html"
}
