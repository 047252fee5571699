/*
 * Draws the move from the previous point in os.st[num] to the current point as a wavy line of 12
 * segments, swinging sideways by one full sine period. It returns a box around all the drawn
 * points.
 */
import java.awt.Graphics;
import java.awt.Rectangle;

public class wacky extends dStroke {
	public void init(int num,int size, int x,int y, openStudio os)
		{ os.st[num][0] = x; os.st[num][1] = y; }
	public void finish(int num,int size, int x,int y, Graphics g,openStudio os)
		{}
	public byte getTool() {return(Env.WACKY);}
	public byte[] getIcon() {
		return new byte[] {12,3,6,25,25};
	}
	public Rectangle fill(int num, int size,int x,int y,
				Graphics g,openStudio os)
	{ double fx = os.st[num][0],
		 fy = os.st[num][1]; int i;
	  double numPoints = 12;
	  // The amplitude grows with size and move length; e.g. size 8 and length 60 give 5*68/64, cut
	  // to 5.
	  int sinWidth = (int) (5 * (size + Math.sqrt((x-fx)*(x-fx) + (y-fy)*(y-fy)))
					/(4+64 - (size>>1)));

	  Rectangle r = new Rectangle(Math.min(x,os.st[num][0]),
				        Math.min(y,os.st[num][1]),
				        Math.abs(x - os.st[num][0]),
				        Math.abs(y - os.st[num][1]));


	  for (i = 1; i <= numPoints; i ++)
	    { int new_x = (int) ((i*x + (numPoints-i)*fx)/numPoints); int new_y = (int) ((i*y + (numPoints-i)*fy)/numPoints);
	      double h,j;
	      {
	      	double m = new_x - fx; double n = new_y - fy;
	      	j = Math.sqrt(m*m + n*n);
	      	if (j == 0) j = 1;
	      }

	      h = sinWidth*Math.sin(2*Math.PI*i/numPoints);
	      int px = (int) (new_x + h*((new_y-fy)/j));
	      int py = (int) (new_y - h*((new_x-fx)/j));

              { /* draw the line */
		g.drawLine(px,py,(int) fx,(int) fy);  
	      }

	      fx = px;
	      fy = py;
	      r.add(px,py);
            }

	  os.st[num][0] = x; os.st[num][1] = y;
	  r.width++; r.height++;
          return(r);
	}
}
