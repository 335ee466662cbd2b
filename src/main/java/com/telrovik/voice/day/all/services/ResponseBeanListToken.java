/*
 * Gson type token used to parse the server reply as a list of ResponseServerBean.
 */
package com.telrovik.voice.day.all.services;

import com.google.gson.reflect.TypeToken;
import com.telrovik.voice.day.all.repository.beans.ResponseServerBean;

import java.util.List;

class ResponseBeanListToken extends TypeToken<List<ResponseServerBean>> {
}
