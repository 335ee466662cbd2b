// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.api.ApiAdRequest), written from the calls of the
// app's merged classes under com/smaato: used there only as a type (casts).
package com.smaato.sdk.core.api;

public class ApiAdRequest {
    public static class Builder {
    }
}
