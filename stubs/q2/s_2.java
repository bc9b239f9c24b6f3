// Stand-in for a transport context of a media/ad SDK, a role of a merged listener class; plain.
package q2;

public class s_2 {
}
