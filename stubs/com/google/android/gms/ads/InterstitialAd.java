// Stand-in for the Google Mobile Ads interstitial (ads are not rebuilt, see README): it is loaded
// at once and remembers whether it was shown.
package com.google.android.gms.ads;

public final class InterstitialAd {
    private boolean shown;

    public boolean isLoaded() {
        return true;
    }

    public void show() {
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }
}
