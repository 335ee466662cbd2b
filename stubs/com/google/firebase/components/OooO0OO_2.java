// Stand-in for Firebase components' container as the app's obfuscated code names it
// (components.OooO0OO_2): handed to each component factory; the app's factories read nothing
// from it.
package com.google.firebase.components;

public interface OooO0OO_2 {
}
