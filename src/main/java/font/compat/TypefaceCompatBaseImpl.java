package font.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import fontprovider.ProvidedFont;
import fontresources.FontResourcesParser;

/**
 * Base implementation that creates typefaces by copying font data into temporary files.
 */
public class TypefaceCompatBaseImpl {

    private ConcurrentHashMap<Long, Typeface> fontFamilies = new ConcurrentHashMap<>();

    /**
     * isItalic and score give the slant and weight that findBestMatch compares against the
     * requested style.
     */
    public interface Scorer<T> {
        /**
         * Returns true if the given object is Italic or not
         */
        boolean isItalic(T family);

        /**
         * Returns the weight of the given object.
         */
        int score(T family);
    }

    /**
     * Score is twice the weight gap plus 1 for an italic mismatch, so slant only separates
     * candidates whose weight gaps are equal. For a 700 upright target, 700 italic scores 1 and
     * 600 upright scores 200. An empty list returns null, and among equal scores the first one
     * wins.
     */
    public static <T> T findBestMatch(T[] list, int style, Scorer<T> scorer) {
        final int targetWeight = ((style & Typeface.BOLD) == 0) ? 400 : 700;
        final boolean targetItalic = (style & Typeface.ITALIC) != 0;

        T bestMatch = null;
        int bestScore = Integer.MAX_VALUE;

        for (final T font : list) {
            final int score = (Math.abs(scorer.score(font) - targetWeight) * 2)
                    + (scorer.isItalic(font) == targetItalic ? 0 : 1);

            if (bestMatch == null || bestScore > score) {
                bestMatch = font;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    public Typeface createFromResourcesFamilyXml(Context context,
            FontResourcesParser.FamilyEntry familyEntry, Resources resources, int style) {
        throw null;
    }

    /**
     * Goes through a temp file that is deleted in finally on every path, including success.
     * Returns null if the file cannot be created, the copy fails, or Typeface creation throws.
     */
    public Typeface createFromInputStream(Context context, InputStream is) {
        final File tmpFile = TypefaceCompatUtil.createTempFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            if (!TypefaceCompatUtil.copyToFile(is, tmpFile)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            // There was an error creating the Typeface, return null.
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public Typeface createFromFontInfo(Context context, ProvidedFont[] fonts,
            int style) {
        throw null;
    }

    /**
     * The path and style arguments are not used. Uses the same temp-file steps as
     * createFromInputStream, with the raw resource as the source.
     */
    public Typeface createFromResourcesFontFile(Context context, Resources resources,
            int id, String path, int style) {
        final File tmpFile = TypefaceCompatUtil.createTempFile(context);
        if (tmpFile == null) {
            return null;
        }

        // Write the bytes from the id into the temp file.
        try {
            if (!TypefaceCompatUtil.writeRawResource(tmpFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            // There was an error creating the Typeface, return null.
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * Finds the best font for the given List depending on the given style.
     */
    public ProvidedFont matchFontInfo(int style, ProvidedFont[] fonts) {
        return findBestMatch(fonts, style, new FontInfoScorer());
    }

}
