// Stand-in for Auth: reads the Intent returned by the sign-in screen, not the real SDK.
package com.google.android.gms.auth.api;

import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public class Auth {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_STATUS = "status";
    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static class SignInApi {
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String name = data.getStringExtra(EXTRA_ACCOUNT);
            // A plain account-name extra means success here; the real API reads what Google's
            // sign-in screen returns.
            if (name != null) {
                return new GoogleSignInResult(new GoogleSignInAccount(name), new Status(null));
            }
            return new GoogleSignInResult(null, new Status(data.getStringExtra(EXTRA_STATUS)));
        }
    }
}
