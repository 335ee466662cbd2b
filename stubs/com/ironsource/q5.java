// Stand-in for IronSource's internal ad descriptor com.ironsource.q5 (obfuscated in the SDK).
package com.ironsource;

public class q5 {
}
