// Stand-in for Play Games LeaderboardVariant: time span constant, not the real SDK.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardVariant {
    int TIME_SPAN_ALL_TIME = 2;
}
