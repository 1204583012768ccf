// Stand-in for GoogleSignInAccount: a signed-in account name, not the real SDK.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String name;

    public GoogleSignInAccount(String name) { this.name = name; }
    public String getDisplayName() { return name; }
}
