// Stand-in for IronSource's internal download error com.ironsource.g7 (obfuscated in the SDK): a
// code and a message.
package com.ironsource;

public class g7 {
    public final int code;
    public final String message;

    public g7(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
