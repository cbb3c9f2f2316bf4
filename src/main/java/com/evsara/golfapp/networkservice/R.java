package com.evsara.golfapp.networkservice;

public final class R {
    private R() {}
}
