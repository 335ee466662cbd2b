/*
 * Captures three objects at construction, then on accept() passes them, together with the accepted
 * value, to a static method chosen by the selector. Selector 0 calls AdLoader.OooO0OO with the
 * value as the listener, and every other selector calls ExtensionParser.OooO00o with the value as
 * a String. Casts happen only at accept time, so the captured objects must fit the chosen branch.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

public final class OooO0o_2 implements Consumer {
    public final Object OooO0O0;
    public final Object OooO0OO;
    // Selects which action accept() performs.
    public final int OooO00o;
    public final Object OooO0Oo;

    /**
     * obj, obj2 and obj3 become, in that order, the first three arguments of whichever call
     * accept() makes.
     */
    public OooO0o_2(Object obj, Object obj2, Object obj3, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
        this.OooO0OO = obj2;
        this.OooO0Oo = obj3;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.OooO00o) {
            default:
                ExtensionParser.OooO00o((RegistryXmlParser) this.OooO0O0, (Extension.Builder) this.OooO0OO, (List) this.OooO0Oo, (String) obj);
                return;
            case 0:
                AdLoader.OooO0OO((AdLoader) this.OooO0O0, (AdLoader.Error) this.OooO0OO, (String) this.OooO0Oo, (AdLoader.Listener) obj);
                return;
        }
    }
}
