package com.github.dranorix.route.data;

/** A web page host that answers the page's base-data request through its callback id. */
public interface IBaseData {
    void callBaseData(int callbackId);
}
