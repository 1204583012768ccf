// Stand-in for GoogleSignInClient: sign-in Intent and sign-out, not the real SDK.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";

    public Intent getSignInIntent() { return new Intent(ACTION_SIGN_IN); }
    /**
     * Signs nothing out, unlike the real client.
     */
    public Task<Void> signOut() { return new Task<Void>((Void) null); }
}
