/*
 * Reads typed data from an AWT Transferable, such as clipboard contents. Unsupported flavors yield
 * null, and transfer failures become Hutool UtilException.
 */
package text.clipboard;

import cn.hutool.core.exceptions.UtilException;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * 剪贴板工具
 */
public abstract class ClipboardHelper {
    /**
     * Asks for the flavor first, so an unsupported flavor returns null instead of throwing.
     * Checked UnsupportedFlavorException and IOException are rethrown wrapped in the unchecked
     * UtilException.
     */
    public static Object getFlavorData(Transferable transferable, DataFlavor dataFlavor){
        if (transferable.isDataFlavorSupported(dataFlavor)) {
            try {
                return transferable.getTransferData(dataFlavor);
            } catch (UnsupportedFlavorException | IOException e) {
                throw new UtilException(e);
            }
        } else {
            return null;
        }
    }

    public static String getStringData(Transferable transferable){
        // AWT delivers stringFlavor data as a String, so the cast holds. The result is null when
        // the content has no text.
        return (String) getFlavorData(transferable, DataFlavor.stringFlavor);
    }

}
