// Stand-in for Play Games Player: its id.
package c.b.b.a.h;

public interface f {

    String u();
}
