// Stand-in for Tasks API Task: an already completed task, not the real SDK.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
    private final T result;

    public Task(T result) { this.result = result; }
    public T getResult() { return result; }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> l) {
        l.onComplete(this);
        return this;
    }

    public Task<T> addOnCompleteListener(Activity a, OnCompleteListener<T> l) { return addOnCompleteListener(l); }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> l) {
        l.onSuccess(result);
        return this;
    }
}
