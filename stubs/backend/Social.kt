// A stand-in of the facility backend for local runs and tests: the feed (posts, pictures, comments, reactions; a non-buddy's
// feed is error 123), buddies and requests, payees, notifications, and the chat and share-link calls.
package backend

import io.getstream.chat.android.client.InMemoryChat
import io.getstream.chat.android.models.User
import java.time.LocalDateTime

// The app reads a notification's date in the device's zone, so it is the machine's time, not the facility's of now().
fun Call.notify(to: J, title: String, text: String, type: Int, extra: J = obj()) {
    to.l("Notifications").add(0, obj("Id" to db.id(), "Title" to title, "Description" to text, "PublishDate" to LocalDateTime.now().format(MINUTE), "IsRead" to false, "Type" to type,
        "BuddyId" to me["Id"], "FirstName" to me["FirstName"], "LastName" to me["LastName"], "ProfilePicture" to me["ProfilePictureURL"]) and extra)
}

private fun J.ids(k: String) = list<Int>(k)

/** Makes [a] and [c] buddies; the yards [a] earns for it, or null when they already were. */
fun Call.befriend(a: J, c: J): J? {
    if (a === c || a.ids("Buddies").contains(c.i("Id"))) return null
    a.ids("Buddies") += c.i("Id")!!; c.ids("Buddies") += a.i("Id")!!
    a.ids("Requests").remove(c.i("Id")!!); c.ids("Requests").remove(a.i("Id")!!)
    notify(c, "New buddy", "${a["FirstName"]} ${a["LastName"]} is now your buddy", 2)
    return db.earn(a, 2)
}

private fun Call.status(o: J) = when {
    me.ids("Buddies").contains(o.i("Id")) -> 3
    me.ids("Requests").contains(o.i("Id")) -> 1
    o.ids("Requests").contains(me.i("Id")) -> 2
    else -> 0
}

private fun Call.customerDto(o: J, id: String = "CustomerDataId"): J = obj(id to o["Id"], "Username" to o["UserName"], "ProfilePicture" to o["ProfilePictureURL"],
    "Status" to status(o)) and o.pick("FirstName", "LastName", "CustomerGuid", "EmailAddress")

private fun Call.buddy(): J = db.byId(int("BuddyId"))?.takeIf { it !== me } ?: throw Fail(1, "No customer ${b["BuddyId"]}")

private fun Call.search(match: (J) -> Boolean) = obj("Customers" to db.customers.filter { it !== me && match(it) }.map { customerDto(it) })

private fun Db.postedBy(guid: Any?): J = byGuid(guid?.toString())?.let {
    obj("Name" to "${it["FirstName"]} ${it["LastName"]}", "ImageUrl" to it["ProfilePictureURL"], "CustomerId" to it["CustomerGuid"],
        "FacilityId" to facility["FacilityId"], "Username" to it["UserName"])
} ?: obj("Name" to facility["Name"], "ImageUrl" to facility["Image"], "FacilityId" to facility["FacilityId"])

private fun Call.feedback(i: J, all: Boolean = true): J {
    val comments = i.l("Comments")
    return obj("Comments" to (if (all) comments else comments.takeLast(2)).map { c ->
        obj("Id" to c["Id"], "PostedBy" to db.postedBy(c["Author"]), "TimeStamp" to c["TimeStamp"], "Text" to c["Text"], "IsMe" to (c["Author"] == me["CustomerGuid"]), "IsSameOrigin" to true)
    }, "Reactions" to obj("Like" to i.list<String>("Likes").size), "NumberOfComments" to comments.size, "HasReaction" to if (me["CustomerGuid"] in i.list<String>("Likes")) 1 else 0)
}

private fun Call.itemDto(i: J): J = i.pick("Id", "Type", "Text", "ActionName", "LinkType", "Link", "EndDate", "Pictures", "Score", "AllowsReactionType", "IsFeatured") and obj(
    "PublishDate" to i.getOrPut("PublishDate") { LocalDateTime.now(facilityZone).minusDays((i.i("DaysAgo") ?: 0).toLong()).format(MINUTE) },
    "PostedBy" to db.postedBy(i["Author"]), "ItemFeedback" to feedback(i, all = false), "Giveaway" to i["GiveawayId"]?.let { obj("Id" to it) },
    "PostedOnFeeds" to listOf(obj("Id" to db.facility["FacilityId"], "Name" to db.facility["Name"], "FeedType" to 1, "ImageUrl" to db.facility["Image"])),
)

