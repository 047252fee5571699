/*
 * Draws a ribbon outline along the pointer path whose width eases toward the length of each move.
 * Per thread, os.st holds the previous point in [0..1] and the previous side point in [2..3], and
 * w holds the width; init seeds all of them from the press point and the tool size.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class ribbon extends dStroke
{
	/**
	 * Indexed by thread, so thread numbers must stay below 20.
	 */
	double []w;

	public ribbon()
	{
		w = new double[Env.MAX_USERS];
	}

	// called to initialize st[x][y]
	public void init(int thread, int tSize, int x, int y, openStudio os)
	{
		os.st[thread][0] = x;
		os.st[thread][1] = y;
		os.st[thread][2] = x;
		os.st[thread][3] = y;
		w[thread] = tSize;
	}

	// called when mousePress is released.
	public void finish(int thread, int tSize, int x, int np, Graphics g, openStudio os)
	{
	}

	// draw an outline to represent this particular tool's action.
	// return a rectangle representing area effected.
	public Rectangle fill(int thread, int tSize, int x, int y, Graphics g, openStudio os)
	{
		Polygon p = new Polygon();

		byte offset = (tSize < 2) ? (byte)1 : (byte)(tSize >> 1);

		double dx = x - os.st[thread][0];
		double dy = y - os.st[thread][1];
		double dist = Math.sqrt(dx * dx + dy * dy);
		if (dist == 0)
			dist = w[thread];
		// Blends twice the old width, half the tool size and the move length: w 10, tSize 10 and a
		// move of 6 give 31 >> 2 = 7, after which w becomes 8.5.
		int r = (int)(w[thread] + w[thread] + offset + dist) >> 2;

		// Taken before [2..3] is overwritten, so that the old side point can be mirrored across
		// the previous point.
		int x2 = os.st[thread][0] - os.st[thread][2];
		int y2 = os.st[thread][1] - os.st[thread][3];

		p.addPoint(os.st[thread][0], os.st[thread][1]);
		p.addPoint(x, y);

		p.addPoint(os.st[thread][2], os.st[thread][3]);

		os.st[thread][2] = os.st[thread][0] + (int)(r * ((y - os.st[thread][1]) / dist));
		os.st[thread][3] = os.st[thread][1] - (int)(r * ((x - os.st[thread][0]) / dist));
		p.addPoint(os.st[thread][2], os.st[thread][3]);
		p.addPoint(os.st[thread][0] + x2, os.st[thread][1] + y2);
		p.addPoint(x + (x - os.st[thread][2]), y + (y - os.st[thread][3]));

		p.addPoint(x, y);
		g.drawPolygon(p);

		os.st[thread][0] = x;
		os.st[thread][1] = y;

		w[thread] = (w[thread] + r) / 2.0f;

		Rectangle s = p.getBounds();
		s.grow(1, 1);
		return s;
	}
	public byte[] getIcon()
	{
		return new byte[]{8,5,5,9,13,15,19,22,22};
	}
	public byte getTool()
	{
		return Env.RIBBON;
	}
}
