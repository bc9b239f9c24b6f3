// Stand-in for a value supplier of a media/ad SDK, a role of a merged listener class; plain.
package x2;

public class c_2 {
    public Object k() {
        return null;
    }
}
