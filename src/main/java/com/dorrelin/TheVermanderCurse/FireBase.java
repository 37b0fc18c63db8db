package com.dorrelin.TheVermanderCurse;

/**
 * The app's setting for its ad network, read by every screen: "applovin", "facebook", or any
 * other value for no ads.
 */
public class FireBase {

    public static String Network = "applovin";
}
