/*
 * A centred grey text label that can store a text with saveText and return to it with revertText;
 * the constructor stores its first text.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class label extends Canvas
{
String str="";
String old="";
boolean down=false;

 public label(String s) {
  	setBackground(Color.black);
	str=s;
	old=str;
	}

 public void paint(Graphics g) {
 int w = getFontMetrics(getFont()).stringWidth(str);
 	g.clearRect(0, 0,getSize().width,getSize().height);
 	g.setColor(Color.gray);
 	g.drawString(str,(getSize().width-w)/2,20);
	}

public void setText(String s)
	{
	// A null text keeps the current one, but the label still repaints.
	if(s!=null)
		{
		str=s;
		}
	repaint();
	}

public String getText()
	{
	return(str);
	}

public void saveText(String s)
	{
	old=s;
	}

public void revertText()
	{
	str=old;
	repaint();
	}
}
