/*
 * A brush that draws the segment from the stored point in os.st[num] to the new point plus a copy
 * shifted wid pixels sideways; st[num][2..3] keep the previous shifted end so each call joins it
 * to the new one.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class nlegs extends dStroke 
{

public void init(int num,int size,int x,int y,openStudio os)
	{
	os.st[num][0]=x;
	os.st[num][1]=y;
	os.st[num][2]=x;
	os.st[num][3]=y;
	}

public void finish(int num,int size,int x,int y,Graphics g,openStudio os)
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

public Rectangle fill(int num,int wid,int x,int y,Graphics g,openStudio os)
	{
	Polygon p=new Polygon();

  	double dx=(x-os.st[num][0]);
	double dy=(y-os.st[num][1]);
	double d=Math.sqrt((dx*dx)+(dy*dy));

	// With no movement the offsets become zero instead of dividing by zero.
	if(d==0)
		{
		d=1.0;
		}

	p.addPoint(x,y);
	p.addPoint(os.st[num][0],os.st[num][1]);
	p.addPoint(os.st[num][2],os.st[num][3]);

	os.st[num][2]=(int) (os.st[num][0]+(wid*((y-os.st[num][1])/d)));
  	os.st[num][3]=(int) (os.st[num][1]-(wid*((x-os.st[num][0])/d)));
	p.addPoint(os.st[num][2],os.st[num][3]);

	os.st[num][2]+=(x-os.st[num][0]);
	os.st[num][3]+=(y-os.st[num][1]);

	p.addPoint(os.st[num][2],os.st[num][3]);
	p.addPoint(x,y);
	// Six points give three segments, (0,1), (2,3) and (4,5); from (0,0) to (10,0) with wid 5 the
	// shifted points are (0,-5) and (10,-5), and (10,-5) is kept for the next call.
	for(int c1=0;c1<p.npoints;c1+=2)
		{
		g.drawLine(p.xpoints[c1],  p.ypoints[c1], p.xpoints[c1+1],p.ypoints[c1+1]);
		}

	os.st[num][0]=x;
	os.st[num][1]=y;
	Rectangle r=p.getBounds();
	// Growing by one keeps pixels on the far edge inside the returned area.
	r.grow(1,1);
	return (r);
	}
}
