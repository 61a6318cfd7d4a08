package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads a loyalty system's logo from its URL into result (left null when it is missing or not an
 * image), then tells the monitor, when there is one, that it is done.
 */
class ResourceLoaderTask implements Runnable {

	private final String url;
	private final ProgressMonitor monitor;
	Icon result;

	ResourceLoaderTask(DefaultLoyaltyProvider provider, String url, ProgressMonitor monitor) {
		this.url = url;
		this.monitor = monitor;
	}

	@Override
	public void run() {
		try {
			// ImageIO gives null when the URL holds no readable image, and result then stays null.
			BufferedImage image = ImageIO.read(new URL(url));
			if (image != null)
				result = new ImageIcon(image);
		} catch (IOException e) {
			// no logo: the provider falls back to the question mark
		}
		// Reached whether or not the logo loaded, so a waiting monitor is told either way.
		if (monitor != null)
			monitor.done();
	}
}
