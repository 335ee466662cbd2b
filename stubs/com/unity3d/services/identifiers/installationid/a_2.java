// Stand-in for the Unity Ads SDK's installation-id store interface, as the app's merged copy names
// it (installationid.a_2): read the stored id, write a new one.
package com.unity3d.services.identifiers.installationid;

public interface a_2 {
    String a();

    void a(String id);
}
