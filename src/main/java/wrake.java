/*
 * Draws a ribbon-like stroke as one filled six-point polygon per fill call. os.st[num][0..1] hold
 * the previous point and [2..3] the previous side point, a perpendicular offset of half the size
 * from it. init sets both to the start, and fill replaces them.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class wrake extends dStroke {
	public void init(int num,int size, int x,int y, openStudio os)
	{ os.st[num][0] = x; os.st[num][1] = y;
	  os.st[num][2] = x; os.st[num][3] = y; } 
	public void finish(int num,int size, int x,int y, Graphics g,openStudio os)
		{ }
	public byte getTool() {return(Env.WRAKE);}
	public byte[] getIcon() {
		return new byte[] {10,11,5,19,7,23,13,18,21,11,23,7,22};
	}
	public Rectangle fill(int num,int size,int x,int y,
				Graphics g, openStudio os)
	{Polygon p = new Polygon(); byte siz = (size < 2 ? (byte) 1 : (byte) (size >> 1)); 
	/* polygon through the new point, the previous point, the previous side
	 * offset and the new side offset, mirrored onto the new point. */


	  double m = x - os.st[num][0]; double n = y - os.st[num][1];
	  double l = Math.sqrt((m*m + n*n));
	  if (l == 0) l = 1;
	  {

		int pprevx = os.st[num][0] - os.st[num][2],
		    pprevy = os.st[num][1] - os.st[num][3];

		p.addPoint(x,y);
		p.addPoint(os.st[num][0],os.st[num][1]);
		p.addPoint(os.st[num][2],os.st[num][3]);

		{ double h,k;
			{
			  h = siz*((y - os.st[num][1])/l);
			  k = -siz*((x - os.st[num][0])/l);
			}
		// The new side point is stored before the last two vertices are computed, so the mirror
		// through the current point uses it; e.g. from (0,0) to (10,0) with siz 2 the side point
		// is (0,-2) and the mirrored vertex is (20,2).
		p.addPoint(os.st[num][2] = (int)(os.st[num][0] + h),
			   os.st[num][3] = (int)(os.st[num][1] + k));
		}
		p.addPoint(os.st[num][0] + pprevx,os.st[num][1] + pprevy);
		p.addPoint(x + (x - os.st[num][2]),y + (y -os.st[num][3]));
		g.fillPolygon(p);
	  }
	 os.st[num][0] = x; os.st[num][1] = y;

  return(p.getBounds());
 }
}
