/*
 * An open button that draws a 4 by 4 grid of small boxes and highlights the box nearest the
 * pointer; releasing it opens an openDlg or brings the visible one to the front. mode picks what
 * paint draws and returns to NORMAL after every paint, so handlers set it before each repaint.
 * update skips clearing, so a highlight repaint changes only two boxes.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class openBut extends Canvas implements MouseListener,MouseMotionListener
{
public static final int NORMAL=1;
public static final int OVERANIM=2;
public static final int OUT=3;
int mode;
chatFrame chat = null;
openStudio ops;
int x,y;
int ox=4,oy=4;
openDlg od=null;

public openBut(openStudio o)
	{
	ops=o;
	mode=NORMAL;
	}	
	
public void paint(Graphics g)
	{
	// The old highlight at (ox,oy) is painted gray again before the new one is drawn.
	if(mode==OVERANIM)
		{
		g.setColor(Color.gray);
		g.fill3DRect(ox,oy,4,4, true);

		g.setColor(Color.darkGray);
		// The pointer snaps to the box origins 4, 10, 16 or 22; x=12 gives 10.
		if(x<9)
			{
			x=4;
			}
		else if(x<15)
			{
			x=10;
			}
		else if(x<21)
			{
			x=16;
			}
		else
			{
			x=22;
			}

		if(y<9)
			{
			y=4;
			}
		else if(y<15)
			{
			y=10;
			}
		else if(y<21)
			{
			y=16;
			}
		else
			{
			y=22;
			}

		g.fill3DRect(x,y,4,4, true);
		ox=x;
		oy=y;
		}
	else if(mode==OUT)
		{
		g.setColor(Color.gray);
		g.fill3DRect(ox,oy,4,4, true);
		ox=4;
		oy=4;
		}
	else
		{
		g.setColor(Color.black);
		g.fillRect(0,0,getSize().width,getSize().height);

		g.setColor(Color.lightGray);
		g.fill3DRect(1,1,getSize().width-2,getSize().height-3,true);
		g.fill3DRect(2,2,getSize().width-4,getSize().height-5,true);

		// 4x4 grid of boxes
		g.setColor(Color.gray);
		g.fill3DRect(4,4,4,4, true);
		g.fill3DRect(10,4,4,4, true);
	
		g.fill3DRect(16,4,4,4, true);
		g.fill3DRect(22,4,4,4, true);
		
		g.fill3DRect(4,10,4,4, true);
		g.fill3DRect(10,10,4,4, true);
	
		g.fill3DRect(16,10,4,4, true);
		g.fill3DRect(22,10,4,4, true);
		
		g.fill3DRect(4,16,4,4, true);
		g.fill3DRect(10,16,4,4, true);
	
		g.fill3DRect(16,16,4,4, true);
		g.fill3DRect(22,16,4,4, true);
		
		g.fill3DRect(4,22,4,4, true);
		g.fill3DRect(10,22,4,4, true);
	
		g.fill3DRect(16,22,4,4, true);
		g.fill3DRect(22,22,4,4, true);
		}
	mode=NORMAL;
	}

 public void update(Graphics g) 
	{
	paint(g);
	}

public void mouseEntered(MouseEvent evt)
	{
	mode=OVERANIM;
	ops.usrLab.setText(Env.OPEN_MSG);  
	setCursor(new Cursor(Cursor.HAND_CURSOR));
	}


public void mouseMoved(MouseEvent evt)
	{
	mode=OVERANIM;
	x=evt.getX();
	y=evt.getY();
	repaint();
	}


public void mouseClicked(MouseEvent evt){ }
/**
 * NORMAL redraws the whole button, which also clears any highlight.
 */
public void mouseExited(MouseEvent evt)
	{
	mode=NORMAL;
	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	ops.usrLab.revertText(); 
	repaint();
	}

public void mouseDragged(MouseEvent evt){}
public void addText(String s)
	{
	if(chat!=null)
		{
		chat.addText(s);
		}
	}

public void mousePressed(MouseEvent evt)
	{
	}


public void mouseReleased(MouseEvent evt)
	{

	// A visible dialog is reused; otherwise a new one is made and registered as its own window
	// listener.
	if(od!=null && od.isVisible())
		{
		od.toFront();
		}
	else
		{
		od=new openDlg(ops);
		od.addWindowListener(od);
		}
	}
}
