// Stand-in for Play Billing BillingClientStateListener.
package c.a.a.a;

public interface o {

    void a();

    void a(q result);
}
