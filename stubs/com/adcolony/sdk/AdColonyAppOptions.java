// Stand-in for AdColony's app options (com.adcolony.sdk.AdColonyAppOptions).
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    private final Map<String, Boolean> privacyFrameworks = new HashMap<>();

    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean required) {
        privacyFrameworks.put(framework, required);
        return this;
    }

    public boolean getPrivacyFrameworkRequired(String framework) {
        Boolean required = privacyFrameworks.get(framework);
        return required != null && required;
    }
}
