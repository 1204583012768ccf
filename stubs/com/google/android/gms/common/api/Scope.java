// Stand-in for Play services Scope: an OAuth scope name, not the real SDK.
package com.google.android.gms.common.api;

public class Scope {
    /**
     * Drops the name, unlike the real Scope.
     */
    public Scope(String uri) { }
}
