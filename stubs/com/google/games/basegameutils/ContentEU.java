// Stand-in for the maker's EU consent helper (not rebuilt, see README): asking for consent is
// recorded; no consent is given.
package com.google.games.basegameutils;

import android.app.Activity;

public class ContentEU {
    public static boolean consentGiven;
    public static boolean consentAsked;

    public static void checkConsent(Activity activity) {
        consentAsked = true;
    }
}
