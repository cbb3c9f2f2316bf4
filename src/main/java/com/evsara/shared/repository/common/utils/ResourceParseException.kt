/*
 * An unchecked exception with no message or cause, signalling that a resource could not be parsed.
 */
package com.evsara.shared.repository.common.utils

class ResourceParseException : RuntimeException()
