// A stand-in of the facility backend for local runs and tests: the wallet (BrasaVio balance, reloads, gifts, payments),
// yards earned, spent and redeemed (events, shop, orders), and giveaways with their purchase limit (error 126).
package backend

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Keeps a customer's wallet, yards, orders and giveaway entries in the customer and seed records
 * and answers the routes in walletRoutes from them, rejecting a request by throwing Fail with code
 * 1 or, for a giveaway entry past its purchase limit, 126. Payments take the expiring bonus first
 * and then the loaded amount, and spend, refund, gift and reload checkout each put their
 * transaction at index 0, so the first entry is always the newest. Each earn event adds yards
 * until its daily Limit is reached, and the wheel (event 11) gets one extra spin for each ad
 * watched today. Yards are spent on shop items and giveaway entries, and each purchase files an
 * order. A reload order must be built before promos can be added to or removed from it, or before
 * it can be checked out. Checkout credits the amount and the bonus, then deletes the order.
 * Cancelling a shop order or a giveaway entry adds the yards back as a new history entry, but any
 * cash part is only written to the log.
 */
private val UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

fun balances(c: J): J = obj("TotalBalance" to money(c.d("Loaded") + c.d("Bonus")), "ExpiringBalance" to c.d("Bonus"),
    "LoadedBalance" to c.d("Loaded"), "AvailableToGiftBalance" to c.d("Loaded"))

private fun tx(c: J, amount: Double, type: String, text: String, extra: J = obj()) =
    c.l("Transactions").add(0, obj("Amount" to amount, "TransactionDate" to now(), "Type" to type, "Description" to text) and extra)

/** Pays [amount] from the wallet, the expiring bonus first. */
fun spend(c: J, amount: Double, what: String) {
    if (c.d("Loaded") + c.d("Bonus") < amount - 0.001) throw Fail(1, "The balance is too low")
    val fromBonus = minOf(c.d("Bonus"), amount)
    c["Bonus"] = money(c.d("Bonus") - fromBonus); c["Loaded"] = money(c.d("Loaded") - amount + fromBonus)
    tx(c, -amount, "Payment", what)
}

fun refund(c: J, amount: Double, what: String) {
    c["Loaded"] = money(c.d("Loaded") + amount)
    tx(c, amount, "Refund", what)
}

/** Adds the yards of earn event [id] unless today's limit is reached; the YardsInfo, or null when nothing was earned. */
fun Db.earn(c: J, id: Int, amount: Int? = null): J? {
    val e = seed.l("YardEvents").firstOrNull { it.i("Id") == id } ?: return null
    val today = c.l("YardHistory").count { it.i("EventId") == id && it.s("EventDate")!!.startsWith(today().toString()) }
    if (facility.b("DisableYards") || e.i("Limit")?.let { today >= it + adSpins(c, id) } == true) return null
    val n = amount ?: e.i("Amount")!!
    yards(c, n, e.s("Name"), 1) and obj("EventId" to id)
    return obj("Amount" to n, "Description" to e["Description"], "Limit" to e["Limit"])
}

/** The wheel's (event 11) extra spins: one for each ad watched today, as the spin screen tells after an ad. */
fun Db.adSpins(c: J, id: Int): Int = if (id != 11) 0 else c.l("YardHistory").count {
    it.i("EventId") == seed.l("YardEvents").first { e -> e["Name"] == "Watch an ad" }.i("Id") && it.s("EventDate")!!.startsWith(today().toString())
}

private fun Db.yards(c: J, n: Int, name: String?, type: Int): J {
    if (c.i("Yards")!! + n < 0) throw Fail(1, "Not enough yards")
    c["Yards"] = c.i("Yards")!! + n
    return obj("Amount" to Math.abs(n), "Name" to name, "EventDate" to now(), "BalanceType" to type, "FacilityId" to facility["FacilityId"],
        "FacilityName" to facility["Name"], "Status" to 1, "EarningStatus" to 1).also { c.l("YardHistory").add(0, it) }
}

private fun Call.order(name: Any?, yardCost: Int, cash: Double, type: Any?, giveaway: Any? = null): J = obj(
    "OrderNumber" to db.id(), "OrderStatus" to 1, "OrderDate" to now(), "Quantity" to 1, "Name" to name, "YardCost" to yardCost, "CashCost" to cash,
    "Code" to "${(100000..999999).random()}", "Redeemed" to false, "FacilityId" to db.facility["FacilityId"], "FacilityName" to db.facility["Name"],
    "DeliveryType" to 1, "RedemptionOptionType" to type, "GiveawayId" to giveaway,
).also { me.l("Orders").add(0, it) }

