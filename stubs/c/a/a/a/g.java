// Stand-in for Play Billing's SKU query timeout: SERVICE_TIMEOUT.
package c.a.a.a;

public class g implements Runnable {

    public final v listener;

    public g(v listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(r.n, null);
    }
}
