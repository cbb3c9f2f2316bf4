package com.evsara.golfapp.repository;

public final class R {

    private R() {}
}
