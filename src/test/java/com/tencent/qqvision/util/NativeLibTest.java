/*
 * Tests the native OCR bindings on one 400x150 grayscale image, which one-time setup loads after
 * initialising the engine. Tests read text from the whole image, from a band given through
 * RecogRegion's static fields, and from card lines, reusing the preallocated result arrays the
 * native calls fill.
 */
package com.tencent.qqvision.util;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Arrays;
import org.junit.*;

public class NativeLibTest {

    @BeforeClass
    public static void setImage() throws Exception {
        NativeLib.OcrInit();
        NativeLib.OcrSetImage(Files.readAllBytes(Path.of("src/test/resources/card.gray")), 400, 150);
    }

    private static String text(int rc, OcrResChar[] res) {
        assertEquals(0, rc);
        String text = "";
        // Joins the first NativeLib.resSize results, putting a space before any character whose
        // spaceBefore exceeds 9.
        for (int i = 0; i < NativeLib.resSize; i++) text += (res[i].spaceBefore > 9 ? " " : "") + res[i].code;
        return text;
    }

    @Test
    public void readsImageRegionAndCentre() {
        OcrResChar[] res = new OcrResChar[64];
        Arrays.setAll(res, i -> new OcrResChar());
        assertEquals("HELLO WORLDjoe@mail.comwww.qq.com", text(NativeLib.OcrRecogImage(0, res), res));
        // Left is never set, so it keeps its value; the next check expects 0, giving the band
        // [0,50] to [400,100].
        RecogRegion.top = 50;
        RecogRegion.right = 400;
        RecogRegion.bottom = 100;
        assertEquals("[0,50] -> [400,100]", RecogRegion.getString());
        assertEquals("joe@mail.com", text(NativeLib.OcrRecogRegion(RecogRegion.class, res), res));
        assertTrue(res[0].top > 50);
        assertEquals("joe@mail.com", text(NativeLib.OcrRecogCenter(RecogRegion.class, res), res));
    }

    @Test
    public void readsCardLines() {
        CardResChar[] res = new CardResChar[8];
        Arrays.setAll(res, i -> new CardResChar());
        assertEquals(0, NativeLib.CardRecogRegion(NativeLib.TH_LANGUAGE_ENGLISH, res));
        // Thirteen chars cover the 12-letter address plus its NUL terminator.
        assertEquals("joe@mail.com\0", new String(res[1].String, 0, 13));
        assertEquals(2, res[1].wClass);
        assertEquals(1, res[2].wClass);
    }
}
