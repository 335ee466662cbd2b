package com.github.dranorix.route.common;

/** A web page host that can be closed from the page (command common/close). */
public interface IClose {
    void closePage();
}
