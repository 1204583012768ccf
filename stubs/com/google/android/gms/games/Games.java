// Stand-in for Play Games Games: client factory, not the real SDK.
package com.google.android.gms.games;

import android.app.Activity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public class Games {
    public static final Scope SCOPE_GAMES_LITE = new Scope("games_lite");

    /**
     * The account is ignored; real clients act for that signed-in account.
     */
    public static LeaderboardsClient getLeaderboardsClient(Activity a, GoogleSignInAccount g) { return new LeaderboardsClient(a); }
    public static AchievementsClient getAchievementsClient(Activity a, GoogleSignInAccount g) { return new AchievementsClient(); }
    public static SnapshotsClient getSnapshotsClient(Activity a, GoogleSignInAccount g) { return new SnapshotsClient(); }
}
