// Stand-in for IronSource's internal load-handler holder com.ironsource.t5 (obfuscated): takes the
// handler that will receive the load.
package com.ironsource;

public class t5 {
    private u5 handler;

    public void a(u5 handler) {
        this.handler = handler;
    }

    public u5 getHandler() {
        return handler;
    }
}
