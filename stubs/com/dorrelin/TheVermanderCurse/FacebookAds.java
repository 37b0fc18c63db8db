package com.dorrelin.TheVermanderCurse;

import android.app.Activity;

/**
 * Stand-in for the app's Facebook Audience Network ad wrapper, whose ad SDK is not served here.
 * It shows no ad and calls the given AdFinished back at once, as the wrapper does when its ad is
 * closed or none could be loaded.
 */
public class FacebookAds {

    public interface AdFinished {
        void onAdFinished();
    }

    public FacebookAds(Activity activity) {
    }

    public void showInterstitial(AdFinished adFinished) {
        adFinished.onAdFinished();
    }

    public void showReward(AdFinished adFinished) {
        adFinished.onAdFinished();
    }
}
