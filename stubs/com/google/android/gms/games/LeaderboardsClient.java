// Stand-in for Play Games LeaderboardsClient: leaderboard Intent, records scores, not the real SDK.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.android.gms.tasks.Task;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    public static final Map<String, Long> SUBMITTED = new HashMap<>();
    private final Context context;

    LeaderboardsClient(Context context) { this.context = context; }

    /** Fails, as the service does, when the device has no network. */
    public Task<Intent> getLeaderboardIntent(String leaderboardId, int timeSpan) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected())
            return new Task<Intent>(new IOException("no network"));
        // The timeSpan argument is not used here.
        return new Task<>(new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboard_id", leaderboardId));
    }

    /**
     * Keeps only the last score per id in SUBMITTED and sends nothing to the service.
     */
    public void submitScore(String id, long score) { SUBMITTED.put(id, score); }
}
