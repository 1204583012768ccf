// Stand-in for Play Games SnapshotsClient: empty placeholder, not the real SDK.
package com.google.android.gms.games;

/**
 * Empty, unlike the real SnapshotsClient.
 */
public class SnapshotsClient { }
