package fennofen;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Pixeles {

    /**
     * Function to load a regular image file.
     *
     * @param filePath File path of the image.
     * @return The loaded image, or null if it could not be read.
     */
    public static BufferedImage loadImage(String filePath) {
        // ImageIO.read also returns null when no reader supports the format, so callers must check
        // for null in either case.
        try {
            return ImageIO.read(new File(filePath));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Return the color of a pixel in RGB format.
     *
     * @param img BufferedImage from the image.
     * @param x X location.
     * @param y Y location.
     * @return The three integer values of RGB format.
     */
    public static int[] getPixelValuesRGB(BufferedImage img, int x, int y) {
        // getRGB gives packed ARGB in the default sRGB model, and the masks below discard alpha.
        final int argb = img.getRGB(x, y);

        return new int[] {
            (argb >> 16) & 0xff, //red
            (argb >> 8) & 0xff, //green
            (argb) & 0xff //blue
        };
    }

    /**
     * Returns the pixel colors in RGB format of an entire image.
     *
     * @param img BufferedImage from the image.
     * @return The three integer values of RGB format for every pixel in the image.
     */
    public static int[][] getImageValuesRGB(BufferedImage img) {
        final int altura = img.getHeight();
        final int anchura = img.getWidth();

        // There is one row of three values per pixel, in row-major order, so the index is y ×
        // width + x.
        final int[][] pixelMap = new int[anchura * altura][3];

        int p = 0;
        for (int y = 0; y < altura; y++) {
            for (int x = 0; x < anchura; x++) {
                System.arraycopy(getPixelValuesRGB(img, x, y), 0, pixelMap[p++], 0, 3);
            }
        }

        return pixelMap;
    }

    /**
     * Returns the pixel colors in Hexadecimal format of an entire image.
     *
     * @param img BufferedImage from the image.
     * @return One hexadecimal string for every pixel in the image.
     */
    public static String[] getImageValuesHexString(BufferedImage img) {
        final int[] mapDec = getImageValuesDecimal(img);
        final String[] map = new String[mapDec.length];

        int p = 0;
        for (int color : mapDec) {
            map[p++] = "0x"+Integer.toHexString(color | 0xff000000).substring(2).toUpperCase();
        }

        return map;
    }

    /**
     * Returns the pixel colors in Decimal format of an entire image.
     *
     * @param img BufferedImage from the image.
     * @return One decimal color value for every pixel in the image.
     */
    public static int[] getImageValuesDecimal(BufferedImage img) {
        final int altura = img.getHeight();
        final int anchura = img.getWidth();

        final int[] pixelMap = new int[anchura * altura];

        int p = 0;
        for (int y = 0; y < altura; y++) {
            for (int x = 0; x < anchura; x++) {
                // 16777216 is 0x01000000. For an opaque pixel, getRGB returns 0xFFRRGGBB, and the
                // addition wraps it to 0x00RRGGBB. For example, red -65536 becomes 16711680
                // (0xFF0000). A pixel that is not fully opaque keeps alpha + 1 in the top byte.
                pixelMap[p++] = 16777216 + img.getRGB(x, y);
            }
        }

        return pixelMap;
    }

    /**
     * Returns the pixel colors in Decimal format from borders and center of an image.
     *
     * @param img BufferedImage from the image.
     * @return Nine decimal color values: the four corners, the center and four points between the center and the corners.
     */
    public static int[] getSignImageValuesDecimal(BufferedImage img) {
        /* 0 to 8 = corner1, corner2, corner3, corner4,
         *          center, center1, center2,
         *          center3, center4
         */
        int[] sign = new int[9];

        // These are the last valid indices. A 1×1 image makes all nine samples read (0,0).
        final int xMax = img.getWidth()-1;
        final int yMax = img.getHeight()-1;
        final int desp = 16777216;

        sign[0] = img.getRGB(0, 0) + desp;
        sign[1] = img.getRGB(xMax, 0) + desp;
        sign[2] = img.getRGB(0, yMax) + desp;
        sign[3] = img.getRGB(xMax, yMax) + desp;

        // For 100×50, the center is (round 49.5, round 24.5) = (50,25), and sign[5] below then
        // samples (25,13).
        int[] ce = getMiddlePoint(0, 0, xMax, yMax);
        sign[4] = img.getRGB(ce[0], ce[1]) + desp;

        int[] mp = getMiddlePoint(0, 0, ce[0], ce[1]);
        sign[5] = img.getRGB(mp[0], mp[1]) + desp;

        mp = getMiddlePoint(xMax, 0, ce[0], ce[1]);
        sign[6] = img.getRGB(mp[0], mp[1]) + desp;

        mp = getMiddlePoint(0, yMax, ce[0], ce[1]);
        sign[7] = img.getRGB(mp[0], mp[1]) + desp;

        mp = getMiddlePoint(xMax, yMax, ce[0], ce[1]);
        sign[8] = img.getRGB(mp[0], mp[1]) + desp;

        return sign;
    }

    /**
     * Halves round up, and the result always lies between the two points, so it stays inside the
     * image.
     */
    private static int[] getMiddlePoint(int x1, int y1, int x2, int y2) {
        int[] point = new int[2];
        point[0] = Math.round((x1+x2)/2f);
        point[1] = Math.round((y1+y2)/2f);
        return point;
    }
}
