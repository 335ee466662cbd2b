// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.util.fi.BiConsumer), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer {
    void accept(Object first, Object second);
}
