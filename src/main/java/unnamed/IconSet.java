package unnamed;

import java.awt.Image;
import java.io.File;

import javax.swing.ImageIcon;

/**
 * Loads icons from the folders of a path list (separated by ';').
 */
public class IconSet {

	/**
	 * Returns the first NAME.EXT found in the folders, scaled to size, or null when none holds it.
	 */
	public static ImageIcon loadIcon(String paths, String name, int size, String ext) {
		// Folders are tried in order and trimmed, so "a; b" works; paths must not be null.
		for (String folder : paths.split(";")) {
			File file = new File(folder.trim(), name + "." + ext);
			if (file.isFile()) {
				Image image = new ImageIcon(file.getPath()).getImage();
				// Scaled to a size by size square, whatever the image's own proportions.
				return new ImageIcon(image.getScaledInstance(size, size, Image.SCALE_SMOOTH));
			}
		}
		return null;
	}
}
