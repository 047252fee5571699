/*
 * Paints a brush stroke whose width swells and thins with pointer speed, one quadrilateral per
 * fill call. For each slot num, os.st holds the last point, off the last perpendicular half-width
 * offset and thickness the last width. init resets them, and fill joins the old offset edge to a
 * new edge at the current point, then stores the new state. finish closes the stroke with a
 * triangle tapering from the last edge to the end point.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class sumi extends dStroke
{
	private double[][] off = new double[Env.MAX_USERS][2];
	private double[] thickness = new double [Env.MAX_USERS];


	public void init(int num,int size, int x,int y, openStudio os)
		{
			os.st[num][0] = x;
			os.st[num][1] = y;
			off[num][0] = 0;
			off[num][1] = 0;
			thickness[num] = 1;
		}
	public void finish(int num,int size,int x,int y, Graphics g,openStudio os)
		{Polygon p = new Polygon();

					p.addPoint((int)Math.round(os.st[num][0] - off[num][0]),
		    								   (int)Math.round(os.st[num][1] - off[num][1]));
					p.addPoint(x,y);
					p.addPoint((int)Math.round(os.st[num][0] + off[num][0]),
										   (int)Math.round(os.st[num][1] + off[num][1]));

					g.fillPolygon(p);
		}
	public byte getTool() { return Env.SUMI; }
	public byte[] getIcon()
		{ return new byte[] {8,25,26,20,20,17,17,13,12,9,9,6,6}; }

	public Rectangle fill(int num,int size, int x,int y,
							Graphics g,openStudio os)
		{ double m,n,h,k; m = x - os.st[num][0];
		  n = y - os.st[num][1]; Polygon p;

		  double l = Math.sqrt(m*m + n*n); double newThick;
		  double prevThick = thickness[num];
		  // diff lies in [0,2); a move short against the current thickness thins the stroke and a
		  // longer one thickens it. E.g. thickness 1 and a move of 6: diff is 1.5 and round(3.5)=4
		  // is not below 1, so newThick is 2.5 and hWidth is round(1.75)=2 if size/2 allows.
		  double diff = (l/4)%2;
		  if (Math.round((l+prevThick)/2) < prevThick) newThick = prevThick - diff;
		  else newThick = prevThick + diff;
		  newThick = Math.min(newThick,size);

		  double hWidth = Math.min(Math.round((newThick + thickness[num])/2),(double) size/2);

	/* new offset for next iteration */
		  if (l == 0) { h = off[num][0]; k = off[num][1]; }
		  else { h = hWidth*n/l;
		  	 k = -hWidth*m/l;
		  	}

	  	  p = new Polygon();
	  	  p.addPoint((int)Math.round(os.st[num][0] - off[num][0]),
		    		  	   (int)Math.round(os.st[num][1] - off[num][1]));
	  	  p.addPoint((int)Math.round(x-h),(int)Math.round(y-k));
		  p.addPoint((int)Math.round(x+h),(int)Math.round(y+k));
	  	  p.addPoint((int)Math.round(os.st[num][0] + off[num][0]),
		    		  	   (int)Math.round(os.st[num][1] + off[num][1]));
	  	  g.fillPolygon(p);
		  g.drawLine(x,y,os.st[num][0], os.st[num][1]);

		  Rectangle r = new Rectangle(
		  				(int)(x - hWidth),(int)(y - hWidth),
						(int) newThick,(int) newThick);
		  r = r.union(p.getBounds());
		  r.grow(1,1);

	  	  os.st[num][0] = x; os.st[num][1] = y;
	  	  off[num][0] = h; off[num][1] = k;
		  thickness[num] = newThick;
	  	  return(r);
		}
}
