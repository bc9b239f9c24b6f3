// Stand-in for a lazy value of a media/ad SDK, a role of a merged listener class; plain.
package y2;

public class b_2 {
    public interface a_2 {
        Object a();
    }
}
