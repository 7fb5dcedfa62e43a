// Stand-in for Mobile Ads AdRequest (a) and its Builder (a_2).
package c.b.b.a.a;

public class c_2 {

    public Object a;

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
