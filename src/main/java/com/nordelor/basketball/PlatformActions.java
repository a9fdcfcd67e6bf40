package com.nordelor.basketball;

/**
 * What the game asks of the platform it runs on. AndroidLauncher implements it and turns each call
 * into a message for its UI thread, so callers on the game side never touch views.
 */
public interface PlatformActions {
    void hideAd();

    void moreGames();

    void showInterstitialAd(String type);

    void showExitDialog();

    void showRate();

    void signIn(boolean b);
}
