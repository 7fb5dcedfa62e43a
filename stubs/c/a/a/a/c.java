// Stand-in for Play Billing's broadcast manager: holds the purchases listener.
package c.a.a.a;

public class c {

    public final t a;

    public c(t a) {
        this.a = a;
    }

    public t a() {
        return a;
    }
}
