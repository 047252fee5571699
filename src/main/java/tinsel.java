/*
 * Each fill call outlines one polygon of size+1 spokes, each running from a random point near the
 * current point to it and on to the previous point in os.st[num].
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Random;

public class tinsel extends dStroke{
	private Random r = new Random();

	public void init(int num,int size, int x,int y, openStudio os)
		{ os.st[num][0] = x; os.st[num][1] = y; }
	public void finish(int num,int size,int x,int y,Graphics g, openStudio os)
		{
		}
	public byte getTool() {return(Env.TINSEL);} 
	public byte[] getIcon() {
		return new byte[] {9,8,8,11,12,16,16,20,17,20,20};
	}
	public Rectangle fill(int num,int size,int x,int y,
				Graphics g,openStudio os)
	{int n = size + 1; Polygon p = new Polygon();
          for (int z = 0; z < n; z ++) { 
				p.addPoint(r.nextInt()%n + x,r.nextInt()%n + y);
				p.addPoint(x,y);
				p.addPoint(os.st[num][0],os.st[num][1]);
			}
	  g.drawPolygon(p);
	  os.st[num][0] = x; os.st[num][1] = y;
	  // This r is a Rectangle and hides the Random field.
	  Rectangle r = p.getBounds();
	  r.grow(1,1);
	  return(r);
	}
}
