/*
 * Holds mutable top-level values shared program-wide, starting empty or zero.
 */
package app.config

var _appName = "SampleApp"
var _sessionToken = ""
var _retryCount = 0
var _lastMessage = ""
