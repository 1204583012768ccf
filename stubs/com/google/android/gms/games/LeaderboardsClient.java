// Stand-in for Play Games LeaderboardsClient: leaderboard Intent, records scores, not the real SDK.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    public static final Map<String, Long> SUBMITTED = new HashMap<>();

    public Task<Intent> getLeaderboardIntent(String leaderboardId, int timeSpan) {
        return new Task<>(new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboard_id", leaderboardId));
    }

    public void submitScore(String id, long score) { SUBMITTED.put(id, score); }
}
