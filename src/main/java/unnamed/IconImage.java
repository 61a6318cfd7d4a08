package unnamed;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * An icon of the program.
 */
public class IconImage extends ImageIcon {

	private static final long serialVersionUID = 1L;

	public IconImage(Image image) {
		super(image);
	}
}
