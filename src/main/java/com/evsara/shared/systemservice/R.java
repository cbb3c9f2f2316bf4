package com.evsara.shared.systemservice;

public final class R {
    private R() {
    }
}
