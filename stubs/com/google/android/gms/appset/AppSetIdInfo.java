// Stand-in for Play services' app-set id result (com.google.android.gms.appset.AppSetIdInfo): used by
// the app's merged code only as the type of a success result.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
