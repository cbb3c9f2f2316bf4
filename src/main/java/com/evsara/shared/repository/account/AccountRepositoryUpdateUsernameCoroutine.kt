package com.evsara.shared.repository.account

import com.evsara.shared.networkservice.api.customer.dto.UpdateUsernameRequestDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.storage.common.db.insertEntity

/**
 * Updates the username on the server first, then mirrors it into the single locally stored
 * customer; nothing local changes unless the remote call succeeds.
 */
internal suspend fun AccountRepositoryImplementation.updateUsername(username: String) {
  val request = UpdateUsernameRequestDto(username)
  val response = customerService.updateUsername(request)
  response.process()
  // Refresh the stored customer with the new username
  val customer = customerDao.getCustomer() ?: return
  val updatedCustomer = customer.copy(username = username)
  // Clearing before inserting keeps exactly one customer row stored.
  customerDao.deleteAll()
  customerDao.insertEntity(updatedCustomer)
}
