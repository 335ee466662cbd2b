// Stand-in for IronSource's internal downloaded-file type com.ironsource.o7 (obfuscated in the
// SDK): a file of the controller's storage.
package com.ironsource;

import java.io.File;

public class o7 extends File {
    public o7(String path) {
        super(path);
    }

    /** The file's path. */
    public String a() {
        return getPath();
    }
}
