// Stand-in for the listener of Huawei's install referrer API (com.huawei.hms:ads-installreferrer, served only by
// Huawei's own repository). Branch links against it as an optional library and fetches that referrer only where
// InstallReferrerClient exists, which it does not here; but the JVM's verifier, unlike Android's, resolves this
// type as soon as Branch reads its store referrers, which ended the app at the start of its first Branch session.
package com.huawei.hms.ads.installreferrer.api

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)

    fun onInstallReferrerServiceDisconnected()
}