private fun Call.shopItem() = db.seed.l("StoreItems").firstOrNull { it.i("Id") == b.i("Id") } ?: throw Fail(1, "No item ${b["Id"]}")

/** Spends an item's yards (and its cash part, from the wallet or the card) and files the order. */
private fun Call.redeem(item: J): Any? {
    if (item.i("Stock") == 0 || item.b("Disabled")) throw Fail(1, "${item["Name"]} is sold out")
    if (me.i("Yards")!! < item.i("YardCost")!!) throw Fail(1, "Not enough yards")
    charge(item.d("CashCost"), b.b("UseBrasaVio"), "${item["Name"]}")
    db.yards(me, -item.i("YardCost")!!, "${item["Name"]}", 0)
    item["Stock"] = item.i("Stock")?.minus(1)
    return null.also { order(item["Name"], item.i("YardCost")!!, item.d("CashCost"), item["Type"]) }
}

private fun Call.myOrder(match: (J) -> Boolean) = me.l("Orders").firstOrNull(match) ?: throw Fail(1, "No such order")

private fun Call.reloadOrder(): J = db.seed.l("ReloadOrders").firstOrNull { it.i("Id") == b.i("OrderId") && it["Owner"] == me["CustomerGuid"] } ?: throw Fail(1, "No order ${b["OrderId"]}")

private fun Call.reloadDto(o: J): J {
    val bonus = o.l("Applied").sumOf { db.promo(it.i("CodeId")).d("Bonus") }
    return payFields() and obj(
        "OrderId" to o["Id"], "ReloadAmount" to o["Amount"], "ReloadBonus" to bonus, "InitialBonusAmount" to o["InitialBonus"],
        "NewBalance" to money(balances(me).d("TotalBalance") + o.d("Amount") + bonus + o.d("InitialBonus")), "AdjustmentsByDisplayGroup" to emptyList<J>(),
        "AdjustmentsByPromoCode" to o.l("Applied").map {
            db.promo(it.i("CodeId")).let { p -> obj("DisplayName" to p["Name"], "PromoCodeCode" to p["Code"], "TotalAmount" to 0, "BrasaVioBonusAmount" to p["Bonus"]) } },
        "PromoCodeCustomers" to o.l("Applied").map { a -> db.promo(a.i("CodeId")).let { obj("Id" to a["Id"], "PromoCodeCode" to it["Code"], "PromoCodeDescription" to it["Description"]) } },
        "PromoCodes" to db.seed.l("PromoCodes").filter { it["For"] == "Reload" && it.b("IsDisplayable") }.map { it.pick("Id", "IsDisplayable", "Code", "Name", "Description") },
    )
}

private fun Call.payRequest(request: J?): J {
    val amount = b.d("Amount") + b.d("TipAmount")
    if (amount <= 0) throw Fail(1, "The amount is not valid")
    spend(me, amount, request?.s("Note") ?: b.s("Notes") ?: "Payment")
    me.l("Transactions")[0].putAll(obj("TipAmount" to b.d("TipAmount"), "Notes" to b["Notes"], "CollectedBy" to request?.get("CollectBy")))
    request?.set("Paid", true)
    return obj("BrasaVioDebitId" to db.id(), "Status" to 1, "Balances" to balances(me))
}

/** The payment request [id], while it is not paid. */
private fun Call.openRequest(id: Int?): J = db.seed.l("PaymentRequests").firstOrNull { it.i("PaymentId") == id && !it.b("Paid") } ?: throw Fail(1, "No open payment $id")

private fun Db.dates(g: J): Pair<LocalDateTime, LocalDateTime> = LocalDate.now().atStartOfDay().let { it.plusDays(g.i("StartsInDays")!!.toLong()) to it.plusDays(g.i("EndsInDays")!!.toLong()) }
private fun Db.active(g: J) = dates(g).let { (s, e) -> LocalDateTime.now() in s..e }
private fun Call.entries(g: J) = me.l("GiveawayEntries").filter { it.i("GiveawayId") == g.i("Id") }

private fun Call.giveawayDto(g: J): J = g.pick("Id", "Title", "Description", "ProductValue", "Terms", "Image", "HostedBy", "Winners") and db.dates(g).let { (s, e) ->
    obj("UTCStartDate" to s.format(UTC), "UTCEndDate" to e.format(UTC), "EntryCount" to entries(g).sumOf { entryOption(g, it.i("RedemptionId")).i("EntryCount")!! }, "IsWinner" to false,
        "TimeLeft" to maxOf(0L, ChronoUnit.SECONDS.between(LocalDateTime.now(), e)).toInt())
}

