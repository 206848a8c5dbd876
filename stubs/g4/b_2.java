// Stand-in for the ads SDK's ad listener; the banner stand-in calls d() when loaded and b() when a load fails.
package g4;

public abstract class b_2 {
    public void a() {
    }

    public void b(k_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void s() {
    }
}
