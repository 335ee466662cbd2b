/*
 * Declares an empty Serializable class whose instances hold no data.
 */
package com.telrovik.voice.day.all.events;

import java.io.Serializable;

public class AUPEvent implements Serializable {
}
