// Stand-in for Play Games GamesClient: empty placeholder, not the real SDK.
package com.google.android.gms.games;

/**
 * Empty, unlike the real GamesClient.
 */
public class GamesClient { }
