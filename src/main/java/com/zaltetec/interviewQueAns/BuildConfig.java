package com.zaltetec.interviewQueAns;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