private fun Call.giveaway(id: Int?): J = db.seed.l("Giveaways").firstOrNull { it.i("Id") == id } ?: throw Fail(1, "No giveaway $id")
private fun Call.giveaways(filter: (J) -> Boolean): J = obj("Giveaways" to db.seed.l("Giveaways").filter(filter)
    .filter { g -> b.s("Query")?.let { g.s("Title")!!.contains(it, true) } ?: true }.take(b.i("Count")?.takeIf { it > 0 } ?: 100).map { giveawayDto(it) })

private fun Call.entryOption(g: J, id: Int?): J = g.l("Entries").firstOrNull { it.i("RedemptionId") == id } ?: throw Fail(1, "No entry $id")
private fun Call.entryDtos(g: J) = g.l("Entries").map { e ->
    e.pick("RedemptionId", "Name", "EntryCount", "YardsCost", "ProductId", "Image", "CashCost", "Disabled", "IsSoldOut", "ProductName", "ProductDescription", "Images") }

/** Enters a giveaway: its yards and, for a checkout, its cash; more than the entry's Limit per customer is error 126. */
private fun Call.enter(cash: Boolean): Any? {
    val g = giveaway(int("GiveawayId"))
    val e = entryOption(g, int("RedemptionId"))
    if (!db.active(g) || e.b("Disabled") || e.b("IsSoldOut")) throw Fail(1, "This giveaway entry is closed")
    if (e.i("Limit")?.let { limit -> entries(g).count { it.i("RedemptionId") == e.i("RedemptionId") } >= limit } == true)
        throw Fail(126, "You have reached the purchase limit of ${e["Limit"]} for ${e["Name"]}")
    if (me.i("Yards")!! < (e.i("YardsCost") ?: 0)) throw Fail(1, "Not enough yards")
    if (cash) charge(e.d("CashCost"), false, "${g["Title"]}: ${e["Name"]}")
    db.yards(me, -(e.i("YardsCost") ?: 0), "${g["Title"]}", 0)
    val o = order(e["Name"], e.i("YardsCost") ?: 0, if (cash) e.d("CashCost") else 0.0, 3, g["Id"])
    return null.also { me.l("GiveawayEntries") += obj("GiveawayId" to g["Id"], "RedemptionId" to e["RedemptionId"], "OrderNumber" to o["OrderNumber"]) }
}

