package com.telrovik.voice.day.all.billing;

public final class R {
    private R() {
    }
}
