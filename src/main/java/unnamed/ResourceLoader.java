package unnamed;

import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Loads icons bundled with the program.
 */
class ResourceLoader {

	/** The image at the path, found beside the class; IOException when it is missing or unreadable. */
	static ImageIcon loadIcon(Class<?> anchor, String path) throws IOException {
		// A path without a leading slash is resolved relative to the anchor class's package.
		URL url = anchor.getResource(path);
		if (url == null)
			throw new IOException("Brak obrazu " + path);
		return new ImageIcon(ImageIO.read(url));
	}
}
