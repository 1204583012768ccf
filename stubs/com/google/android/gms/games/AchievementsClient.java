// Stand-in for Play Games AchievementsClient: achievements Intent, records unlocks, not the real SDK.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

public class AchievementsClient {
    public static final List<String> UNLOCKED = new ArrayList<>();

    public Task<Intent> getAchievementsIntent() { return new Task<>(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")); }
    /**
     * Records the id in UNLOCKED instead of contacting the games service.
     */
    public void unlock(String id) { UNLOCKED.add(id); }
}
