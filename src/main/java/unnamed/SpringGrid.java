/*
 * Aligns the first rows × cols children of a SpringLayout container into a table, where each
 * column is as wide as its widest cell and each row as high as its highest cell, and then sizes
 * the container to fit.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Spring;
import javax.swing.SpringLayout;

/**
 * Lays out a container with a SpringLayout as a grid: each column as wide as its widest cell, each
 * row as high as its highest cell.
 */
public class SpringGrid {

	/**
	 * Cells are taken row by row, so with cols = 3, row 1 column 2 is child 5. The parent must use
	 * SpringLayout and hold rows × cols children, or the cast or getComponent throws.
	 */
	public static void makeCompactGrid(Container parent, int rows, int cols, int initialX, int initialY, int xPad, int yPad) {
		SpringLayout layout = (SpringLayout) parent.getLayout();
		Spring x = Spring.constant(initialX);
		for (int c = 0; c < cols; c++) {
			Spring width = Spring.constant(0);
			for (int r = 0; r < rows; r++)
				width = Spring.max(width, cell(layout, parent, r, c, cols).getWidth());
			for (int r = 0; r < rows; r++) {
				cell(layout, parent, r, c, cols).setX(x);
				cell(layout, parent, r, c, cols).setWidth(width);
			}
			// Each step adds a trailing pad: with initialX 6, widths 50 and 80 and xPad 4, the
			// columns start at 6 and 60 and the east edge lands at 144.
			x = Spring.sum(x, Spring.sum(width, Spring.constant(xPad)));
		}
		Spring y = Spring.constant(initialY);
		for (int r = 0; r < rows; r++) {
			Spring height = Spring.constant(0);
			for (int c = 0; c < cols; c++)
				height = Spring.max(height, cell(layout, parent, r, c, cols).getHeight());
			for (int c = 0; c < cols; c++) {
				cell(layout, parent, r, c, cols).setY(y);
				cell(layout, parent, r, c, cols).setHeight(height);
			}
			y = Spring.sum(y, Spring.sum(height, Spring.constant(yPad)));
		}
		// Pinning the parent's edges to the final sums makes its size cover the whole grid.
		SpringLayout.Constraints bounds = layout.getConstraints(parent);
		bounds.setConstraint(SpringLayout.SOUTH, y);
		bounds.setConstraint(SpringLayout.EAST, x);
	}

	private static SpringLayout.Constraints cell(SpringLayout layout, Container parent, int row, int col, int cols) {
		Component component = parent.getComponent(row * cols + col);
		return layout.getConstraints(component);
	}
}
