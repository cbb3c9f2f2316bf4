package com.evsara.shared.common;

/**
 * Entry point into Common Helper Resources
 */
public final class R {
    private R() {
    }
}
