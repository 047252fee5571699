/*
 * Draws a straight stroke as a four-cornered polygon between the point init stored in os.st[num]
 * and the current point. Outside slot 19, fill repaints os.dp into a preview Graphics and outlines
 * the polygon. finish releases that Graphics before its fill, so the stroke is then filled into g
 * and the panel repainted.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class straight extends dStroke {
	
	Graphics tmp_g = null;

	public void init(int num,int size, int x,int y, openStudio os)
	{ 
	  if (num == 19) { 
		tmp_g=null;
		os.st[19][0] = x;
		os.st[19][1] = y;
	  }
	  else { 
		tmp_g=os.dp.getGraphics(); 
		os.st[num][0] = x;
		os.st[num][1] = y;
	  }
	}
	public void finish(int num,int size,int x,int y,Graphics g, openStudio os)
	{ if (tmp_g != null) tmp_g.dispose(); tmp_g=null;
	  if (num==0) {
	  	os.dp.cnt = os.dp.iList.addPoint(12,x,y);
	  	fill(num,size,x,y,g,os);
	  	os.dp.repaint();
	  }
	  else {
	  	fill(num,size,x,y,g,os);
	  	os.dp.repaint();
	  }
	}
	public byte getTool() {return(Env.STRAIGHT);}
	public byte[] getIcon() {
	  return new byte[] {5,6,6,24,24};
	}

	public Rectangle fill(int num,int size,int x,int y,
				Graphics g,openStudio myos)
	{
	  if (tmp_g != null) myos.dp.paint(tmp_g);
	  Polygon p = new Polygon();
	  double m = x - myos.st[num][0];
	  double n = y - myos.st[num][1];
	  double denom = Math.sqrt(m*m + n*n) + 1;

	  // (h,k) is the corner offset, about size/2 across the line, and the +1 in denom keeps it
	  // finite for a zero-length stroke; e.g. start (0,0), end (30,40), size 10 gives
	  // h=5*40/51≈3.9 and k≈-2.9.
	  double h = ((double) (size/2)) * ((double)(y-myos.st[num][1])) / denom;
	  double k;
	  if (n == 0) k = size/2;
	  else { 
	  	k = -h*m/n;
	  }

	  p.addPoint((int) (myos.st[num][0] - h),
			(int) (myos.st[num][1] - k));
	  p.addPoint((int) (myos.st[num][0] + h),
			(int) (myos.st[num][1] + k));
	  p.addPoint((int) (x + h),
			(int) (y + k));
	  p.addPoint((int) (x - h),
			(int) (y - k));


	  if (tmp_g != null)
		{ tmp_g.setColor(g.getColor());
	  	  tmp_g.drawPolygon(p);
		} 
	  else 
		{
	  	  if (size==1) g.drawLine(x,y,myos.st[num][0],myos.st[num][1]);
	  	  g.fillPolygon(p);
		}
	  return(p.getBounds());
	}
}
