import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Random;

public class hatch extends dStroke 
{
private Random r = new Random();

public void init(int c,int x,int a,int b,openStudio s)
	{
	s.st[c][0]=a;
	s.st[c][1]=b;
	}

public void finish(int c,int x,int a,int b,Graphics g,openStudio s)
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

public Rectangle fill(int c,int num,int a,int b,Graphics g,openStudio s)
	{
	int x;
	int addx=0,addy=0;
	int dx,dy;
	Polygon p=new Polygon();

	if(num<3)
		{
		num=3;
		}
	dx=Math.abs(s.st[c][0]-a)+1;
	dy=Math.abs(b-s.st[c][1])+1;

	for(x=0;x<num;x+=2)
		{
		addx+=r.nextInt()%dx;
		addy+=r.nextInt()%dy;
		p.addPoint(a+addx,b+addy);
		p.addPoint(s.st[c][0]+addx,s.st[c][1]+addy);
		}	
	
	g.fillPolygon(p);
	s.st[c][0]=a;
	s.st[c][1]=b;
	return(p.getBounds());
	}

}
