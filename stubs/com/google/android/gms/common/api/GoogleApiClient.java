// Stand-in for Google Play services' GoogleApiClient (sign-in is not rebuilt, see README): a client
// that is connected once a sign-in succeeds and keeps the scores submitted through it.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
    private boolean connected;
    /** The last score submitted to each leaderboard id. */
    public final Map<String, Long> submittedScores = new HashMap<>();

    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }
}
