/*
 * Plain records for a parsed font family. A FamilyEntry holds an array of FontFileEntry items, and
 * each FontFileEntry names one font file by resource id with its weight, italic flag, ttcIndex and
 * variationSettings string, all set once in the constructor.
 */
package fontresources;

/**
 * The entries of a font family resource.
 */
public final class FontResourcesParser {

    public static final class FamilyEntry {
        public final FontFileEntry[] entries;

        public FamilyEntry(FontFileEntry[] entries) {
            this.entries = entries;
        }
    }

    public static final class FontFileEntry {
        public final int resourceId;
        public final int weight;
        public final boolean italic;
        public final int ttcIndex;
        public final String variationSettings;

        public FontFileEntry(int resourceId, int weight, boolean italic, int ttcIndex,
                String variationSettings) {
            this.resourceId = resourceId;
            this.weight = weight;
            this.italic = italic;
            this.ttcIndex = ttcIndex;
            this.variationSettings = variationSettings;
        }
    }
}
