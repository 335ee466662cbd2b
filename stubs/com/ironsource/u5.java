// Stand-in for IronSource's internal load-handler type com.ironsource.u5 (obfuscated in the SDK).
package com.ironsource;

public interface u5 {
    void a(q5 ad);
}
