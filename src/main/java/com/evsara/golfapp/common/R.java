package com.evsara.golfapp.common;

public final class R {
    private R() {}
}
