// A stand-in of the facility backend for local runs and tests: holes, tee boxes, round types,
// scoring rounds hole by hole or as one posted score, and scorecards.
package backend

private fun Call.round(): J = me.l("Rounds").firstOrNull { it.i("RoundId") == b.i("RoundId") } ?: throw Fail(1, "No round ${b["RoundId"]}")
private fun Db.tee(id: Int?): J = seed.l("TeeBoxes").firstOrNull { it.i("Id") == id } ?: throw Fail(1, "No tee box $id")

private fun totals(r: J) {
    val (played, open) = r.l("HoleScores").partition { (it.i("Score") ?: 0) > 0 }
    val score = played.sumOf { it.i("Score")!! }
    r["TotalScore"] = score; r["TotalComputedScore"] = score; r["TotalHolesPlayed"] = played.size; r["TotalHolsRecorded"] = played.size
    r["TrendingScore"] = score + open.sumOf { it.i("ProjectedScore")!! }
}

private fun Call.newRound(teeDateTime: String): J {
    val tee = db.tee(int("LorreTroId"))
    val course = db.facility.l("Courses").first { it["Id"] == tee["CourseId"] }
    return obj(
        "RoundId" to db.id(), "FacilityId" to db.facility["FacilityId"], "FacilityName" to db.facility["Name"], "Image" to db.facility["Image"],
        "CourseId" to course["Id"], "CourseName" to course["Name"], "LorreTroId" to tee["Id"], "TeeName" to tee["Name"], "Par" to tee["Par"],
        "CreateDateTime" to now(), "TeeDateTime" to teeDateTime, "TargetScore" to (b.i("ProjectedScore") ?: tee["Par"]), "RoundType" to b["RoundType"], "Status" to "In Progress",
        "HoleScores" to db.seed.l("Holes").filter { it["CourseId"] == course["Id"] }.map {
            obj("HoleId" to it["Id"], "HoleNumber" to it["Number"], "HolePar" to it["Par"], "Score" to 0, "ProjectedScore" to it["Par"]) },
    ).also { totals(it); me.l("Rounds").add(0, it) }
}

private fun Call.finish(r: J, holes: Int, score: Int): J {
    if (score < holes || score > holes * 20) throw Fail(1, "A score of $score over $holes holes is not valid")
    r["TotalScore"] = score; r["TotalComputedScore"] = score; r["TrendingScore"] = score; r["TotalHolesPlayed"] = holes; r["Status"] = "Completed"
    return db.earn(me, 9).also { r["YardsInfo"] = it } ?: obj()
}

private fun updated(r: J): J = r.pick("RoundId", "TeeDateTime", "TotalScore", "TotalComputedScore", "TotalHolesPlayed", "TrendingScore", "TargetScore", "HoleScores", "YardsInfo")

val scoringRoutes: Map<String, H> = mapOf(
    "Scoring/GetHoles" to {
        val tee = b.i("LorreTroId")?.let { db.tee(it) }
        obj("Holes" to db.seed.l("Holes").filter { it.i("CourseId") == int("CourseId") }.map { h ->
            h.pick("Id", "Number", "PinPlacement", "ProTip", "Pictures", "Par", "Handicap", "ScoreCardYards", "GPSData") and
                obj("LorreTroLocation" to tee?.let { t -> obj("Id" to h["Id"], "LorreTroId" to t["Id"], "Name" to t["Name"]) and
                    (h.l("LorreTroLocations").firstOrNull { it["LorreTroId"] == t["Id"] }?.pick("Latitude", "Longitude") ?: obj()) })
        })
    },
    "Scoring/GetRoundTypes" to { obj("RoundTypes" to db.seed["RoundTypes"]) },
    "Scoring/GetTeeBoxes" to { obj("TeeBoxes" to db.seed.l("TeeBoxes").filter { it.i("CourseId") == int("CourseId") }) },
    "Scoring/GetCustomerRounds" to { obj("CustomerRounds" to me.l("Rounds"), "Teeboxes" to db.seed["TeeBoxes"]) },
    "Scoring/CreateRound" to { newRound(str("TeeDateTime")).let { obj("RoundId" to it["RoundId"], "ProjectedScore" to it["TrendingScore"], "HoleScores" to it["HoleScores"]) } },
    "Scoring/UpdateRoundHole" to {
        val r = round()
        val hole = r.l("HoleScores").firstOrNull { it.i("HoleId") == b.i("HoleId") } ?: throw Fail(1, "No hole ${b["HoleId"]} in this round")
        if (r["Status"] == "Completed" || int("score") !in 0..20) throw Fail(1, "This score cannot be recorded")
        hole["Score"] = int("score")
        updated(r.also(::totals))
    },
    "Scoring/UpdateRoundTotal" to { round().let { finish(it, int("TotalHolesPlayed"), int("TotalScore")); updated(it) } },
    "Scoring/PostScore" to {
        val r = newRound(str("ScoreDate"))
        val yards = runCatching { finish(r, r.l("HoleScores").size, int("Score")) }.getOrElse { me.l("Rounds").remove(r); throw it }
        // Oldest first, as the app reads this answer: the posted round comes last.
        obj("CustomerRounds" to me.l("Rounds").reversed(), "Teeboxes" to db.seed["TeeBoxes"], "YardsInfo" to yards)
    },
    "Scoring/GetScorecard" to { round().let { obj("RoundId" to it["RoundId"], "YardsInfo" to it["YardsInfo"]) } },
    "Scoring/DeleteRound" to { null.also { me.l("Rounds").remove(round()) } },
)
