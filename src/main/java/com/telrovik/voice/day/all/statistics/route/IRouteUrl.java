package com.telrovik.voice.day.all.statistics.route;

public interface IRouteUrl  {
    String ROUTE_DOMAIN = "step://route";
    String SCHEMA = "step";
    String HOST = "route";
}
