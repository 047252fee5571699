/*
 * Draws each move as a fan of short crossbars between the previous point in os.st[num] and the
 * current point, then stores the current point.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Random;

public class tie extends dStroke {
	Random r = new Random();

	public void init(int num,int size, int x,int y, openStudio os)
		{ os.st[num][0] = x; os.st[num][1] = y; }
	public void finish(int num,int size,int x,int y,Graphics g, openStudio os)
		{
		}
	public byte getTool() {return(Env.TIE);} 
	public byte[] getIcon() {
		return new byte[] {14,0,0,16,16,32,32};
	}
	public Rectangle fill(int num,int size,int x,int y,
				Graphics g,openStudio os)
	{ Polygon p = new Polygon(); 
	  /* get the distance from start to current point. */


	  int cstart = (int)Math.min( 
				(Math.sqrt((x-os.st[num][0])*(x-os.st[num][0])
				+ (y-os.st[num][1])*(y-os.st[num][1]))),
				size>>1);
	  // The half-width is the segment length capped at size/2 and never below 2, which also keeps
	  // the divisor s in the loop nonzero.
	  if (cstart < 2) cstart = 2;

	  double m,n,h,k;
	  {
	/* get normal vector */
	  m = x - os.st[num][0];
	  n = y - os.st[num][1];

	  double l = Math.sqrt(m*m + n*n);
	  if (l == 0) h = cstart; else h = (double) cstart*n/l;
	  // (h,k) runs perpendicular to the segment with length cstart; with no movement both are
	  // cstart.
	  if (n == 0) k = cstart; else k = -h*m/n;
	  }
	  int x1 = (int)(os.st[num][0] - h);
	  int y1 = (int)(os.st[num][1] - k); 

	  int x2 = (int)(os.st[num][0] + h);
	  int y2 = (int)(os.st[num][1] + k); 

	  int x3 = (int)(x + h);
	  int y3 = (int)(y + k); 

	  int x4 = (int)(x - h);
	  int y4 = (int)(y - k); 

	  int start,stop,i; int m_i;

	  start = 0;
	  stop = cstart;
          // Each step blends the corner pair (x1,y1)-(x4,y4) toward (x3,y3)-(x2,y2) and draws that
          // bar; with cstart 2 the bars go from the first pair, through their midpoints, to the
          // second pair.
          for (i=stop;  i >= 0; i --)
		{
		   int s=cstart;
		   m_i = s - i;
		   p.addPoint((x1*i + m_i*x3)/s,(y1*i + m_i*y3)/s);
		   p.addPoint((x4*i + m_i*x2)/s,(y4*i + m_i*y2)/s);
		   g.drawLine(p.xpoints[start],p.ypoints[start],
			      p.xpoints[start+1],p.ypoints[start+1]);
		   start+=2;
		}
	  os.st[num][0] = x; os.st[num][1] = y;
  	  Rectangle r = p.getBounds();
          r.grow(1,1);
	  return(r);
	}
}
