package font.compat;

import fontprovider.ProvidedFont;

/**
 * Scores a provided font by its own weight and slant.
 */
public final class FontInfoScorer implements TypefaceCompatBaseImpl.Scorer<ProvidedFont> {

    @Override
    public boolean isItalic(ProvidedFont font) {
        return font.italic;
    }

    @Override
    public int score(ProvidedFont font) {
        // The weight is the score as it is, so a 700 face scores above a 400 face.
        return font.weight;
    }
}
