package fontprovider;

import android.net.Uri;

/**
 * A font that a font provider serves: where to read it and its style.
 */
public final class ProvidedFont {

    public final Uri uri;
    /**
     * Picks the face inside a font collection file; 0 for a file with one face.
     */
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;

    public ProvidedFont(Uri uri, int ttcIndex, int weight, boolean italic) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
    }
}
