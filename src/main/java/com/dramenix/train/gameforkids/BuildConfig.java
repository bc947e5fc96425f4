package com.dramenix.train.gameforkids;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
