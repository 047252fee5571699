/*
 * Sprays small random pie wedges as the pointer moves, around the current point and, for larger
 * sizes, on both sides of the midpoint of the move. init stores the press point in
 * os.st[thread][0..1]; each fill reads it as the previous point and replaces it with the current
 * one.
 */
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Random;

public class prop extends dStroke
{
	Random r;

	public prop()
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
		double dx = x - os.st[thread][0];
		double dy = y - os.st[thread][1];
		double h = Math.sqrt(dx * dx + dy * dy);
		// Wedge size follows the move length, capped at half the tool size and never under 3,
		// which keeps the modulo divisor in the loop above zero.
		int r2 = (int)Math.max(3, Math.min(h, tSize >> 1));
		double adjx = 0;
		double adjy = 0;

		adjx = (h == 0 ? r2 : r2 * (y - os.st[thread][1]) / h);
		// Perpendicular offset of length r2: dx 3, dy 4, tSize 20 gives h 5, r2 5, adjx 4, adjy
		// -3.
		adjy = (dy == 0 ? r2 : -adjx * dx / dy);

		int x2 = x + os.st[thread][0] >> 1;
		int y2 = y + os.st[thread][1] >> 1;
		Rectangle s = new Rectangle(x, y, 1, 1);

		// Fewer, larger wedges for longer moves: r2 5 gives 26 passes.
		for (int i = 0; i < 127; i += r2)
		{
			int r3, rr;
			// the two dimensions of each oval
			r3 = Math.abs(r.nextInt() % r2);
			rr = r3 >> 1;

			g.fillArc(x - rr, y - rr, r3, r3, r.nextInt() % 360, r.nextInt() % 90);
			if (tSize > 2)
				g.fillArc(x2 - rr - (int)adjx, y2 - rr - (int)adjy, r3, r3, r.nextInt() % 360, r.nextInt() % 90);
			if (tSize > 3)
				g.fillArc(x2 - rr + (int)adjx, y2 - rr + (int)adjy, r3, r3, r.nextInt() % 360, r.nextInt() % 90);
		}

		r2 = r2 >> 1;

		s.add(x - r2, y - r2);
		s.add(x + r2, y + r2);
		s.add(os.st[thread][0] - r2, os.st[thread][1] - r2);
		s.add(os.st[thread][0] + r2, os.st[thread][1] + r2);
		s.add(x2 - (int)adjx - r2, y2 - (int)adjy - r2);
		s.add(x2 + (int)adjx + r2, y2 + (int)adjy + r2);
		s.add(x2 - (int)adjx + r2, y2 - (int)adjy + r2);
		s.add(x2 + (int)adjx - r2, y2 + (int)adjy - r2);

		os.st[thread][0] = x;
		os.st[thread][1] = y;

		return s;
	}

	public byte[] getIcon()
	{
		return new byte[]{15,3,7,17,6,20,15,7,20};
	}
	public byte getTool()
	{
		return Env.PROP;
	}
}
