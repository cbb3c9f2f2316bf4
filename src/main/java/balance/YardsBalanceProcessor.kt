/*
 * Every function suspends, so each call must run inside a coroutine.
 */
package balance

/**
 * The customer's yards balance as stored locally.
 */
interface YardsBalanceProcessor {
    suspend fun addYards(amount: Int)

    suspend fun getYardsBalance(): Int

    suspend fun setYards(yards: Int)
}
