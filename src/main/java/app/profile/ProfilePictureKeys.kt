/*
 * Holds one top-level string constant used as the profile picture key.
 */
package app.profile

const val profilePictureKey = "profile_picture_key"
