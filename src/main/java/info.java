/*
 * A dark grey strip that shows the size and host of the icon passed to drawStats; a null icon, or
 * one whose year is the empty string, clears the text.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

class info extends Canvas
{
Rectangle bounds;
icon ic=null;
deskWin dw;

public info(deskWin d)
	{
	dw=d;
	}

 public void update(Graphics g) 
	{
	paint(g);
	}

public void paint(Graphics g) 
	{
	g.setColor(Color.darkGray);
	g.fillRect(0,0,getSize().width,getSize().height);

	if(ic!=null)
		{
		g.setColor(Color.white);
		g.drawString("Size: "+ic.getFileSize(),10,10);
		g.drawString("Host: "+ic.getHost(),100,10);
		}
	}

public void drawStats(icon c)
	{
	if(c!=null &&"".equals(c.year))
		{
		ic=null;
		}
	else
		{
		ic=c;
		}
	repaint();
	} 
}
