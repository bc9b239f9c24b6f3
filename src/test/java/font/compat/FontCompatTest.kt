/*
 * Robolectric tests for font matching in TypefaceCompatBaseImpl, the style distance of
 * TypefaceCompatApi29Impl, and TypefaceCompatUtil's temp files and stream copying.
 */
package font.compat

import android.graphics.Typeface
import android.graphics.fonts.FontStyle
import android.net.Uri
import fontprovider.ProvidedFont
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class FontCompatTest {
    private fun font(weight: Int, italic: Boolean) = ProvidedFont(Uri.parse("content://fonts/$weight$italic"), 0, weight, italic)

    @Test
    fun bestMatchPrefersWeightThenSlant() {
        val base = TypefaceCompatBaseImpl()
        val semiBold = font(600, false)
        val boldItalic = font(700, true)
        val regular = font(400, false)
        val italic = font(400, true)
        // BOLD with semi-bold upright against bold italic picks bold italic, so an exact weight
        // beats a matching slant.
        assertSame(boldItalic, base.matchFontInfo(Typeface.BOLD, arrayOf(semiBold, boldItalic)))
        assertSame(italic, base.matchFontInfo(Typeface.ITALIC, arrayOf(regular, italic)))
        // The two fonts are equal, and assertSame demands the first on the tie.
        assertSame(regular, base.matchFontInfo(Typeface.NORMAL, arrayOf(regular, font(400, false))))
        assertNull(base.matchFontInfo(Typeface.NORMAL, arrayOf()))
    }

    @Test
    fun api29StyleDistanceCountsWeightStepsAndSlant() {
        val boldItalic = FontStyle(700, FontStyle.FONT_SLANT_ITALIC)
        // The fonts differ by 300 in weight with the same slant, which counts as 3 steps of 100.
        assertEquals(3, TypefaceCompatApi29Impl.styleDistance(boldItalic, FontStyle(400, FontStyle.FONT_SLANT_ITALIC)))
        assertEquals(2, TypefaceCompatApi29Impl.styleDistance(boldItalic, FontStyle(750, FontStyle.FONT_SLANT_UPRIGHT)))
        assertNull(TypefaceCompatApi29Impl().createFromFontInfo(RuntimeEnvironment.getApplication(), arrayOf(font(400, false)), 0))
    }

    @Test
    fun utilCopiesIntoNumberedTempFiles() {
        val context = RuntimeEnvironment.getApplication()
        val first = TypefaceCompatUtil.createTempFile(context)
        val second = TypefaceCompatUtil.createTempFile(context)
        assertEquals(context.cacheDir, first.parentFile)
        // Names end in a counter character: the second file ends in 1 and otherwise matches the
        // first.
        assertEquals(first.name.dropLast(1) + "1", second.name)
        // toByte wraps every 256 values, so the 3000 bytes repeat a varied pattern rather than one
        // value.
        val bytes = ByteArray(3000) { it.toByte() }
        assertTrue(TypefaceCompatUtil.copyToFile(ByteArrayInputStream(bytes), first))
        assertArrayEquals(bytes, first.readBytes())
        // This stream fails on its first read, and copyToFile reports the IOException as false
        // rather than throwing.
        val broken = object : InputStream() {
            override fun read(): Int = throw IOException("gone")
        }
        assertFalse(TypefaceCompatUtil.copyToFile(broken, second))
    }
}
