// Stand-in for Tasks API Task: an already completed task, not the real SDK.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result) { this.result = result; this.exception = null; }
    public Task(Exception exception) { this.result = null; this.exception = exception; }
    public boolean isSuccessful() { return exception == null; }

    public T getResult() {
        if (!isSuccessful()) throw new RuntimeException(exception);
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> l) {
        // Runs the listener at once on the calling thread; the real Task calls it later on the
        // main thread.
        l.onComplete(this);
        return this;
    }

    public Task<T> addOnCompleteListener(Activity a, OnCompleteListener<T> l) { return addOnCompleteListener(l); }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> l) {
        if (isSuccessful()) l.onSuccess(result);
        return this;
    }
}
