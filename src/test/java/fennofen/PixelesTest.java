/*
 * Checks Pixeles on hand-made images with known colours, so each expected value can be traced to
 * its pixel.
 */
package fennofen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class PixelesTest {

    /**
     * Reads hexadecimal, decimal and RGB colours in row order, whatever the alpha.
     */
    @Test
    public void readsPixelColours() {
        final BufferedImage bi = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        bi.setRGB(0, 0, 0xFFFF0000);
        bi.setRGB(1, 0, 0xFF000000);
        bi.setRGB(0, 1, 0xFF0000FF);
        // Half-transparent white: the expected 0xFFFFFF shows that the alpha byte is dropped.
        bi.setRGB(1, 1, 0x80FFFFFF);

        assertArrayEquals(new String[] {"0xFF0000", "0x000000", "0x0000FF", "0xFFFFFF"},
            Pixeles.getImageValuesHexString(bi));
        // The first pixel, red 0xFF0000, is 16711680 in decimal.
        assertEquals(16711680, Pixeles.getImageValuesDecimal(bi)[0]);
        assertArrayEquals(new int[][] {{255, 0, 0}, {0, 0, 0}, {0, 0, 255}, {255, 255, 255}},
            Pixeles.getImageValuesRGB(bi));
    }

    /**
     * Samples the four corners, the centre and the four midpoints between them.
     */
    @Test
    public void signSamplesCornersCentreAndMidpoints() {
        // Each pixel's colour is its position: x in the green byte and y in the blue byte.
        final BufferedImage bi = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 50; y++) {
            for (int x = 0; x < 100; x++) {
                bi.setRGB(x, y, x << 8 | y);
            }
        }
        // Corners come first: (0,0), (99,0), (0,49), (99,49). Then the centre (50,25). Then the
        // points halfway between the centre and each corner, with halves rounded up: across,
        // (0+50)/2 = 25 and (50+99)/2 = 74.5 gives 75; down, 25/2 = 12.5 gives 13 and (25+49)/2 =
        // 37.
        assertArrayEquals(new int[] {0, 99 << 8, 49, 99 << 8 | 49, 50 << 8 | 25,
            25 << 8 | 13, 75 << 8 | 13, 25 << 8 | 37, 75 << 8 | 37},
            Pixeles.getSignImageValuesDecimal(bi));
    }
}
