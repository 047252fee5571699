/*
 * Scatters small XOR-drawn snowflakes along the pointer path, or draws a single XOR line at size
 * 1. init stores the press point in os.st[thread][0..1]. fill treats that point as the previous
 * one, draws, returns the changed area and stores the current point.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Random;

public class snow extends dStroke
{
	Random r;
	Color c, nc;

	public snow()
	{
		r = new Random();
	}

	// called to initialize st[x][y]
	public void init(int thread, int tSize, int x, int y, openStudio os)
	{
		os.st[thread][0] = x;
		os.st[thread][1] = y;
	}

	// called when mousePress is released.
	public void finish(int thread, int tSize, int x, int np, Graphics g, openStudio os)
	{
	}
	public Rectangle fill(int thread, int tSize, int x, int y, Graphics g, openStudio os)
	{
		int sz = 0;

		// A reference comparison, so the inverse colour is rebuilt only when the Graphics returns
		// a different Color object.
		if (c != g.getColor())
		{
			c = g.getColor();
			nc = new Color(255 - c.getRed(), 255 - c.getGreen(), 255 - c.getBlue());
		}

		if (tSize == 1)
		{
			g.setXORMode(nc);
			g.drawLine(x, y, os.st[thread][0], os.st[thread][1]);
		} else
		{
			// For tSize of 2 or more this comes to (tSize + 1) >> 1, so tSize 6 gives 3.
			sz = ((tSize + 1) * tSize) / tSize;
			sz = sz >> 1;
			int numSteps = (int)Math.sqrt((x - os.st[thread][0])*(x - os.st[thread][0]) + (y - os.st[thread][1])*(y - os.st[thread][1]));
			// Caps the steps at 254 / tSize: a move of 100 with tSize 6 gives 42 steps, each with
			// sz flakes offset up to sz - 1 either way.
			numSteps = Math.min(numSteps, 254 / tSize);
			if (numSteps == 0)
				numSteps++;

			g.setXORMode(nc);

			int snSize = Math.min(sz, 2);
			for(int j=1;j<=numSteps;j++)
			{
				int px = (j*x + (numSteps - j)*os.st[thread][0]) / numSteps;
				int py = (j*y + (numSteps - j)*os.st[thread][1]) / numSteps;

				for(int i=0;i<sz;i++)
				{
					int x2 = px + r.nextInt() % sz;
					int y2 = py + r.nextInt() % sz;
					g.drawLine(x2 - snSize, y2 - snSize, x2 + snSize, y2 + snSize);
					g.drawLine(x2 + snSize, y2 - snSize, x2 - snSize,  y2 + snSize);

					g.drawLine(x2, y2 - snSize, x2, y2 + snSize);
					g.drawLine(x2 - snSize, y2, x2 + snSize, y2);
				}
			}
		}

		// Restores normal painting so that later drawing with g is not XORed.
		g.setPaintMode();

		Rectangle s = new Rectangle((x < os.st[thread][0]) ? (x - sz - 2) : (os.st[thread][0] - sz - 2), (y < os.st[thread][1]) ? (y - sz - 2) : os.st[thread][1] - sz - 2, 1, 1);
		s.add((x > os.st[thread][0]) ? (x + sz + 2) : (os.st[thread][0] + sz + 2), (y > os.st[thread][1]) ? (y + sz + 2) : os.st[thread][1] + sz + 2);

		os.st[thread][0] = x;
		os.st[thread][1] = y;

		return s;
	}
	public byte getTool()
	{
		return Env.SNOW;
	}
	public byte[] getIcon()
	{
		return new byte[]{8,8,10,12,14,16,16};
	}
}
