// Stand-in for the ads SDK's ad listener (not served by any registry): d() is called when an ad has loaded.
package c.c.b.a.a;

public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
