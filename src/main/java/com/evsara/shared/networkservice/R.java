package com.evsara.shared.networkservice;

/**
 * Entry point into Network Service Resources
 */
public final class R {
    private R() {
    }
}
