package com.evsara.golfapp.storage;

public final class R {

    private R() {
    }
}
