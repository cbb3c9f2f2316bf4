/*
 * Holds a private default version constant that only this object can read.
 */
package com.evsara.golfapp.repository.app

object AppConstants {

    private const val DEFAULT_VERSION = 2
}
