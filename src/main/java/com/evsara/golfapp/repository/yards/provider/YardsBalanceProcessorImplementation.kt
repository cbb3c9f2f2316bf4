/*
 * Keeps the yards balance on the stored customer row; adding and setting both run as a read,
 * modify and write through one private helper.
 */
package com.evsara.golfapp.repository.yards.provider

import com.evsara.shared.storage.customer.CustomerDao
import javax.inject.Inject
import javax.inject.Singleton
import balance.YardsBalanceProcessor

@Singleton
class YardsBalanceProcessorImplementation @Inject constructor(
    private val customerDao: CustomerDao
) : YardsBalanceProcessor {

    override suspend fun addYards(amount: Int) = updateYardsBalance { it + amount }

    override suspend fun getYardsBalance(): Int {
        return customerDao.getCustomer()?.yards ?: 0
    }

    override suspend fun setYards(yards: Int) = updateYardsBalance { yards }


    /**
     * If no customer is stored, addYards and setYards change nothing and report no error. For
     * example, addYards(50) on 120 stores 170.
     */
    private suspend fun updateYardsBalance(update: (Int) -> Int) {
        val customer = customerDao.getCustomer() ?: return
        customerDao.update(customer.copy(yards = update(customer.yards)))
    }
}