val walletRoutes: Map<String, H> = mapOf(
    "customer/GetBrasaVioBalance" to { obj("Balances" to balances(me)) },
    "customer/GetExpiringBrasaVioBalances" to { obj("Balances" to if (me.d("Bonus") > 0) listOf(obj("ExpirationDate" to "${me["BonusExpires"]} 00:00", "Balance" to me["Bonus"])) else emptyList()) },
    "customer/GetTransactions" to { obj("Transactions" to me.l("Transactions").take(b.i("MaxCount")?.takeIf { it > 0 } ?: 1000)) },
    "facility/GetReloadInfo" to { db.seed.m("ReloadInfo") },
    "facility/GetBrasaVioOptions" to { obj("Options" to db.seed["BrasaVioOptions"]) },
    "customer/BuildReloadOrder" to {
        val a = db.seed.m("ReloadInfo").l("ReloadAmounts").firstOrNull { it.d("Price") == b.m("Amount").d("Price") && it.d("Amount") == b.m("Amount").d("Amount") }
            ?: throw Fail(1, "Choose one of the reload amounts")
        reloadDto(obj("Id" to db.id(), "Owner" to me["CustomerGuid"], "Price" to a["Price"], "Amount" to a["Amount"], "Applied" to ArrayList<J>(),
            "InitialBonus" to if (me.b("Reloaded")) 0 else db.seed.m("ReloadInfo")["InitialBonusAmount"]).also { db.seed.l("ReloadOrders") += it })
    },
    "customer/AddReloadPromo" to { reloadDto(editPromo(reloadOrder(), add = true, kind = "Reload")) },
    "customer/RemoveReloadPromo" to { reloadDto(editPromo(reloadOrder(), add = false, kind = "Reload")) },
    "customer/CheckoutReloadOrder" to {
        val o = reloadOrder()
        charge(o.d("Price"), false, "reload of ${o["Amount"]}")
        val bonus = o.d("InitialBonus") + o.l("Applied").sumOf { db.promo(it.i("CodeId")).d("Bonus") }
        me["Loaded"] = money(me.d("Loaded") + o.d("Amount")); me["Bonus"] = money(me.d("Bonus") + bonus); me["Reloaded"] = true
        if (bonus > 0) me["BonusExpires"] = LocalDate.now().plusDays(90).toString()
        tx(me, o.d("Amount") + bonus, "Reload", "Reload of ${o["Amount"]}")
        db.seed.l("ReloadOrders").remove(o)
        obj("Balances" to balances(me))
    },
    "customer/Gift" to {
        val to = db.byId(int("BuddyId"))?.takeIf { me.list<Int>("Buddies").contains(it.i("Id")) } ?: throw Fail(1, "Gifts go to buddies only")
        val amount = b.d("Amount")
        if (amount <= 0 || amount > me.d("Loaded")) throw Fail(1, "You can gift up to ${me["Loaded"]}")
        me["Loaded"] = money(me.d("Loaded") - amount); to["Loaded"] = money(to.d("Loaded") + amount)
        tx(me, -amount, "Gift", "Gift to ${to["FirstName"]}", obj("GiftFirstName" to to["FirstName"], "GiftLastName" to to["LastName"], "GiftMessage" to b["Message"]))
        tx(to, amount, "Gift", "Gift from ${me["FirstName"]}", obj("GiftFirstName" to me["FirstName"], "GiftLastName" to me["LastName"], "GiftMessage" to b["Message"]))
        notify(to, "You got a gift", "${me["FirstName"]} sent you $amount", 1)
        obj("GolfTransferId" to db.id(), "Balances" to balances(me), "IncentiveAmount" to 0)
    },
    "customer/GetPayment" to {
        val r = db.seed.l("PaymentRequests").firstOrNull { it.s("Code").equals(b.s("code"), true) && !it.b("Paid") } ?: throw Fail(1, "No open payment for this code")
        r.pick("PaymentId", "Amount", "CollectBy", "Location", "Note") and obj("CustomerStatus" to 1, "Balances" to balances(me))
    },
    "customer/Payment" to { payRequest(openRequest(b.i("PaymentId"))) },
    "customer/PaymentNoId" to { payRequest(b.i("PaymentId")?.let { openRequest(it) }) },
    "Yards/GetYardEvents" to { obj("YardEvents" to db.seed["YardEvents"]) },
    "Yards/GetEarnedEldeNexInfo" to {
        val id = int("Id")
        val count = me.l("YardHistory").count { it.i("EventId") == id && it.s("EventDate")!!.startsWith(today().toString()) }
        val ad = db.seed.l("YardEvents").first { it["Name"] == "Watch an ad" }
        // What is left of today's limit, and the wait until the next one only when nothing is left.
        val left = maxOf(0, (db.seed.l("YardEvents").first { it.i("Id") == id }.i("Limit") ?: 0) + db.adSpins(me, id) - count)
        obj("Info" to obj("Count" to left, "Seconds" to if (left > 0) 0 else ChronoUnit.SECONDS.between(LocalDateTime.now(facilityZone), today().plusDays(1).atStartOfDay()).toInt(),
            "AdAvailable" to (me.l("YardHistory").count { it.i("EventId") == ad.i("Id") && it.s("EventDate")!!.startsWith(today().toString()) } < ad.i("Limit")!!),
            "AdAmount" to ad["Amount"]))
    },
    "Yards/CollectDailyYards" to { obj("YardsInfo" to (db.earn(me, 1) ?: throw Fail(1, "Today's yards are already collected"))) },
    "Yards/WatchAd" to { obj("YardsInfo" to (db.earn(me, db.seed.l("YardEvents").first { it["Name"] == "Watch an ad" }.i("Id")!!) ?: throw Fail(1, "No more ads today"))) },
    "Yards/EarnYards" to { obj("YardsInfo" to int("Id").let { db.earn(me, it, if (it == 11) b.i("Amount") else null) }) },
    "Yards/GetWeeklyStreak" to {
        val monday = today().with(DayOfWeek.MONDAY)
        obj("WeeklyStreak" to (0L..6L).map { d -> if (me.l("YardHistory").any { it.i("EventId") == 1 && it.s("EventDate")!!.startsWith(monday.plusDays(d).toString()) }) 1 else 0 })
    },
    "Yards/GetYardHistory" to { obj("YardBalance" to me.l("YardHistory")) },
    "Yards/GetYardShop" to {
        obj("TotalYards" to me["Yards"], "Items" to db.seed.l("StoreItems").map { it.pick("Id", "Name", "Description", "YardCost", "Image", "CashCost", "Type", "Disabled") and
            obj("FacilityId" to db.facility["FacilityId"], "FacilityName" to db.facility["Name"], "IsSoldOut" to (it.i("Stock") == 0)) })
    },
    "Yards/GetYardShopItemDetails" to {
        val item = shopItem()
        payFields() and obj("ProductId" to item["Id"], "ProductName" to item["Name"], "TotalAmount" to item["CashCost"], "ProductPrice" to item["CashCost"], "Adjustments" to emptyList<J>())
    },
    "Yards/RedeemYardShopItem" to { redeem(shopItem()) },
    "Yards/RedeemYardCoupon" to { redeem(shopItem()) },
    "Yards/RedeemYardShopPromo" to { redeem(shopItem()) },
    "Yards/GetYardOrderHistory" to { obj("Items" to me.l("Orders")) },
    "Yards/GetYardOrder" to { obj("Item" to myOrder { it.i("OrderNumber") == b.i("Id") }) },
    "Yards/CompleteYardRedemption" to {
        val o = myOrder { it["Code"] == b.s("Code") && !it.b("Redeemed") && it.i("OrderStatus") == 1 }
        o["Redeemed"] = true; o["OrderStatus"] = 2; o["CompletedDate"] = now()
        obj("Item" to o)
    },
    "Yards/CancelYardRedemption" to {
        val o = myOrder { it.i("OrderNumber") == b.i("Id") && it.i("OrderStatus") == 1 }
        o["OrderStatus"] = 3
        db.yards(me, o.i("YardCost")!!, "Cancelled: ${o["Name"]}", 1)
        if (o.d("CashCost") > 0) log("refunded ${me["EmailAddress"]}: ${o["CashCost"]}")
        null.also { db.seed.l("StoreItems").firstOrNull { it["Name"] == o["Name"] }?.let { it["Stock"] = it.i("Stock")?.plus(1) } }
    },
    "Giveaway/GetActiveGiveaways" to { giveaways { db.active(it) } },
    "Giveaway/GetEndedGiveaways" to { giveaways { db.dates(it).second < LocalDateTime.now() } },
    "Giveaway/GetGiveawaysForCustomer" to { giveaways { entries(it).isNotEmpty() } },
    "Giveaway/GetGiveaway" to { giveaway(int("Id")).let { obj("Giveaway" to giveawayDto(it), "Entries" to entryDtos(it)) } },
    "Giveaway/GetGiveawayEntryOptions" to { obj("Entries" to entryDtos(giveaway(int("Id")))) },
    "Giveaway/GetGiveawayCount" to {
        val since = b.s("LastVisitDate")?.let { runCatching { LocalDateTime.parse(it.take(16).replace(' ', 'T')) }.getOrNull() }
        val active = db.seed.l("Giveaways").filter { db.active(it) }
        obj("Count" to active.size, "SinceLastVisitCount" to active.count { g -> since == null || db.dates(g).first > since })
    },
    "Giveaway/GetGiveawayCheckoutData" to {
        val g = giveaway(int("GiveawayId"))
        val e = entryOption(g, int("RedemptionId"))
        payFields() and obj("ProductId" to e["ProductId"], "ProductName" to e["ProductName"], "Terms" to g["Terms"], "TotalAmount" to e["CashCost"],
            "ProductPrice" to e["CashCost"], "Adjustments" to emptyList<J>(), "ProductDeliveryTypes" to g["DeliveryTypes"], "ShippingAddress" to me["ShippingAddress"])
    },
    "Giveaway/GiveawayCheckout" to { enter(cash = true) },
    "Giveaway/RedeemGiveawayYardEntry" to { enter(cash = false) },
    "Giveaway/CancelGiveawayOrder" to {
        val entry = me.l("GiveawayEntries").lastOrNull { it.i("GiveawayId") == b.i("GiveawayId") && it.i("RedemptionId") == b.i("RedemptionId") } ?: throw Fail(1, "No such entry")
        val o = myOrder { it["OrderNumber"] == entry["OrderNumber"] }
        me.l("GiveawayEntries").remove(entry); o["OrderStatus"] = 3
        db.yards(me, o.i("YardCost")!!, "Cancelled: ${o["Name"]}", 1)
        null.also { if (o.d("CashCost") > 0) log("refunded the card of ${me["EmailAddress"]}: ${o["CashCost"]}") }
    },
)
