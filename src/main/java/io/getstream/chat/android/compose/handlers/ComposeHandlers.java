/*
 * Declares an empty final class with no members, fields or behavior.
 */
package io.getstream.chat.android.compose.handlers;

public final class ComposeHandlers {
}
