package fennofen;

import javax.swing.JOptionPane;

/**
 * Clase destinada a facilitar una información en una ventana emergente. Todas las
 * funciones crean una ventana (con el icono correspondiente) con el mensaje
 * recibido como parámetro. El método informationMsg() es ideal para informaciones
 * y avisos. El método errorMsg() es ideal para los mensajes de error.
 *
 */
public class Popup {

    /**
     * Muestra la información con el icono de información.
     * @param msg Información que se muestra.
     */
    public static void informationMsg (String msg) {
        // With a null parent, the dialog uses the default frame and is centered on the screen.
        JOptionPane.showMessageDialog(null, msg, "Información", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Muestra la información con el icono de error.
     * @param msg Información que se muestra.
     */
    public static void errorMsg (String msg) {
        JOptionPane.showMessageDialog(null, msg, "Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Muestra la información con el icono de advertencia.
     * @param msg Información que se muestra.
     */
    public static void warningMsg (String msg) {
        JOptionPane.showMessageDialog(null, msg, "Advertencia", JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Muestra la información con el icono predeterminado.
     * @param msg Información que se muestra.
     */
    public static void commandMsg (String msg) {
        JOptionPane.showMessageDialog(null, msg, "Por favor", JOptionPane.PLAIN_MESSAGE);
    }

    /**
     * Recuadro para introducir una información
     * @param msg Información que se muestra.
     */
    public static String commandInput (String msg) {
        // Returns null when the user cancels or closes the box.
        return JOptionPane.showInputDialog(msg);
    }

    /**
     * Recuadro para confirmar (Aceptar o Cancelar).
     * @param msg Información que se muestra.
     */
    public static boolean confirmDialog(String msg) {
        // Cancel and closing the window both give false.
        return JOptionPane.showConfirmDialog(null, msg, "Confirmación",
            JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;
    }

    /**
     * Recuadro para confirmar (Aceptar o Cancelar) con el icono de advertencia.
     * @param msg Información que se muestra.
     */
    public static boolean confirmWarningDialog(String msg) {
        return JOptionPane.showConfirmDialog(null, msg, "Confirmación",
            JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.OK_OPTION;
    }

    /**
     * Pregunta Si o No
     * @param msg Información que se muestra.
     */
    public static boolean yesNoQuestion (String msg) {
        // No and closing the window both give false.
        return JOptionPane.showConfirmDialog(null, msg, "Pregunta",
            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }

    /**
     * Pregunta con dos opciones a elegir.
     * @param msg Información que se muestra.
     * @return 1: Option1 / 2: Option2.
     */
    public static int twoOptionsQuestion (String msg, String option1, String option2) {
        // showOptionDialog returns the index of the chosen button, or -1 when the dialog is
        // closed, so the result here is 0 in that case.
        return 1 + JOptionPane.showOptionDialog(null, msg, "Pregunta",
            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
            new Object[] { option1, option2}, option1);
    }

    /**
     * Pregunta con tres opciones a elegir.
     * @param msg Información que se muestra.
     * @return 1: Option1 / 2: Option2 / 3: Option3
     */
    public static int threeOptionsQuestion (String msg, String option1, String option2, String option3) {
        return threeOptionsQuestion(msg, option1, option2, option3, 1);
    }

    /**
     * Pregunta con tres opciones a elegir.
     * @param msg Información que se muestra.
     * @param optDefecto Opción seleccionada antes de cualquier acción.
     * @return 1: Option1 / 2: Option2 / 3: Option3
     */
    public static int threeOptionsQuestion (String msg, String option1, String option2, String option3, int optDefecto) {
        String defecto = option1;
        // Values outside 1–3 leave option1 as the default.
        switch (optDefecto) {
            case 1: defecto = option1; break;
            case 2: defecto = option2; break;
            case 3: defecto = option3; break;
        }

        // The result is 0 if the dialog is closed without a choice.
        return 1 + JOptionPane.showOptionDialog(null, msg, "Pregunta",
            JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null,
            new Object[] { option1, option2, option3}, defecto);
    }

    /**
     * Requirements are numbered from 1. An empty array shows only the header and the warning.
     * Returns true only when the user presses OK.
     */
    public static boolean confirmAutoItScript(String[] precond) {
        int index = 0;
        String msg = "Se va a ejecutar un script de AutoIt.\n" +
                    "Para este script es INDISPENSABLE cumplir estos requisitos:\n\n";
        for (String p : precond) {
            msg += ++index +") "+p+"\n";
        }
        msg += "\nProceder sin cumplir algún requisito puede dañar el equipo de forma impredecible.\n" +
                    "¿Proceder?";
        return Popup.confirmWarningDialog(msg);
    }
}
