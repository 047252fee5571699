/*
 * An icon panel holding a 16 by 16 map of 0s and 1s with a name, host, size, year and position.
 * paint draws it in one of three styles chosen by paintMode, getNums packs the map into text, and
 * refresh highlights the icon and reports its position to Env.writeIconURL.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class icon extends Panel
{
int map[][] = new int [16][16];
int paintMode=0;
int size = 0;
String name = "";
String host="";
int xpos=0,ypos=0;
int wid=0;
String bm = null;
String year = null;

public int getPaintMode()
	{
	return(paintMode);
	}

public void paintMode(int p)
	{
	paintMode=p;
	}

public String getHost()
	{
	return(host);
	}

public String getFileName()
	{
	System.out.println(name+"@"+host);
	return(name+"@"+host);
	}

public int getFileSize()
	{
	return(size);
	}

public int getX()
	{
	return(xpos);
	}

public int getY()
	{
	return(ypos);
	}

public void setX(int x)
	{
	xpos=x;
	}

public void setY(int y)
	{
	ypos=y;
	}

/**
 * Without a bitmap, map stays all zeros; otherwise the first 16 by 16 cells of bmap are copied.
 */
public icon(int x,int y,int s,String n,String h,String year,int bmap[][])
	{
	int c1,c2;

	name=n;
	host=h;
	xpos=x;
	ypos=y;
	size=s;
	this.year=year;
	if(bmap!=null)
		{
		for(c1=0;c1<16;c1++)
			{
			for(c2=0;c2<16;c2++)
				{
				map[c1][c2]=bmap[c1][c2];
				}	
			}	
		}
	}

public String getNums()
	{
	int c1,c2;
	long bits=0;
	String retval="";

	// Each pass packs two rows into one long: row c1 in bits 0 to 15 and row c1+1 in bits 16 to
	// 31, column c2 at bit c2. With only column 0 set in both rows the value is 1+65536=65537;
	// eight passes give eight comma-separated numbers.
	for(c1=0;c1<15;c1+=2)
		{
		bits=0;
		for(c2=0;c2<16;c2++)
			{
			if(map[c1][c2]==1)
				{
				bits+=(1L<<c2);
				}
			if(map[c1+1][c2]==1)
				{
				bits+=(1L<<(c2+16L));
				}
			}	
		retval+=Long.toString(bits);
		if(c1<14)
			{
			retval+=",";
			}
		}
	return(retval);
	}

public void update(Graphics g)
	{
	paint(g);
	}

public void paint(Graphics g)
	{
	int c1,c2;
	int xp,yp;

	if(paintMode==0)
		{
		// Centres the 16-pixel bitmap in the panel width; a line from a point to itself sets one
		// pixel.
		xp=(wid-16)>>1;
		g.fillRect(xp,0,16,16);
		g.setColor(Color.white);
		for(c1=0;c1<16;c1++)
			{
			for(c2=0;c2<16;c2++)
				{
				if(map[c1][c2]==1)
					{
					g.drawLine(xp+c2,c1,xp+c2,c1);
					}
				}
			}	
		g.setColor(Color.gray);
		g.drawString(name,0,25);
		}
	else if(paintMode==1)
		{
// selected 
		g.drawRect(0,0,wid-1,getSize().height-1);
		}
	else if(paintMode==2)
		{
		xp=(wid-16)>>1;
// selected and mouse over
		g.setColor(Color.white);
		g.fillRect(xp,0,16,16);
		g.setColor(Color.black);
		for(c1=0;c1<16;c1++)
			{
			for(c2=0;c2<16;c2++)
				{
				if(map[c1][c2]==1)
					{
					g.drawLine(xp+c2,c1,xp+c2,c1);
					}
				}
			}
		g.setColor(Color.white);
		g.drawString(name,0,25);
		}
	}

// call to send the coords to the server
public void refresh()
	{
	paintMode=2;
	// update for visual cue
	repaint();

	try
		{
		URL url=new URL(Env.writeIconURL+"?file="+URLEncoder.encode(getFileName())+"&x="+xpos+"&y="+ypos+"&year="+year);

		URLConnection conn = url.openConnection();
		conn.setDoOutput(false);
		conn.setDoInput(false);
		conn.setUseCaches(false);
		conn.connect();
		// Opening the stream sends the request; the reply is not read and any failure is only
		// printed.
		InputStream istr=url.openStream();

		istr.close();
		}
	catch(Exception e)
		{
		e.printStackTrace();
		}
	}

}
