package config

/**
 * The current facility's id and name, set by FacilityConfigProvider.updateFacilityInfo; every
 * analytics event carries them.
 */
var retryCount: Int = 0
var lastMessage: String = ""
