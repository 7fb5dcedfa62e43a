// Stand-in for Play Billing AcknowledgePurchaseResponseListener.
package c.a.a.a;

public interface b_2 {

    void a(q result);
}
