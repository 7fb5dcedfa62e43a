// Stand-in for Play Billing AcknowledgePurchaseParams.
package c.a.a.a;

public class a_2 {

    public String a;
    public String b;

    public a_2(Object builder) {
    }
}
