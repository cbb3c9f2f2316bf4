package com.evsara.shared.networkservice.common;

/**
 * Entry Point for Network Service - Common Resources
 */

public final class R {
    private R() {
    }
}
