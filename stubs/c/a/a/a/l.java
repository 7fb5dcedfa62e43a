// Stand-in for Play Billing's buy-intent call replacing SKUs: answers as m, USER_CANCELED.
package c.a.a.a;

public class l extends m {

    public l(j client, p params, String sku) {
        super(client, sku, null);
    }
}
