/*
 * Fans lines from the press point to the pointer path. init sets the previous point [0..1] and the
 * anchor [2..3] to the press point, and fill updates only [0..1], so the anchor stays put for the
 * whole stroke.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class scallop extends dStroke
{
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

	// draw an outline to represent this particular tool's action.
	// return a rectangle representing area effected.
	public Rectangle fill(int thread, int tSize, int x, int y, Graphics g, openStudio os)
	{
		Polygon p = new Polygon();

		p.addPoint(x, y);
		p.addPoint(os.st[thread][0], os.st[thread][1]);
		p.addPoint(os.st[thread][2], os.st[thread][3]);

		if (tSize > 100)
			g.fillPolygon(p);
		else
		{
			// Starts tSize lines at evenly spaced points running from the current point toward the
			// previous one: tSize 4 starts them at 0, 1/4, 1/2 and 3/4 of the way, and tSize 0
			// draws none.
			for(int i=0;i<tSize;i++)
			{
				g.drawLine((i*os.st[thread][0] + (tSize-i)*x)/tSize,
					(i*os.st[thread][1] + (tSize-i)*y)/tSize,
					os.st[thread][2], os.st[thread][3]);
			}
			g.drawPolygon(p);
		}

		os.st[thread][0] = x;
		os.st[thread][1] = y;

		Rectangle s = p.getBounds();
		s.grow(1, 1);
		return s;
	}

	public byte[] getIcon()
	{
		return new byte[]{2,3,6,19,4,24,10,22,17,17,22,9,25,9,25};
	}
	public byte getTool()
	{
		return Env.SCALLOP;
	}
}
