/*
 * Maps a network login action DTO to the domain LoginAction, copying the facility name.
 */
package app.domain.login

import com.evsara.shared.networkservice.api.customer.dto.LoginActionDto
import login.LoginAction
import login.LoginActionType

/**
 * Throws IllegalStateException when fromValue gives null.
 */
internal fun LoginActionDto.toLoginAction(): LoginAction = LoginAction(
    type = LoginActionType.fromValue(loginAction)
        ?: error("Couldn't get a login action"),
    facilityName = facility,
)
