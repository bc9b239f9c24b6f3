/*
 * Builds typefaces from the platform Font and FontFamily builders instead of temporary files. Each
 * multi-font path creates a single FontFamily.Builder from the first font that loads and skips any
 * font whose loading throws IOException. If no font loads, it returns null. The family is wrapped
 * by Typeface.CustomFallbackBuilder, which is given the style of the family member that
 * pickBestFont finds closest to the request, scored by styleDistance.
 */
package font.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import fontprovider.ProvidedFont;
import fontresources.FontResourcesParser;

/**
 * Implementation for API 29 and above.
 *
 * Builds a FontFamily from the given fonts and creates the typeface with a custom fallback builder.
 * Please see {@link TypefaceCompatBaseImpl} for other APIs.
 */
public final class TypefaceCompatApi29Impl extends TypefaceCompatBaseImpl {

    /**
     * Expects a non-empty family, since getFont(0) is the starting choice, and only a strictly
     * lower score replaces it, so ties keep the earlier font. Example: a BOLD|ITALIC request (700
     * italic) against 400 italic (3 + 0 = 3) and 700 upright (0 + 2 = 2) picks 700 upright.
     */
    public static Font pickBestFont(FontFamily family, int style) {
        final boolean italic = (style & Typeface.ITALIC) != 0;
        // Only the BOLD and ITALIC bits are read, so the target weight is always 400 or 700.
        final int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;

        FontStyle desiredStyle = new FontStyle(weight, italic ? FontStyle.FONT_SLANT_ITALIC :
                FontStyle.FONT_SLANT_UPRIGHT);

        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(desiredStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); ++i) {
            final Font candidate = family.getFont(i);
            final int score = styleDistance(desiredStyle, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }
        return bestFont;
    }

    /**
     * Integer division truncates: a gap of 250 between weights gives 2, and any gap under 100
     * gives 0, so close weights tie.
     */
    public static int styleDistance(FontStyle desiredStyle, FontStyle actualStyle) {
        // One point per 100 units of weight difference
        final int weightDistance =
                Math.abs(desiredStyle.getWeight() - actualStyle.getWeight()) / 100;
        // A slant mismatch counts as much as two weight steps.
        final int slantDistance = desiredStyle.getSlant() == actualStyle.getSlant() ? 0 : 2;
        return weightDistance + slantDistance;
    }

    @Override
    public Typeface createFromFontInfo(Context context, ProvidedFont[] fonts,
            int style) {
        final ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (ProvidedFont font : fonts) {
                // try-with-resources closes the descriptor at the end of each iteration, including
                // on continue and on IOException.
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(font.uri, "r", null)) {
                    // A null descriptor skips the font just as a load failure does.
                    if (pfd == null) {
                        continue;
                    }
                    // Weight, slant and collection index come from the provided font's metadata.
                    Font platformFont = new Font.Builder(pfd)
                            .setWeight(font.weight)
                            .setSlant(font.italic ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.ttcIndex)
                            .build();
                    // FontFamily.Builder takes its first font in the constructor, so it stays null
                    // until one font loads, and later fonts are added to it.
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(platformFont);
                    } else {
                        familyBuilder.addFont(platformFont);
                    }
                } catch (IOException e) {
                    // Skip fonts that cannot be opened or loaded.
                }
            }

            // Null when fonts is empty or every font failed to open or load.
            if (familyBuilder == null) {
                return null;
            }

            FontFamily family = familyBuilder.build();
            // The style comes from the closest real font, so an upright bold request on a family
            // of 400 and 500 fonts resolves to 500 (2 points) over 400 (3 points).
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(pickBestFont(family, style).getStyle())
                    .build();
        } catch (Exception e) {
            // Any other exception discards the partly built family and makes the call return null.
            return null;
        }
    }

    @Override
    public Typeface createFromResourcesFontFile(
            Context context,
            Resources resources,
            int id,
            String path,
            int style) {
        try {
            // The typeface takes the loaded font's own style here, not the style argument.
            final Font font = new Font.Builder(resources, id).build();
            final FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(font.getStyle()).build();
        } catch (Exception e) {
            // catching Exception as nothing can be done if the exception occurs here.
            return null;
        }
    }

    @Override
    public Typeface createFromResourcesFamilyXml(Context context,
            FontResourcesParser.FamilyEntry familyEntry, Resources resources, int style) {
        try {
            FontFamily.Builder familyBuilder = null;
            // Each entry supplies its weight, slant, collection index and variation settings from
            // the parsed family XML.
            for (FontResourcesParser.FontFileEntry entry : familyEntry.entries) {
                try {
                    final Font font = new Font.Builder(resources, entry.resourceId)
                            .setWeight(entry.weight)
                            .setSlant(entry.italic ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(entry.ttcIndex)
                            .setFontVariationSettings(entry.variationSettings)
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                    // Skip fonts that fail to load.
                }
            }

            // Null when the family lists no entries or none of them load.
            if (familyBuilder == null) {
                return null;
            }

            FontFamily family = familyBuilder.build();
            // Uses the same nearest-style selection as createFromFontInfo.
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(pickBestFont(family, style).getStyle())
                    .build();
        } catch (Exception e) {
            // catching Exception as nothing can be done if the exception occurs here.
            return null;
        }
    }

    @Override
    public Typeface createFromInputStream(Context context, InputStream is) {
        // Stream input is rejected on this path, so callers must use the resource or font-info
        // methods instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public ProvidedFont matchFontInfo(int style, ProvidedFont[] fonts) {
        // Style matching happens inside the built family through pickBestFont, so list matching
        // throws here.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
