/*
 * Each property calls its getter function on every read, so nothing is cached here.
 */
package com.evsara.shared.repository.common.utils

/**
 * The legal page addresses under the names screens read them by.
 */
object LegalUrls {
    val termsOfServiceUrl: String get() = getTermsOfServiceUrl()
    val privacyPolicyUrl: String get() = getPrivacyPolicyUrl()
}
