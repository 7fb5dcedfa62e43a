// Stand-in for Play Billing BillingFlowParams.
package c.a.a.a;

public class p {

    public u a;
    public String b;
    public String c;
    public String d;
    public boolean e;
    public int f;
    public String g;

    public String a() {
        return d;
    }

    public String b() {
        return g;
    }

    public String c() {
        return c;
    }

    public int d() {
        return f;
    }

    public boolean e() {
        return e;
    }
}
