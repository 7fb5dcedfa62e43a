// Stand-in for Play Billing PurchasesUpdatedListener.
package c.a.a.a;

import java.util.List;

public interface t {

    void a(q result, List<s> purchases);
}