private fun Call.visible(i: J) = i["Author"].let { it == null || it == me["CustomerGuid"] || db.byGuid(it.toString())?.i("Id") in me.ids("Buddies") }

// The feed's filter: 1 the posts of the course (no customer wrote them), 2 the buddies' posts, 3 the giveaways, 0 or none all.
private fun Call.filtered(i: J) = when (b.m("Filters").i("FeedItemFilter")) {
    1 -> i["Author"] == null
    2 -> i["Author"].let { it != null && it != me["CustomerGuid"] }
    3 -> i.i("Type") == 3
    else -> true
}

private fun Call.page(items: List<J>): List<J> = items.map { itemDto(it) }.sortedByDescending { it.s("PublishDate") }
    .filter { d -> b.s("SearchDate")?.let { d.s("PublishDate")!! < it.take(16).replace('T', ' ') } ?: true }.take(b.i("Count")?.takeIf { it > 0 } ?: 20)

private fun Call.item(k: String = "Id", own: Boolean = false): J = db.seed.l("Feed").firstOrNull {
    it.i("Id") == b.i(k) && visible(it) && (!own || it["Author"] == me["CustomerGuid"])
} ?: throw Fail(1, "No feed item ${b[k]}")

private fun Call.picture(i: J): String = "${db.baseUrl}static/feed/${i["Id"]}-${db.id()}.jpg".also { i.list<String>("Pictures") += it }

private fun Call.post(text: String?, score: J? = null): J = obj("Id" to db.id(), "Type" to if (score == null) 0 else 2, "Text" to text, "Author" to me["CustomerGuid"],
    "Score" to score, "AllowsReactionType" to 2, "IsFeatured" to false, "Pictures" to ArrayList<String>(), "Comments" to ArrayList<J>(), "Likes" to ArrayList<String>(),
).also { db.seed.l("Feed") += it }

