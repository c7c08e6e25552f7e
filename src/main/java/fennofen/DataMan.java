/*
 * Turns an image file into AutoIt3 script text. crearScript writes a function returning every
 * pixel's decimal color to a .au3 file beside the image. crearSignScript writes a function
 * returning only nine sampled colors, puts that function plus an image_search usage snippet on the
 * clipboard, and deletes the file unless the user answers Yes. Both load the image through
 * Pixeles.loadImage and report any failure as false instead of throwing. The helper methods derive
 * the function and file names by cutting the last four characters off the file name.
 */
package fennofen;

import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class DataMan {

    /**
     * Creates an au3 (AutoIt3 Script) with an function inside returning the sign pixel values
     * of an image, and puts a usage script in the clipboard. The file is deleted again
     * if the user does not want to keep it.
     *
     * @param imgName Image file name and path.
     * @return True when the script has been generated with success.
     */
    public static boolean crearSignScript(String imgName) {
        PortaPapeles port = new PortaPapeles();

        String clip = "";

        boolean exito = true;
        try {
            final BufferedImage bi = Pixeles.loadImage(imgName);
            if (bi == null) {
                // Sends an unreadable image into the catch below, so the method returns false.
                throw new Exception();
            }
            final int[] map = Pixeles.getSignImageValuesDecimal(bi);

            final File fScript = new File(scriptSignFileName(imgName));
            // The boolean result is ignored; if the file already exists, the FileWriter below
            // truncates and overwrites it.
            fScript.createNewFile();

            final BufferedWriter bw = new BufferedWriter(new FileWriter(fScript));
            bw.write("; Return an integer array. It represents the decimal colors of the sign pixels in an image.");
            bw.newLine();
            bw.write("; Original Image Resolution = " + bi.getWidth()+" x " +bi.getHeight());
            bw.newLine();
            bw.newLine();
            clip = "Func "+scriptName(imgName) + "_sign()";
            // "Func " is five characters long, so for "my pic.png" clip is "Func
            // get_my_pic_sign()" and name becomes "get_my_pic_sign()", the call used in the usage
            // snippet.
            String name = clip.substring(5);
            bw.write(clip);
            bw.newLine();
            // The include line goes only into the clipboard text, not into the file.
            clip = "#include <image_search.au3>\n\n"+clip;

            clip += "\n\tLocal $sign[9]\n";
            // Size 9 matches the nine values returned by getSignImageValuesDecimal.
            bw.write("\tLocal $sign[9]");
            bw.newLine();
            int p = 0;
            for (int color : map) {
                clip += "\t$sign["+p+"] = "+color+"\n";
                // The clipboard line above reads p before this post-increment, so both outputs use
                // the same index.
                bw.write("\t$sign["+p++ +"] = " + color);
                bw.newLine();
            }
            clip += "\treturn $sign\nEndFunc";
            bw.write("\treturn $sign");
            bw.newLine();
            bw.write("EndFunc");
            // Closing here flushes the file before the clipboard is set and before it may be
            // deleted.
            bw.close();

            clip += "\n\n\t$img_pos = image_search("+name+","+bi.getWidth()+","+bi.getHeight()+")\n"+
                    "\tif $img_pos[0] <> -1 then\n"+
                            "\t\tMouseMove($img_pos[0],$img_pos[1])\n"+
                            "\telse\n"+
                            "\t\t;The image does not exist.\n"+
                            "\tendif";

            port.setText(clip);
            if (!Popup.yesNoQuestion("The script is now in the clipboard.\nDo you also want to create the au3 file?")) {
                // Answering No or closing the dialog deletes the file; the clipboard text is kept
                // either way.
                fScript.delete();
            }
        } catch (Exception ex) {
            exito = false;
        }

        return exito;
    }

    /**
     * Creates an au3 (AutoIt3 Script) with an function inside returning the pixel values
     * of an image.
     *
     * @param imgName Image file name and path.
     * @return True when the file has been created with success.
     */
    public static boolean crearScript(String imgName) {
        boolean exito = true;
        try {
            final BufferedImage bi = Pixeles.loadImage(imgName);
            if (bi == null) {
                throw new Exception();
            }
            final int[] map = Pixeles.getImageValuesDecimal(bi);

            final File fScript = new File(scriptFileName(imgName));
            fScript.createNewFile();

            final BufferedWriter bw = new BufferedWriter(new FileWriter(fScript));
            bw.write("; Return an integer array. It represents the decimal colors of the pixels in an image.");
            bw.newLine();
            bw.write("; The resolution is "+bi.getWidth()+" x "+bi.getHeight()+" pixels.");
            bw.newLine();
            bw.newLine();
            bw.write("Func "+scriptName(imgName) + "()");
            bw.newLine();

            // The declared size, width times height, equals the length of map, so indices 0 to
            // size-1 are each filled once.
            bw.write("\tLocal $image["+bi.getWidth()*bi.getHeight()+"]");
            bw.newLine();

            int p = 0;
            for (int color : map) {
                bw.write("\t$image["+p++ +"] = " + color);
                bw.newLine();
            }
            bw.write("\treturn $image");
            bw.newLine();
            bw.write("EndFunc");
            bw.close();
        } catch (Exception ex) {
            exito = false;
        }

        return exito;
    }

    private static String scriptName(String imgName) {
        File f = new File(imgName);
        String res = f.getName();
        // Removes a dot plus a three-letter extension: "photo.png" becomes "photo". A name shorter
        // than four characters throws and makes the caller return false.
        res = res.substring(0, res.length()-4);
        // Each space becomes an underscore, so "my pic" gives "get_my_pic".
        return "get_"+res.replaceAll(" ", "_");
    }

    private static String scriptFileName(String imgName) {
        File f = new File(imgName);
        String res = f.getAbsolutePath();
        // "/tmp/a.png" becomes "/tmp/a" and then "/tmp/a.au3".
        res = res.substring(0, res.length()-4);
        return res + ".au3";
    }

    private static String scriptSignFileName(String imgName) {
        File f = new File(imgName);
        String res = f.getAbsolutePath();
        res = res.substring(0, res.length()-4);
        // The "_sign" suffix keeps this file apart from the one crearScript writes for the same
        // image.
        return res + "_sign.au3";
    }
}
