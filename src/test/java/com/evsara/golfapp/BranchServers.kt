/*
 * Answers Branch's network calls in-process. Every GET gets an empty JSON object, and every POST
 * gets a fixed session answer whose data says whether the session was opened with LINK. beforeTest
 * must run once each test's application exists: it resets linkData, points the shared Branch
 * singleton at this interface and at that application, and clears its session.
 */
package com.evsara.golfapp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.branch.referral.Branch
import io.branch.referral.network.BranchRemoteInterface
import org.json.JSONObject

/**
 * Branch's servers, which can't be reached from here (as the facility's backend can't), as the Branch SDK reaches
 * them: a session opened with [LINK] is answered with [linkData], the data the link was made with; any other
 * session has no link. Unanswered, the SDK retries a session that failed without end.
 */
object BranchServers : BranchRemoteInterface() {
    const val LINK = "https://links.example/golf"

    /** The data of [LINK], as a test sets it before the app is opened with the link. */
    var linkData = JSONObject()

    override fun doRestfulGet(url: String) = BranchResponse("{}", 200)

    override fun doRestfulPost(url: String, payload: JSONObject): BranchResponse {
        // linkData is copied by round-tripping it through a string, so adding the click flag
        // leaves linkData itself untouched. For example, linkData {a:1} gives {a:1,
        // +clicked_branch_link:true}.
        val data = if (payload.optString("external_intent_uri") == LINK) JSONObject(linkData.toString()).put("+clicked_branch_link", true)
        else JSONObject().put("+clicked_branch_link", false)
        val answer = JSONObject().put("session_id", "1").put("randomized_bundle_token", "1").put("randomized_device_token", "1")
            .put("link", LINK).put("data", data.toString())
        return BranchResponse(answer.toString(), 200)
    }

    /**
     * Before each test, once its application is created. Branch is one object for the whole test run, set up with
     * the first test's application, while each test has an application of its own. As on a device, where the two
     * share a process, Branch answers through these servers, follows this test's activities (the one it reads a
     * link from; its session ends when the last one stops) and the test starts with no Branch session.
     */
    @JvmStatic
    fun beforeTest() {
        // Only GolfApplication sets Branch up; a test with a plain application may start before any did.
        val branch: Branch = Branch.getInstance() ?: return
        linkData = JSONObject()
        branch.setBranchRemoteInterface(this)
        // The private lifecycle-observer setter is reached by reflection so that Branch follows
        // this test's application rather than the first one it was set up with.
        Branch::class.java.getDeclaredMethod("setActivityLifeCycleObserver", Application::class.java)
            .apply { isAccessible = true }.invoke(branch, ApplicationProvider.getApplicationContext<Application>())
        branch.resetUserSession()
    }
}