val socialRoutes: Map<String, H> = mapOf(
    "Feed/GetFeedItems" to {
        val items = db.seed.l("Feed").filter { visible(it) && filtered(it) }
        obj("Items" to page(items), "FeaturedItems" to if (b.s("SearchDate") == null) items.filter { it.b("IsFeatured") }.map { itemDto(it) } else emptyList())
    },
    "Feed/GetProfileFeedItems" to {
        // Type 1 is a facility's own feed: the posts no customer wrote.
        if (b.i("Type") == 1) obj("Items" to page(db.seed.l("Feed").filter { it["Author"] == null })) else {
            val who = b.s("CustomerGuid")?.let(db::customer) ?: db.byId(b.i("Id")) ?: me
            if (who !== me && who.i("Id") !in me.ids("Buddies")) throw Fail(123, "You and ${who["FirstName"]} are not buddies")
            obj("Items" to page(db.seed.l("Feed").filter { it["Author"] == who["CustomerGuid"] }))
        }
    },
    // Status is the viewer's buddy status with the author (3 buddies, 0 not); posts by the viewer or the facility count as 3.
    "Feed/GetFeedItem" to { item().let { i ->
        val author = i["Author"]?.let { db.byGuid(it.toString()) }
        obj("Item" to itemDto(i), "Status" to if (author == null || author === me || author.i("Id") in me.ids("Buddies")) 3 else 0)
    } },
    "Feed/AddGenericPost" to {
        val i = post(b.s("Text"))
        (b["Picture"] as? List<*>)?.forEach { _ -> picture(i) }
        b.s("PictureUrl")?.let { i.list<String>("Pictures") += it }
        if (i.s("Text") == null && i.list<String>("Pictures").isEmpty()) throw Fail(1, "A post needs text or a picture").also { db.seed.l("Feed").remove(i) }
        obj("Item" to itemDto(i), "YardsInfo" to db.earn(me, 6))
    },
    "Feed/AddCustomerScore" to {
        val r = me.l("Rounds").firstOrNull { it.i("RoundId") == b.i("RoundId") && it["Status"] == "Completed" } ?: throw Fail(1, "No finished round ${b["RoundId"]}")
        val tee = db.seed.l("TeeBoxes").firstOrNull { it.i("Id") == r.i("LorreTroId") } ?: obj()
        post(null, r.pick("CourseName", "CourseId", "Par", "TargetScore") and obj("MidaZo" to r["TeeDateTime"], "Score" to r["TotalScore"], "LorreTro" to r["TeeName"],
            "Holes" to r["TotalHolesPlayed"], "TotalYards" to tee["TotalYards"], "LorretroPar" to tee["Par"], "Slope" to tee["Slope"], "Rating" to tee["Rating"], "LorretroId" to tee["Id"]))
        obj("YardsInfo" to db.earn(me, 6))
    },
    "Feed/UpdateFeedItem" to { item(own = true).let { it["Text"] = b["Text"]; obj("Item" to itemDto(it)) } },
    "Feed/RemoveFeedItem" to { null.also { db.seed.l("Feed").remove(item(own = true)) } },
    "Feed/AddPictureToItem" to { str("Picture"); obj("PictureUrl" to picture(item(own = true)), "YardsInfo" to null) },
    "Feed/RemovePictureFromItem" to { item(own = true).let { it.list<String>("Pictures").remove(b["PictureUrl"]); obj("Item" to itemDto(it)) } },
    "Feed/SetAllowReactions" to { null.also { item("ItemId", own = true)["AllowsReactionType"] = int("AllowReactionType") } },
    "Feed/GetItemFeedback" to { obj("ItemFeedback" to feedback(item("ItemId"))) },
    "Feed/AddCommentOrReaction" to {
        val i = item("ItemId")
        val author = db.byGuid(i.s("Author"))
        val yards = if (b.s("Text") != null) {
            if ((i.i("AllowsReactionType") ?: 2) < 2) throw Fail(1, "Comments are off for this post")
            i.l("Comments") += obj("Id" to db.id(), "Author" to me["CustomerGuid"], "Text" to b["Text"], "TimeStamp" to now())
            author?.takeIf { it !== me }?.let { notify(it, "New comment", "${me["FirstName"]} commented on your post", 3, obj("FeedItemId" to i["Id"])) }
            db.earn(me, 12)
        } else {
            if ((i.i("AllowsReactionType") ?: 2) < 1) throw Fail(1, "Reactions are off for this post")
            if (me["CustomerGuid"] in i.list<String>("Likes")) null else {
                i.list<String>("Likes") += me.s("CustomerGuid")!!
                author?.takeIf { it !== me }?.let { notify(it, "New like", "${me["FirstName"]} liked your post", 3, obj("FeedItemId" to i["Id"])) }
                db.earn(me, 13)
            }
        }
        obj("ItemFeedback" to feedback(i), "YardsInfo" to yards)
    },
    "Feed/RemoveCommentOrReaction" to {
        val i = item("ItemId")
        if (b.i("CommentId") != null) i.l("Comments").removeIf { it.i("Id") == b.i("CommentId") && (it["Author"] == me["CustomerGuid"] || i["Author"] == me["CustomerGuid"]) }
        else i.list<String>("Likes").remove(me["CustomerGuid"])
        obj("ItemFeedback" to feedback(i))
    },
    "Feed/ReportComment" to { null.also { log("report by ${me["EmailAddress"]} on comment of item ${b["ItemId"]}: ${b["Reason"]} ${b["Text"]}") } },
    "Feed/ReportPost" to { null.also { log("report by ${me["EmailAddress"]} on item ${b["ItemId"]}: ${b["Reason"]} ${b["Text"]}") } },
    "Buddy/SearchCustomers" to { str("Query").let { q -> search { o -> listOf("FirstName", "LastName", "UserName", "EmailAddress").any { o.s(it)?.contains(q, true) == true } } } },
    "Buddy/SearchPayees" to {
        val keys = listOf("FirstName", "LastName", "EmailAddress").filter { b.s(it) != null }
        search { o -> keys.isNotEmpty() && keys.all { o.s(it).equals(b.s(it), true) } }
    },
    "Buddy/SendBuddyRequest" to {
        val o = buddy()
        when (status(o)) {
            0 -> { o.ids("Requests") += me.i("Id")!!; notify(o, "Buddy request", "${me["FirstName"]} ${me["LastName"]} wants to be your buddy", 2) }
            1 -> befriend(me, o)
        }
        null
    },
    "Buddy/AcceptBuddyInvite" to {
        val host = db.byGuid(b.s("Guid")) ?: buddy()
        obj("Title" to "You're buddies", "Description" to "You and ${host["FirstName"]} are now buddies", "CTAType" to 4, "YardsInfo" to befriend(me, host), "IsCheckmark" to true)
    },
    "Buddy/DeleteBuddy" to { buddy().let { it.ids("Buddies").remove(me.i("Id")!!); me.ids("Buddies").remove(it.i("Id")!!) }; null },
    "Buddy/DeclineBuddyInvite" to { null.also { me.ids("Requests").remove(buddy().i("Id")!!) } },
    "Buddy/CancelBuddyRequest" to { null.also { buddy().ids("Requests").remove(me.i("Id")!!) } },
    "Buddy/ClearInvites" to { null.also { me.ids("Requests").clear() } },
    "Buddy/GetBuddies" to { obj("Buddies" to me.ids("Buddies").mapNotNull(db::byId).map { customerDto(it) }) },
    "Buddy/GetBuddyRequests" to {
        obj("Requests" to me.ids("Requests").mapNotNull(db::byId).map { customerDto(it) }, "RequestsSent" to db.customers.filter { me.i("Id") in it.ids("Requests") }.map { customerDto(it) })
    },
    "Buddy/GetPayees" to { obj("Payees" to me.list<String>("Payees").mapNotNull(db::byGuid).map { customerDto(it, "PayeeId") }) },
    "Buddy/AddPayee" to {
        val g = db.customer(str("CustomerGuid")).s("CustomerGuid")!!
        if (g !in me.list<String>("Payees")) me.list<String>("Payees") += g
        obj("Payees" to me.list<String>("Payees").mapNotNull(db::byGuid).map { customerDto(it, "PayeeId") })
    },
    "Buddy/GetProfileData" to {
        val o = db.customer(str("CustomerGuid"))
        val done = o.l("Rounds").filter { it["Status"] == "Completed" }
        obj("ProfileData" to customerDto(o), "RoundStats" to obj("AverageScore" to if (done.isEmpty()) 0 else done.sumOf { it.i("TotalScore")!! } / done.size, "RoundsPlayed" to done.size))
    },
    "Buddy/CollectYards" to { obj("YardsInfo" to db.earn(me, 2)) },
    "Buddy/GetBuddyInviteUrl" to { obj("Url" to "${db.baseUrl}invite?BuddyId=${me["Id"]}&Guid=${me["CustomerGuid"]}&FacilityId=${db.facility["FacilityId"]}") },
    "Notification/GetNotifications" to {
        val all = me.l("Notifications")
        obj("TotalMesssageCount" to all.size, "UnreadMessagesCount" to all.count { !it.b("IsRead") }, "Messages" to all.take(b.i("MaxCount")?.takeIf { it > 0 } ?: 50))
    },
    "Notification/UpdateReadNotifications" to {
        val read = b.list<Any?>("ReadNotifications").map { it.toString() }
        null.also { me.l("Notifications").filter { it.s("Id") in read }.forEach { it["IsRead"] = true } }
    },
    "Chat/GetUnreadMessagesForUser" to { obj("UnreadCount" to 0) },
    "Chat/GetToken" to {
        // The facility's chat admin is a user of the chat service, as the backend keeps it there on the real service.
        InMemoryChat.upsertUser(User(id = "admin_${db.facility["FacilityId"]}", name = db.facility.s("Name").orEmpty()))
        obj("Token" to "local.${me["CustomerGuid"]}")
    },
    "Chat/RegisterUser" to { null.also { log("chat push token of ${me["EmailAddress"]}: ${b["Token"]}") } },
    "Branch/ShareFeedItemDeeplink" to { obj("Url" to "${db.baseUrl}feed?FeedItemId=${int("FeedItemId")}") },
)
