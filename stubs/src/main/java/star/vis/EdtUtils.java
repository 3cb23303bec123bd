// Stand-in for the host application: runs work later on Swing's event thread.
package star.vis;

import javax.swing.SwingUtilities;

public class EdtUtils {

    public static void invokeLater(Runnable work) {
        SwingUtilities.invokeLater(work);
    }
}
