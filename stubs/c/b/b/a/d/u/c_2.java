// Stand-in for Play services DefaultClock: the current time in ms.
package c.b.b.a.d.u;

public class c_2 {

    public long a() {
        return System.currentTimeMillis();
    }
}
