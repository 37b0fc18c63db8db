package com.google.ads.consent;

/** Stand-in for the consent service's status of the user's consent to ads. */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
