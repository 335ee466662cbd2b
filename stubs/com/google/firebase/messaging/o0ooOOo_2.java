// Stand-in for Firebase Messaging's internal notification parameters (not served): whether a
// message carries a notification part ("gcm.n.e" = "1", or a "gcm.n.title"), and its title, body
// and image.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class o0ooOOo_2 {
    public final Bundle OooO00o;

    public o0ooOOo_2(Bundle extras) {
        this.OooO00o = new Bundle(extras);
    }

    public static boolean OooO0o(Bundle extras) {
        return extras != null && ("1".equals(extras.getString("gcm.n.e")) || extras.getString("gcm.n.title") != null);
    }

    public String getTitle() {
        return OooO00o.getString("gcm.n.title");
    }

    public String getBody() {
        return OooO00o.getString("gcm.n.body");
    }

    public String getImage() {
        return OooO00o.getString("gcm.n.image");
    }
}
