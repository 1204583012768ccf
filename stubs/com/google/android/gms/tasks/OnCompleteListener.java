// Stand-in for Tasks API OnCompleteListener: completion callback, not the real SDK.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<T> {
    void onComplete(@NonNull Task<T> task);
}
