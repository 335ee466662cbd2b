// Stand-in for MobileFuse's privacy preferences
// (com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences).
package com.mobilefuse.sdk.privacy;

public class MobileFusePrivacyPreferences {
    private final boolean subjectToCoppa;
    private final String usPrivacyConsentString;

    MobileFusePrivacyPreferences(boolean subjectToCoppa, String usPrivacyConsentString) {
        this.subjectToCoppa = subjectToCoppa;
        this.usPrivacyConsentString = usPrivacyConsentString;
    }

    public boolean isSubjectToCoppa() {
        return subjectToCoppa;
    }

    public String getUsPrivacyConsentString() {
        return usPrivacyConsentString;
    }

    public static class Builder {
        private boolean subjectToCoppa;
        private String usPrivacyConsentString;

        public Builder setSubjectToCoppa(boolean subjectToCoppa) {
            this.subjectToCoppa = subjectToCoppa;
            return this;
        }

        public Builder setUsPrivacyConsentString(String consent) {
            this.usPrivacyConsentString = consent;
            return this;
        }

        public MobileFusePrivacyPreferences build() {
            return new MobileFusePrivacyPreferences(subjectToCoppa, usPrivacyConsentString);
        }
    }
}
