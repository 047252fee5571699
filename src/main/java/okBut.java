/*
 * An ok button canvas using the old event callbacks: paint draws a fixed 68 by 28 pixel set of
 * white rounded borders and line-drawn letters, and entering or leaving changes the cursor of the
 * frame passed in.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;

class okBut extends Canvas
 {
 public String label = "ok";
 Rectangle bounds;
 Frame f=null;
public okBut(int w,int h,Frame f0) 
	{
	bounds = new Rectangle(0,0,w,h);
	f=f0;
 	}

 public void update(Graphics g) {
 	paint(g);
	}

public void paint(Graphics g) 
	{
	g.setColor(Color.white);
	g.drawRoundRect(0,0,67,27,15,15);

	g.drawRoundRect(0,0,67,27,16,16);
	g.drawRoundRect(1,1,65,25,14,14);
	g.drawRoundRect(2,2,63,23,11,11);
	g.drawRoundRect(4,4,59,19,8,8);

	g.fillRect(34,9,2,9);
	g.drawRoundRect(26,9,5,8,3,3);
	g.drawLine(27,10,27,16);
	g.drawLine(30,10,30,16);

	g.drawLine(36,12,39,9);
	g.drawLine(36,13,40,9);
	g.drawLine(36,13,40,17);
	g.drawLine(36,14,39,17);
	}

/**
 * Returning true marks the event handled.
 */
public boolean mouseEnter(Event e,int x,int y){
	if(f!=null)
		{
		f.setCursor(Frame.HAND_CURSOR);
		}
	return true;
	}

public boolean mouseExit(Event e,int x,int y){
	if(f!=null)
		{
		f.setCursor(Frame.DEFAULT_CURSOR);
		}
	return true;
	}
 }
