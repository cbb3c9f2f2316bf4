package yards

/** The ways of earning yards. */
typealias YardsEarnType = yards2.EarnType
