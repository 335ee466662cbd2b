/*
 * Gson type token that describes a list of billing ConfigBean entries.
 */
package com.telrovik.voice.day.all.services;

import com.google.gson.reflect.TypeToken;
import com.telrovik.voice.day.all.utils.billing.ConfigBean;

import java.util.List;

class ConfigBeanListToken extends TypeToken<List<ConfigBean>> {
}
