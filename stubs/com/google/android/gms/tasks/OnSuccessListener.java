// Stand-in for Tasks API OnSuccessListener: success callback, not the real SDK.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
