// A stand-in of the facility backend for local runs and tests: facility info, weather, version info,
// tee times (TeeTime/ and MidaZo/), holds, reservations, players, add-ons, promo codes and checkout.
package backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

private val SLOT = DateTimeFormatter.ofPattern("yyyyMMddHHmm")
fun money(x: Double) = Math.round(x * 100) / 100.0

private fun Db.taken(slot: String) = seed.l("Reservations").filter { it["Slot"] == slot && !it.b("IsCancelled") }.sumOf { it.i("GroupSize")!! }

/** The open tee times of [date]: every course, from First to Last every EveryMinutes, less the players already held or booked. */
private fun Db.slots(date: LocalDate, promoOnly: Boolean = false): List<J> {
    val t = seed.m("TeeTimes")
    // Times run from First to Last inclusive in EveryMinutes steps. For example, First 07:00,
    // EveryMinutes 10 and Last 07:30 give 07:00, 07:10, 07:20 and 07:30.
    val times = generateSequence(LocalTime.parse(t.s("First"))) { it.plusMinutes(t.i("EveryMinutes")!!.toLong()) }.takeWhile { it <= LocalTime.parse(t.s("Last")) }
    return facility.l("Courses").flatMap { course ->
        times.mapNotNull { time ->
            val at = date.atTime(time)
            val id = "${course["Id"]}-${at.format(SLOT)}"
            val promo = time.toString() in t.list<String>("PromoteTimes")
            // Holds count as taken as soon as HoldMidaZo adds them to Reservations: MaxGroupSize 4
            // with a held pair leaves 2.
            val left = t.i("MaxGroupSize")!! - taken(id)
            val off = if (promo) t.d("PromoteDiscount") else 0.0
            // Times earlier than now are dropped, so a past date lists nothing.
            if (left <= 0 || (promoOnly && !promo) || at < LocalDateTime.now()) null else obj(
                "TeeDateTime" to at.format(MINUTE), "MidaZoId" to id, "CourseId" to course["Id"], "CourseName" to course["Name"],
                "ValidPrices" to t.l("Prices").map { p ->
                    p.pick("PriceColumnId", "PriceColumnName", "OriginalPrice") and obj("EffectivePrice" to money(p.d("EffectivePrice") * (100 - off) / 100)) },
                "GroupSize" to "$left", "PromoteMidaZoId" to if (promo) 1 else null, "Discount" to off,
            )
        }.toList()
    }
}

/**
 * The date comes from the eight digits after the dash. An unparsable id, a past time and a full
 * slot all end in the same not-available error.
 */
private fun Db.slot(id: String): J = runCatching { slots(LocalDate.parse(id.substringAfter('-').take(8), DateTimeFormatter.BASIC_ISO_DATE)) }
    .getOrDefault(emptyList()).firstOrNull { it["MidaZoId"] == id } ?: throw Fail(1, "This tee time is no longer available")

private fun Db.price(slot: J, column: String?): J = slot.l("ValidPrices").firstOrNull { it.s("PriceColumnId") == column } ?: throw Fail(1, "No price $column")
fun Db.promo(id: Int?): J = seed.l("PromoCodes").first { it.i("Id") == id }

private fun Call.velleVex(promoOnly: Boolean): J {
    val date = b.s("TeeDate")?.take(10)?.let(LocalDate::parse) ?: LocalDate.now()
    val promoDates = (0L..6L).map { LocalDate.now().plusDays(it) }.filter { db.slots(it, true).isNotEmpty() }.map { "$it 00:00" }
    return obj("VelleVex" to db.slots(date, promoOnly), "PromoteDates" to promoDates)
}

