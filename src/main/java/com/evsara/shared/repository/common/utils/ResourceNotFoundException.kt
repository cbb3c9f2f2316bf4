/*
 * An unchecked exception with no message or cause, signalling that a resource was not found.
 */
package com.evsara.shared.repository.common.utils

class ResourceNotFoundException : RuntimeException()
