package config

/**
 * The current facility's id and name, set by FacilityConfigProvider.updateFacilityInfo; every
 * analytics event carries them.
 */
var retryCount: Int = 0
var lastMessage: String = ""

/**
 * The facility's wallet name and its theme color, set by FacilityConfigProvider.updateFacilityInfo.
 */
var appName: String = ""
var sessionToken: String = ""
