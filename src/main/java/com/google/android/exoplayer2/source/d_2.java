package com.google.android.exoplayer2.source;

import android.os.Handler;
import android.os.Looper;

import app.sdk.Result;
import app.sdk.Work;
import function.OneArgFunction;

/** The task that BackgroundExecutor starts (kind 1): runs the work and posts its result to the main thread. */
public final class d_2 implements Runnable {
    public final Object work;
    public final Object param;
    public final Object callback;

    public d_2(Object work, Object param, Object owner, Object callback, int kind) {
        this.work = work;
        this.param = param;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Result result = ((Work) work).execute(param);
        new Handler(Looper.getMainLooper()).post(() -> ((OneArgFunction) callback).invoke(result));
    }
}
