package com.telrovik.voice.day.all.statistics;

public final class R$id {
}
