package com.telrovik.voice.day.all.uiutils;

import android.content.Context;

import com.telrovik.voice.day.all.statistics.utils.UserManager;

import app.stats4.SessionStatEvent;

/**
 * The "learn" statistics record (StatReporter.reportLearnBean): the session payload of this
 * device with the install channel and campaign of UserManager, tagged like a SessionStatEvent.
 */
public class DataStatLearnBean extends com.telrovik.voice.day.all.statistics.beans.BaseStatisticsBean {
    private final SessionStatEvent event;

    public DataStatLearnBean(Context context) {
        super(context);
        UserManager userManager = UserManager.getInstance();
        event = new SessionStatEvent(context, userManager.getBuyUserChannel(), userManager.getCampaign(),
                userManager.getUserType(), userManager.getBuyUserChannel(), "");
    }

    @Override
    public String getTag() {
        return event.getTag();
    }
}