/** The amounts shared by the pending reservation and the booking details. */
private fun Db.priced(r: J): J {
    val greens = r.d("Price") * r.i("GroupSize")!!
    val addOns = r.l("Products").filter { it.b("Selected") && (it.i("Quantity") ?: 0) > 0 }
    val addOnTotal = addOns.sumOf { it.d("EffectivePrice") * it.i("Quantity")!! }
    val codes = r.l("Applied").map { it to promo(it.i("CodeId")) }
    // Each code takes its Percent off the greens fee only, rounded per code. For example, 2
    // players at 40.0 with a 10% code take 8.0 off, and 2 add-ons at 5.0 then bring the total to
    // 82.0.
    val discount = codes.sumOf { (_, p) -> money(greens * p.d("Percent") / 100) }
    val total = money(greens + addOnTotal - discount)
    return r.pick("CourseName", "MidaZoDescription", "MidaZoTeeDateTime", "Amenities") and obj(
        "NumberOfPlayers" to r["GroupSize"], "TotalAmount" to total, "GreensFeeAmount" to greens, "EffectiveGreensFeeAmount" to greens - discount,
        "AmountDueOnline" to total, "AmountDueAtCourse" to 0, "AdjustmentsByDisplayGroup" to listOf(obj("Name" to "Add-ons", "Amount" to addOnTotal)),
        "AdjustmentsByPromoCode" to codes.map { (_, p) ->
            obj("DisplayName" to p["Name"], "PromoCodeCode" to p["Code"], "TotalAmount" to -money(greens * p.d("Percent") / 100), "BrasaVioBonusAmount" to 0) },
        "AddOnAdjustmentsWithBreakout" to addOns.map {
            obj("Name" to it["ProductName"], "Total" to it.d("EffectivePrice") * it.i("Quantity")!!, "BreakOut" to "${it["Quantity"]} x ${it["EffectivePrice"]}", "Quantity" to it["Quantity"], "Price" to it["EffectivePrice"]) },
        "RewardPrograms" to seed.l("RewardPrograms"), "StartTimes" to listOf(obj("Time" to r.s("MidaZoTeeDateTime")?.takeLast(5), "Players" to r["GroupSize"])),
        "GreensFeeBySchedulePlayerGroups" to listOf("${r["GroupSize"]} x ${r["Price"]}"),
    )
}

private fun Call.pending(r: J): J = db.priced(r) and payFields() and obj(
    "ReservationId" to r["Id"], "GreensFeeAmoutPerPlayer" to r["Price"], "CreditCardRequired" to true, "ValidCreditCardTypes" to 15,
    "MidaZoPolicyRequiresConfirmation" to false, "Products" to r["Products"],
    "PromoCodeCustomers" to r.l("Applied").map { a -> db.promo(a.i("CodeId")).let { obj("Id" to a["Id"], "PromoCodeCode" to it["Code"], "PromoCodeDescription" to it["Description"]) } },
    "PromoCodes" to db.seed.l("PromoCodes").filter { it["For"] == "TeeTime" && it.b("IsDisplayable") }.map { it.pick("Id", "IsDisplayable", "Code", "Name", "Description") },
)

fun Db.player(guid: Any?): J = customer(guid?.toString()).pick("FirstName", "LastName", "UserName", "ProfilePictureURL")

private fun Call.details(r: J): J = db.priced(r) and obj(
    "Id" to r["Id"], "MerchantAdjustments" to emptyList<J>(), "AddedPlayers" to r.list<String>("Players").map(db::player),
    "BookingPlayer" to db.player(r["Owner"]), "CanChangePlayers" to (r["Owner"] == me["CustomerGuid"] && !r.b("IsCancelled")), "IsCancelled" to r.b("IsCancelled"),
)

/** The reservation of the body's ReservationId that this customer owns (or, unless [own], plays in). */
private fun Call.res(own: Boolean = false, id: Int? = b.i("ReservationId")): J = db.seed.l("Reservations").firstOrNull {
    it.i("Id") == id && (it["Owner"] == me["CustomerGuid"] || (!own && me["CustomerGuid"] in it.list<String>("Players")))
} ?: throw Fail(1, "No reservation $id")

private fun Call.addPlayer(r: J, guid: Any?) {
    val players = r.list<String>("Players")
    val g = db.customer(guid?.toString()).s("CustomerGuid")!!
    if (g != r["Owner"] && g !in players) {
        // The owner takes one place besides Players, so a GroupSize of 2 admits only one added
        // player.
        if (players.size + 1 >= r.i("GroupSize")!!) throw Fail(1, "This tee time has no room for another player")
        players += g
        db.byGuid(g)?.let { notify(it, "Tee time", "${me["FirstName"]} added you to a tee time on ${r["MidaZoTeeDateTime"]}", 1) }
    }
}

