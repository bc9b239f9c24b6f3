// Stand-in for a view controller of a media/ad SDK, a role of a merged listener class; plain.
package x5;

public class p_2 {
    public void u() {
    }
}
