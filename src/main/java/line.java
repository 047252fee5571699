/*
 * A round-ended line brush: each fill call draws a wid-wide quad from the point stored in
 * os.st[num] to the new point, with a disc on each end, then stores the new point.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class line extends dStroke 
{

public void init(int num,int size,int x,int y,openStudio os)
	{
	os.st[num][0]=x;
	os.st[num][1]=y;
	}

public void finish(int num,int size,int x,int y,Graphics g,openStudio os)
	{
	}

public byte getTool()
	{
	return(Env.LINE);
	}

public byte[] getIcon()
	{
	return(new byte[] {10,6,7,15,11,22,20});
	}

public Rectangle fill(int num,int wid,int x,int y,Graphics g,openStudio os)
	{
	Polygon p=new Polygon();
	float w=Math.max(wid>>1,1);
	float msx=0,msy=0;
	float dx=(x-os.st[num][0]);	// delta x
	float dy=(y-os.st[num][1]);	// delta y
	float d=(float)Math.sqrt((double)(dx*dx)+(dy*dy));
	
	if(d==0)
		{
		msx=w;
		}
	else
		{
		// msx and msy form a perpendicular of length w; from (0,0) to (10,0) with wid 4, msx=0 and
		// msy=2, giving corners (0,-2), (0,2), (10,2), (10,-2). The d==0 and dy==0 branches avoid
		// dividing by zero.
		msx=w*(y-os.st[num][1])/d;
		}

	if(dy==0)
		{
		msy=w;
		}
	else
		{
		msy=-msx*dx/dy;
		}

	p.addPoint(Math.round(os.st[num][0]-msx),Math.round(os.st[num][1]-msy));
	p.addPoint(Math.round(os.st[num][0]+msx),Math.round(os.st[num][1]+msy));
	p.addPoint(Math.round(x+msx),Math.round(y+msy));
	p.addPoint(Math.round(x-msx),Math.round(y-msy));

	// make it stylized 
	g.fillOval((int)(x-w),(int)(y-w),wid,wid);
	g.fillOval((int)(os.st[num][0]-w),(int)(os.st[num][1]-w),wid,wid);

	g.fillPolygon(p);
	os.st[num][0]=x;
	os.st[num][1]=y;
	return (new Rectangle((int)(x-w),(int)(y-w),wid,wid).union(p.getBounds()));
	}
}
