/*
 * An unchecked exception with a fixed message, signalling that a network response could not be
 * processed.
 */
package com.evsara.shared.repository.common.utils

class UnexpectedNetworkResponse : RuntimeException("Failed to process network response")
