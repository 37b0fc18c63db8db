package com.google.ads.consent;

/** Stand-in for the consent service's answer to ConsentInformation.requestConsentInfoUpdate. */
public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
