// Stand-in for IronSource's internal download listener com.ironsource.db (obfuscated in the SDK):
// told when a file is downloaded or failed.
package com.ironsource;

public interface db {
    void a(o7 file);

    void a(o7 file, g7 error);
}
