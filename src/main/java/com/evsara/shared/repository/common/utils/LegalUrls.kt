/*
 * Exposes fixed privacy-policy and terms-of-service URLs through getters and declares a shared
 * cacheDuration constant of 30.
 */
package com.evsara.shared.repository.common.utils

private val privacyPolicyUrl = "https://www.midazo.example/privacy-policy/"
private val termsOfServiceUrl = "https://www.midazo.example/terms-of-service/"

const val cacheDuration: Long = 30

fun getPrivacyPolicyUrl(): String = privacyPolicyUrl

fun getTermsOfServiceUrl(): String = termsOfServiceUrl
