// Stand-in for Play Billing BillingResult: the response code (0 OK, 1 USER_CANCELED, ...), with its Builder b_2.
package c.a.a.a;

public class q {

    public final int a;

    public q(int a) {
        this.a = a;
    }

    public static b_2 a() {
        return new b_2();
    }

    public static class b_2 {

        public int a;
        public String b;

        public q a() {
            return new q(a);
        }
    }
}
