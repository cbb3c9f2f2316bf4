/*
 * Exposes four mutable app.config globals under unprefixed names. Every get and set goes straight
 * to the underlying variable, so a write through either name is seen through both and nothing is
 * stored here.
 */
package config

import app.config._appName
import app.config._lastMessage
import app.config._retryCount
import app.config._sessionToken

/**
 * The current facility's id and name, set by FacilityConfigProvider.updateFacilityInfo; every
 * analytics event carries them. They are the globals of app.config under the names callers use.
 */
var retryCount: Int
    get() = _retryCount
    set(value) { _retryCount = value }
var lastMessage: String
    get() = _lastMessage
    set(value) { _lastMessage = value }

/**
 * The facility's wallet name and its theme color, set by FacilityConfigProvider.updateFacilityInfo.
 */
var appName: String
    get() = _appName
    set(value) { _appName = value }
var sessionToken: String
    get() = _sessionToken
    set(value) { _sessionToken = value }
