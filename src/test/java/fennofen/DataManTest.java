/*
 * Checks the two DataMan script writers against a tiny image on disk. The pixel script must list
 * every pixel in row order. The sign script must go to the clipboard and to a file whose fate
 * depends on a Yes or No answer. Both writers must return false and write nothing for a file that
 * looks like an image only by its name.
 */
package fennofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataManTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File png;
    private File text;

    /**
     * Writes a two-pixel image, red then blue, and a text file named like an image.
     */
    @Before
    public void setUp() throws Exception {
        final BufferedImage bi = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
        bi.setRGB(0, 0, 0xFF0000);
        bi.setRGB(1, 0, 0x0000FF);
        // The space in the name shows how names are rewritten: the script takes the image's name
        // with .au3, and its function is named get_my_pic, with the space turned into an
        // underscore.
        png = new File(dir.getRoot(), "my pic.png");
        ImageIO.write(bi, "png", png);
        text = dir.newFile("x.png");
        Files.writeString(text.toPath(), "not an image");
    }

    /**
     * Writes the pixel script of a two-pixel image, and nothing for a file that is not an image.
     */
    @Test
    public void pixelScriptListsEveryPixel() throws Exception {
        // Red 0xFF0000 is written as 16711680 and blue 0x0000FF as 255.
        assertTrue(DataMan.crearScript(png.getPath()));
        assertEquals("; Return an integer array. It represents the decimal colors of the pixels in an image.\n"
            + "; The resolution is 2 x 1 pixels.\n\n"
            + "Func get_my_pic()\n\tLocal $image[2]\n\t$image[0] = 16711680\n\t$image[1] = 255\n"
            + "\treturn $image\nEndFunc",
            Files.readString(new File(dir.getRoot(), "my pic.au3").toPath()));

        assertFalse(DataMan.crearScript(text.getPath()));
        assertFalse(new File(dir.getRoot(), "x.au3").exists());
    }

    /**
     * Puts the sign script on the clipboard, keeps its file on Yes, removes it on No, and fails on a non-image.
     */
    @Test
    public void signScriptGoesToClipboardAndFileOnYes() throws Exception {
        final File script = new File(dir.getRoot(), "my pic_sign.au3");
        // The sign writer waits for a Yes or No answer, so it runs off the test thread through
        // Gui.answer, which presses the button once the dialog shows.
        assertTrue(Gui.answer(() -> DataMan.crearSignScript(png.getPath()), "Yes"));
        // Nine samples of a 2 x 1 image: the corners give red, blue, red, blue, and the centre and
        // the four midpoints all give blue, 255.
        final String body = "Func get_my_pic_sign()\n\tLocal $sign[9]\n\t$sign[0] = 16711680\n\t$sign[1] = 255\n"
            + "\t$sign[2] = 16711680\n\t$sign[3] = 255\n\t$sign[4] = 255\n\t$sign[5] = 255\n"
            + "\t$sign[6] = 255\n\t$sign[7] = 255\n\t$sign[8] = 255\n\treturn $sign\nEndFunc";
        assertEquals("#include <image_search.au3>\n\n" + body
            + "\n\n\t$img_pos = image_search(get_my_pic_sign(),2,1)\n\tif $img_pos[0] <> -1 then\n"
            + "\t\tMouseMove($img_pos[0],$img_pos[1])\n\telse\n\t\t;The image does not exist.\n\tendif",
            Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        assertEquals("; Return an integer array. It represents the decimal colors of the sign pixels in an image.\n"
            + "; Original Image Resolution = 2 x 1\n\n" + body, Files.readString(script.toPath()));

        // Answering No still returns true; only the file is removed.
        assertTrue(Gui.answer(() -> DataMan.crearSignScript(png.getPath()), "No"));
        assertFalse(script.exists());

        assertFalse(DataMan.crearSignScript(text.getPath()));
        assertFalse(new File(dir.getRoot(), "x_sign.au3").exists());
    }
}
