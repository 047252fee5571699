import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class nlegs extends dStroke 
{

public void init(int c,int x,int a,int b,openStudio s)
	{
	s.st[c][0]=a;
	s.st[c][1]=b;
	// Slots 2-3 hold the far end of the previous leg, used as the third point of the next stroke.
	s.st[c][2]=a;
	s.st[c][3]=b;
	}

public void finish(int c,int x,int a,int b,Graphics g,openStudio s)
	{
	}

public byte getTool()
	{
	return(Env.NLEGS);
	}

public byte[] getIcon()
	{
	return(new byte[] {8,4,7,6,15,8,18,14,25,20,28});
	}

public Rectangle fill(int c,int wid,int x,int y,Graphics g,openStudio s)
	{
	Polygon p=new Polygon();

  	double dx=(x-s.st[c][0]);
	double dy=(y-s.st[c][1]);
	double d=Math.sqrt((dx*dx)+(dy*dy));

	// Setting d to 1 avoids dividing by zero when the point has not moved.
	if(d==0)
		{
		d=1.0;
		}

	p.addPoint(x,y);
	p.addPoint(s.st[c][0],s.st[c][1]);
	p.addPoint(s.st[c][2],s.st[c][3]);

	// Sets the side point wid pixels out from the previous point, at right angles to the movement.
	s.st[c][2]=(int) (s.st[c][0]+(wid*((y-s.st[c][1])/d)));
  	s.st[c][3]=(int) (s.st[c][1]-(wid*((x-s.st[c][0])/d)));
	p.addPoint(s.st[c][2],s.st[c][3]);

	s.st[c][2]+=(x-s.st[c][0]);
	s.st[c][3]+=(y-s.st[c][1]);

	p.addPoint(s.st[c][2],s.st[c][3]);
	p.addPoint(x,y);
	// Points are taken in pairs, so each pair draws one separate line rather than a closed
	// outline.
	for(int c1=0;c1<p.npoints;c1+=2)
		{
		g.drawLine(p.xpoints[c1],  p.ypoints[c1], p.xpoints[c1+1],p.ypoints[c1+1]);
		}

	s.st[c][0]=x;
	s.st[c][1]=y;
	Rectangle r=p.getBounds();
	r.grow(1,1);
	return (r);
	}
}