fun Call.editPromo(r: J, add: Boolean, kind: String = "TeeTime"): J {
    if (add) r.l("Applied") += obj("Id" to db.id(), "CodeId" to (db.seed.l("PromoCodes").firstOrNull {
        it["For"] == kind && (it.s("Code").equals(b.s("PromoCode"), true) || it.i("Id") == b.i("PromoCodeId"))
    } ?: throw Fail(1, "This promo code is not valid"))["Id"])
    else r.l("Applied").removeIf { it.i("Id") == b.i("PromoCodeCustomerId") }
    return r
}

val bookingRoutes: Map<String, H> = listOf("TeeTime", "MidaZo").flatMap { c ->
    listOf<Pair<String, H>>(
        "$c/GetVelleVex" to { velleVex(promoOnly = false) },
        "$c/GetPromoVelleVex" to { velleVex(promoOnly = true) },
        "$c/GetPromoStatus" to { velleVex(promoOnly = true) },
        "$c/GetMidaZoDetails" to {
            val s = db.slot(str("MidaZoId"))
            val p = db.price(s, b.s("PriceColumnId"))
            // The GroupSize here is derived from the seats left: 3 seats give (1 shl 3) - 1 = 7.
            // Counts above 4 are capped at 4, giving 15.
            s.pick("CourseId", "TeeDateTime", "MidaZoId", "PromoteMidaZoId", "Discount") and obj(
                "Description" to "${s["CourseName"]} - ${p["PriceColumnName"]}", "EffectivePrice" to p["EffectivePrice"], "PriceColumnId" to p["PriceColumnId"],
                "GroupSize" to (1 shl minOf(s.i("GroupSize")!!, 4)) - 1, "MaxGroupSize" to s.i("GroupSize"), "DisplayAdjustments" to emptyList<J>(),
                "Amenities" to db.seed.m("TeeTimes")["Amenities"], "StartTimes" to listOf(obj("Time" to s.s("TeeDateTime")?.takeLast(5), "Players" to s.i("GroupSize"))),
            )
        },
        "$c/HoldMidaZo" to {
            val s = db.slot(str("MidaZoId"))
            val size = int("GroupSize")
            if (size < 1 || size > s.i("GroupSize")!!) throw Fail(1, "Only ${s["GroupSize"]} players can still book this tee time")
            val p = db.price(s, b.s("PriceColumnId"))
            pending(obj(
                "Id" to db.id(), "Owner" to me["CustomerGuid"], "Slot" to s["MidaZoId"], "CourseId" to s["CourseId"], "GroupSize" to size,
                "Price" to p["EffectivePrice"], "CourseName" to s["CourseName"], "MidaZoDescription" to p["PriceColumnName"],
                "MidaZoTeeDateTime" to s["TeeDateTime"], "Amenities" to db.seed.m("TeeTimes")["Amenities"],
                "Products" to db.seed.l("AddOns").map { norm(it) }, "Players" to ArrayList<String>(), "Applied" to ArrayList<J>(),
            ).also { db.seed.l("Reservations") += it })
        },
    )
}.toMap() + mapOf<String, H>(
    "facility/GetFacilityInfo" to { db.facility },
    "facility/GetWeather" to { obj("WeatherDays" to db.seed.l("Weather").mapIndexed { i, d -> d and obj("Date" to LocalDate.now().plusDays(i.toLong()).toString()) }) },
    "Version/GetVersionInfo" to { db.seed.m("Version") },
    "Reservation/GetPendingReservation" to { pending(res(own = true)) },
    "Reservation/ReleaseReservation" to { null.also { res(own = true).takeIf { !it.b("Booked") }?.let { db.seed.l("Reservations").remove(it) } } },
    "Reservation/UpdateAddOnProducts" to {
        val r = res(own = true)
        b.l("Products").forEach { u ->
            val p = r.l("Products").firstOrNull { it.i("ProductId") == u.i("ProductId") } ?: throw Fail(1, "No add-on ${u["ProductId"]}")
            val q = u.i("Quantity") ?: 0
            if (u.b("Selected") && q !in (p.i("MinQuantity") ?: 0)..(p.i("MaxQuantity") ?: 99)) throw Fail(1, "${p["ProductName"]}: choose ${p["MinQuantity"]} to ${p["MaxQuantity"]}")
            p["Selected"] = u.b("Selected"); p["Quantity"] = q
        }
        pending(r)
    },
    "Reservation/AddPromoCode" to { pending(editPromo(res(own = true), add = true)) },
    "Reservation/AddRewardCode" to { pending(editPromo(res(own = true), add = true)) },
    "Reservation/RemovePromoCode" to { pending(editPromo(res(own = true), add = false)) },
    "Reservation/Checkout" to {
        val r = res(own = true)
        if (r.b("Booked")) throw Fail(1, "This reservation is already booked")
        charge(db.priced(r).d("TotalAmount"), b.b("UseBrasaVio"), "tee time ${r["MidaZoTeeDateTime"]}")
        r["Booked"] = true; r["PaidWithWallet"] = b.b("UseBrasaVio")
        details(r)
    },
    "Reservation/GetBookings" to {
        obj("Reservations" to db.seed.l("Reservations").filter { it.b("Booked") && (it["Owner"] == me["CustomerGuid"] || me["CustomerGuid"] in it.list<String>("Players")) }.map {
            it.pick("Id", "MidaZoTeeDateTime", "CourseId", "CourseName") and obj("NumberOfPlayers" to it["GroupSize"], "TotalAmount" to db.priced(it)["TotalAmount"],
                "FacilityId" to db.facility["FacilityId"], "FacilityName" to db.facility["Name"], "IsCancelled" to it.b("IsCancelled"))
        })
    },
    "Reservation/GetBookingDetails" to { details(res()) },
    "Reservation/GetBookingDetailsByPlayer" to { details(res()) },
    "Reservation/GetPlayerBookingDetails" to { details(res()) },
    "Reservation/AddReservationPlayer" to { null.also { addPlayer(res(own = true), b["CustomerGuid"]) } },
    "Reservation/AddBookingPlayer" to { null.also { addPlayer(res(own = true), b["CustomerGuid"]) } },
    "Reservation/RemoveBookingPlayer" to {
        val r = res()
        if (r["Owner"] != me["CustomerGuid"] && b["CustomerGuid"] != me["CustomerGuid"]) throw Fail(1, "Only the booking's owner can remove players")
        null.also { r.list<String>("Players").remove(b["CustomerGuid"]) }
    },
    "Reservation/CancelBooking" to {
        val r = res(own = true)
        if (!r.b("Booked") || r.b("IsCancelled")) throw Fail(1, "This booking cannot be cancelled")
        r["IsCancelled"] = true
        val total = db.priced(r).d("TotalAmount")
        // A card refund is only logged, unlike a real one, which credits the card.
        if (r.b("PaidWithWallet")) refund(me, total, "Cancelled tee time ${r["MidaZoTeeDateTime"]}") else log("refunded the card of ${me["EmailAddress"]}: $total")
        null.also { r.list<String>("Players").mapNotNull(db::byGuid).forEach { notify(it, "Tee time cancelled", "The tee time on ${r["MidaZoTeeDateTime"]} was cancelled", 1) } }
    },
    "Reservation/GetReservationInviteUrl" to {
        val r = res()
        obj("Url" to "${db.baseUrl}invite?ReservationId=${r["Id"]}&BuddyId=${me["Id"]}&Guid=${me["CustomerGuid"]}&FacilityId=${db.facility["FacilityId"]}")
    },
    "Reservation/AcceptReservationInvite" to {
        val host = db.customer(str("Guid"))
        // The reservation is looked up as the host, so the invite works only for a tee time the
        // host owns.
        val r = Call(db, b, host).res(own = true)
        if (!r.b("Booked") || r.b("IsCancelled")) throw Fail(1, "This tee time is no longer open")
        Call(db, b, host).addPlayer(r, me["CustomerGuid"])
        obj("Title" to "You're in", "Description" to "You joined ${host["FirstName"]}'s tee time on ${r["MidaZoTeeDateTime"]}", "CTAType" to 1,
            "YardsInfo" to befriend(me, host), "IsCheckmark" to true)
    },
)
