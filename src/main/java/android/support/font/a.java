/*
 * Holds constant tables for font family styling: each int array lists attribute ids, and each
 * index constant selects one slot of the array named by its prefix.
 */
package android.support.font;

public final class a {

    // Styleable attribute ids and indices for font family resources.
    public static final class a_2 {

        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;

        /**
         * Index constants are positions, not ids: FontFamily_fontProviderCerts is 3, so it reads
         * the fourth entry of FontFamily, and FontFamilyFont_font is 1, the second entry of
         * FontFamilyFont.
         */
        public static final int[] FontFamily = {
            2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232};

        public static final int[] FontFamilyFont = {
            2130772233, 2130772234, 2130772235};

    }
}
