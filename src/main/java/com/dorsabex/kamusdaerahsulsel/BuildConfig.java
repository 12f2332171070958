package com.dorsabex.kamusdaerahsulsel;

public final class BuildConfig {
   public static final boolean DEBUG = false;
}
