package com.github.dranorix.route.common;

/** A web page host that can load another url (command common/refresh). */
public interface IRefresh {
    void refresh(String url);
}
