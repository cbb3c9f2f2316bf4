package com.evsara.golfapp;

/**
 * This class declares no fields or methods, so it holds no state.
 */
public final class ViewModelCBuilder {}
