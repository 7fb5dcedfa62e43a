// Stand-in for Mobile Ads AdListener.
package c.b.b.a.a;

public abstract class a_2 {
    public void a() {}

    public void a(int errorCode) {}

    public void c() {}

    public void d() {}

    public void e() {}

    public void h() {}
}
