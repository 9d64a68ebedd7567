// Stand-in for the ads SDK's interstitial delegate: e is its ad manager.
package c.c.b.a.e.a;

public class p20 {
    public final AdManager e = new AdManager();
}
