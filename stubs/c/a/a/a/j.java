// Stand-in for Play Billing BillingClientImpl: connects, owns no purchase, runs its calls on a background thread.
package c.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class j extends d {

    public boolean j;
    public boolean k;
    public boolean l;
    public boolean n;
    public boolean p;
    public String b;
    public int f_2;
    public int g;
    public c d;
    public ResultReceiver r_2;

    public j(Context context, int f_2, int g, boolean p, t listener) {
        this.f_2 = f_2;
        this.g = g;
        this.p = p;
        d = new c(listener);
    }

    @Override
    public void a(o listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new q(0)));
    }

    // No purchase is owned, so there is none to acknowledge: ITEM_NOT_OWNED (8).
    @Override
    public void a(a_2 params, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new q(8)));
    }

    public boolean a() {
        return true;
    }

    /**
     * timeoutMs and onTimeout are ignored, so no call ever times out, unlike Play Billing, which
     * runs onTimeout when a call is not done in time.
     */
    public <T> Future<T> a(Callable<T> call, long timeoutMs, Runnable onTimeout) {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        return task;
    }

    public q b() {
        return r.m;
    }

    public q a(q result) {
        d.a().a(result, null);
        return result;
    }
}
