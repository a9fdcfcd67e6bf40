// Stand-in for the maker's ad helper (ads are not rebuilt, see README): the banner is made into
// its container and is ready at once; the interstitial is loaded at once.
package com.google.games.basegameutils;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AbInit {
    public static boolean bannerReady;

    public static AdView createBanner(Activity activity, RelativeLayout container) {
        AdView banner = new AdView(activity);
        container.addView(banner);
        bannerReady = true;
        return banner;
    }

    public static InterstitialAd createInterstitial(Activity activity) {
        return new InterstitialAd();
    }
}
