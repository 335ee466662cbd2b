/*
 * Gson type token for a string-keyed map of SenseStatus values.
 */
package com.telrovik.voice.day.all.services;

import com.google.gson.reflect.TypeToken;
import com.telrovik.voice.day.all.statistics.beans.SenseStatus;

import java.util.Map;

class SenseStatusMapToken extends TypeToken<Map<String, SenseStatus>> {
}
