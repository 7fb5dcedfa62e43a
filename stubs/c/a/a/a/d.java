// Stand-in for Play Billing BillingClient.
package c.a.a.a;

public abstract class d {

    public abstract void a(o listener);

    public abstract void a(a_2 params, b_2 listener);
}
