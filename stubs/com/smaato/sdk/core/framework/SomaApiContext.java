// Stand-in for Smaato's API context (com.smaato.sdk.core.framework.SomaApiContext): only the members the app's merged classes call.
package com.smaato.sdk.core.framework;

public class SomaApiContext {}
