// Stand-in for IronSource's internal type com.ironsource.u3 (obfuscated in the SDK): only passed
// along by the app's merged classes; no members are called.
package com.ironsource;

public class u3 {
}
