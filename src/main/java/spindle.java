/*
 * Draws a strip of cross strokes that sweeps along the pointer path. os.st holds the previous
 * point in [0..1] and the previous side point in [2..3]. init seeds both with the press point, and
 * each fill sets a new perpendicular side point.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Random;

public class spindle extends dStroke
{
	private int [][] st;

	public spindle()
	{
		st = new int[10][4];
	}

	// called to initialize st[x][y]
	public void init(int thread, int tSize, int x, int y, openStudio os)
	{
		os.st[thread][0] = x;
		os.st[thread][1] = y;
		os.st[thread][2] = x;
		os.st[thread][3] = y;
	}

	// called when mousePress is released.
	public void finish(int thread, int tSize, int x, int np, Graphics g, openStudio os)
	{
	}
        public byte getTool()
	{
		return Env.SPINDLE;
	}
        public byte[] getIcon()
	{
		return new byte[]{5,5,3,7,14,14,18,18,24,20,22,22,18,26,13};
	}

	Random r = new Random();
	public Rectangle fill(int thread, int tSize, int x, int y, Graphics g, openStudio os)
	{
		Polygon p = new Polygon();

		double dx = x - os.st[thread][0];
		double dy = y - os.st[thread][1];
		double dist = Math.sqrt(dx * dx + dy * dy);

		int inc = (int)Math.min(dist, tSize);
		inc = inc >> 2;
		// A quarter of the move or the size, whichever is smaller, never below 2, which keeps mid
		// nonzero for the divisions below.
		inc = inc < 2 ? 2 : inc;

		dist = Math.sqrt(dx * dx + dy * dy);

		if (dist == 0)
			dist = 1;

		int x1, y1, x2, y2, x3, y3, x4, y4;

		// x1, y1 mirror the old side point across the previous point, and x4, y4 mirror the new
		// side point x3, y3 across the current point.
		x2 = os.st[thread][0] - os.st[thread][2];
		y2 = os.st[thread][1] - os.st[thread][3];
		x1 = os.st[thread][0] + x2;
		y1 = os.st[thread][1] + y2;

		x2 = os.st[thread][2];
		x3 = (int)(os.st[thread][0] + inc*((y - os.st[thread][1]) / dist));
		os.st[thread][2] = x3;
		x4 = x + (x - os.st[thread][2]);

		y2 = os.st[thread][3];
		y3 = (int)(os.st[thread][1] - inc*((x - os.st[thread][0]) / dist));
		os.st[thread][3] = y3;
		y4 = y + (y - os.st[thread][3]);

		int mid = inc/2;

		// At i 0 the line joins the old side point to x4, y4, and at i equal to mid it joins x1,
		// y1 to x3, y3; inc 2 draws only the first of these.
		for (int i=0;i<=mid;i+=2)
		{
			p.addPoint((i*x1 + (mid - i)*x2)/mid, (i*y1 + (mid - i)*y2)/mid);
			p.addPoint((i*x3 + (mid - i)*x4)/mid, (i*y3 + (mid - i)*y4)/mid);
		}

		// draw all.
		for (int i=0;i<p.npoints;i+=2)
			g.drawLine(p.xpoints[i], p.ypoints[i], p.xpoints[i+1], p.ypoints[i+1]);

		os.st[thread][0] = x;
		os.st[thread][1] = y;

		Rectangle s = p.getBounds();
		return s;
	}
}
