// Stand-in for IronSource's internal messaging controller com.ironsource.sdk.controller.s
// (obfuscated in the SDK): only the members the app's merged classes use.
package com.ironsource.sdk.controller;

public class s {
    /** The token handed to the controller page for messaging. */
    public String OooO0oO = "";
}
