/*
 * A dotted tab that flips the tool picker to its next card when pressed, and shows or restores a
 * hint in the status label as the pointer enters or leaves.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class tpTab extends Canvas implements MouseListener
{
	toolPicker tp = null; boolean down = false; 
	public tpTab(toolPicker p)
	{
	  tp = p;
	}
	public void paint(Graphics g)
	{
	  g.setColor(Color.lightGray);
	  g.fill3DRect(0,0,getSize().width,getSize().height,true);
	  g.setColor(Color.gray);
	  // Gray dots every 3 pixels across and every 2 down, inset 2 pixels from the edges.
	  for (int i = 2; i < (getSize().width-2);i+=3)
	      for (int j = 2; j < (getSize().height-2); j+=2)
		  g.drawLine(i,j,i,j);
	}
	public void mousePressed(MouseEvent e)
	{ tp.nextCard(); }
	public void mouseReleased(MouseEvent e)
	{ }
	public void mouseClicked(MouseEvent e)
	{}
	public void mouseEntered(MouseEvent e)
	{ tp.os.usrLab.setText(Env.MORE_TOOLS_MSG); }
	public void mouseExited(MouseEvent e)
	{ tp.os.usrLab.revertText(); }
}
