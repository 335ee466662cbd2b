// Stand-in for Firebase components' factory as the app's obfuscated code names it
// (components.OooO_2): builds a component's value from the container.
package com.google.firebase.components;

public interface OooO_2 {
    Object OooO00o(OooO0OO_2 container);
}
