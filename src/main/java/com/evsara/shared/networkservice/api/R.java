package com.evsara.shared.networkservice.api;

/**
 * Entry point into Network Service - API Resources
 */
public final class R {
    private R(){}
}
