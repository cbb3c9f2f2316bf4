package com.evsara.golfapp;

/**
 * This class has no members, only the implicit public no-argument constructor.
 */
public final class FragmentCBuilder {}
