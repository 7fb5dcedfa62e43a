// Stand-in for Play services' sign-in implementation switch map (index 3, Play services: 2, the normal intent).
package c.b.b.a.b.a.c;

public class j {

    public static final int[] a = {0, 0, 1, 2};
}
