// Stand-in for the maker's adapted BaseGameActivity (Google sign-in is not rebuilt, see README): a
// libGDX AndroidApplication whose user-initiated sign-in always succeeds.
package com.google.games.basegameutils;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends AndroidApplication {
    private final GoogleApiClient apiClient = new GoogleApiClient();

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    protected boolean isSignedIn() {
        return apiClient.isConnected();
    }

    protected void beginUserInitiatedSignIn() {
        apiClient.connect();
        onSignInSucceeded();
    }
}
