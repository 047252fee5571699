/*
 * A random hatch brush: init stores the start point in os.st[num], and each fill call fills a
 * polygon of point pairs that drift randomly from the stored point and the new point, then makes
 * the new point the stored one.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Random;

public class hatch extends dStroke 
{
private Random r = new Random();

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
	return(Env.HATCH);
	}

public byte[] getIcon()
	{
	return(new byte[] {10,12,12,18,18,12,12,18,18});
	}

public Rectangle fill(int num,int size,int x,int y,Graphics g,openStudio os)
	{
	int i;
	int addx=0,addy=0;
	int dx,dy;
	Polygon p=new Polygon();

	if(size<3)
		{
		size=3;
		}
	// The +1 keeps both modulo divisors nonzero when the pointer has not moved on an axis.
	dx=Math.abs(os.st[num][0]-x)+1;
	dy=Math.abs(y-os.st[num][1])+1;

	for(i=0;i<size;i+=2)
		{
		addx+=r.nextInt()%dx;
		addy+=r.nextInt()%dy;
		p.addPoint(x+addx,y+addy);
		p.addPoint(os.st[num][0]+addx,os.st[num][1]+addy);
		}	
	
	g.fillPolygon(p);
	os.st[num][0]=x;
	os.st[num][1]=y;
	return(p.getBounds());
	}

}
