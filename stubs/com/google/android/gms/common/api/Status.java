// Stand-in for Play services Status: a status with an optional message, not the real SDK.
package com.google.android.gms.common.api;

/**
 * Holds no status code, unlike the real Status.
 */
public class Status {
    private final String message;

    public Status(String message) { this.message = message; }
    public String getStatusMessage() { return message; }
}
