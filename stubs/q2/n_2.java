// Stand-in for an event of a media/ad SDK, a role of a merged listener class; plain.
package q2;

public class n_2 {
}
