// Stand-in for Play Billing SkuDetailsResponseListener.
package c.a.a.a;

import java.util.List;

public interface v {

    void a(q result, List<u> skuDetails);
}
