// Stand-in for GoogleSignIn: sign-in client factory, not the real SDK.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public class GoogleSignIn {
    /**
     * Both arguments are ignored, unlike the real factory.
     */
    public static GoogleSignInClient getClient(Activity a, GoogleSignInOptions o) { return new GoogleSignInClient(); }
}
