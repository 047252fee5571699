/*
 * Each fill call fills a thorn: a polygon through the current point, the previous point kept in
 * os.st[num] and two random points near the current one.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Random;

public class thornynail extends dStroke {
	private Random r = new Random();

	public void init(int num,int size, int x,int y, openStudio os)
	{ os.st[num][0] = x; os.st[num][1] = y; }
	public void finish(int num,int size, int x,int y, Graphics g,openStudio os)
	{ }
	public byte getTool() {return(Env.THORNY);}
	public byte[] getIcon() {
		return new byte[] {9,7,6,12,10,14,13,20,20};
	}
	public Rectangle fill(int num,int size,int x,int y,
				Graphics g,openStudio os)
	{ Polygon p = new Polygon(); int n; int s=size;
          if (s < 2) n=2; else n = s; p.addPoint(x,y);
	  p.addPoint(os.st[num][0],os.st[num][1]);
	  // nextInt()%n falls between -(n-1) and n-1, with n at least 2.
	  p.addPoint(x+(r.nextInt()%n),y+(r.nextInt()%n));
	  p.addPoint(x+(r.nextInt()%n),y+(r.nextInt()%n));
	  g.fillPolygon(p);
	  os.st[num][0] = x; os.st[num][1] = y;
	  return(p.getBounds());
	}
}
