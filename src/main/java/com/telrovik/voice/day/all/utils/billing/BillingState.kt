/*
 * Three billing states, each with a fixed Int value.
 */
package com.telrovik.voice.day.all.utils.billing

enum class BillingState(val state: Int){
    IMPRESS(0),CLICK(1),OK(2);

}
