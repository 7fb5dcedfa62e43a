// Stand-in for Play Billing's BillingResults constants.
package c.a.a.a;

public class r {

    public static final q f = new q(5);
    public static final q g = new q(-2);
    public static final q i = new q(6);
    public static final q j = new q(5);
    public static final q k = new q(5);
    public static final q m = new q(-1);
    public static final q n = new q(-3);
    public static final q o = new q(-2);
    public static final q p = new q(-2);
}
