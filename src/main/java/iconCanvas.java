/*
 * An editing canvas that draws a shared icon's map at 16 times scale and edits that map in place.
 * The constructor copies the starting map into bak so restore can undo every change; a press
 * toggles one cell and a drag paints the same value across the cells it passes.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class iconCanvas extends Canvas implements MouseListener,MouseMotionListener
{
icon ic;
int curCol=0;
int xOff=16,yOff=50;
int bak[][]=new int[16][16];

public iconCanvas(icon i)
	{
	int c1,c2;

	ic=i;
	setBackground(Color.black);

	for(c1=0;c1<16;c1++)
		{
		for(c2=0;c2<16;c2++)
			{
			bak[c1][c2]=ic.map[c1][c2];
			}
		}
	}

public void paint(Graphics g)
	{
	int c1,c2;
	int r=0;

	g.fillRect(xOff,yOff,256,256);
	g.setColor(Color.white);
	g.drawRect(xOff-2,yOff-2,259,259);

	for(c1=0;c1<16;c1++)
		{
		for(c2=0;c2<16;c2++)
			{
			if(ic.map[c1][c2]==1)
				{
				g.fillRect((c2<<4)+xOff,(c1*16)+yOff,16,16);
				}
			}
		}
	}

public void restore()
	{
	int c1,c2;

	for(c1=0;c1<16;c1++)
		{
		for(c2=0;c2<16;c2++)
			{
			ic.map[c1][c2]=bak[c1][c2];
			}
		}
	}

public void mouseClicked(MouseEvent evt)
	{
	}

public void mouseMoved(MouseEvent evt)
	{
	}

public void mouseExited(MouseEvent evt)
	{
	}

public void mouseEntered(MouseEvent evt)
	{
	}

public void mouseReleased(MouseEvent evt)
	{
	}

public void mousePressed(MouseEvent evt)
	{
	int x=evt.getX();
	int y=evt.getY();
	int column,row;

	// The pointer offset is divided by 16 and clamped to 0..15, so points outside the grid hit the
	// nearest edge cell; y=yOff+37 gives row 2. curCol keeps the value set here so the following
	// drag paints with it.
	row=Math.min(Math.max(0,(y-yOff)>>4),15);
	column=Math.min(Math.max(0,(x-xOff)>>4),15);
	curCol=(ic.map[row][column]==1)?0:1;
	ic.map[row][column]=curCol;
	repaint(xOff+(column*16),yOff+(row*16),16,16);
	}
	
public void mouseDragged(MouseEvent evt)
	{
	int x=evt.getX();
	int y=evt.getY();
	int column,row;

	row=Math.min(Math.max(0,(y-yOff)>>4),15);
	column=Math.min(Math.max(0,(x-xOff)>>4),15);
	ic.map[row][column]=curCol;
	repaint(xOff+(column*16),yOff+(row*16),16,16);
	}
}
