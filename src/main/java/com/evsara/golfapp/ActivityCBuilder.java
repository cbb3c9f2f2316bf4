package com.evsara.golfapp;

/**
 * This class is empty: it has no fields, no methods and no behavior.
 */
public final class ActivityCBuilder {}
