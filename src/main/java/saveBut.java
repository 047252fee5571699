/*
 * Canvas button that paints a fixed icon and opens a save dialog on release. Entering it sets a
 * status message and a hand cursor; leaving it restores the status text.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class saveBut extends Canvas implements MouseListener
{
	/**
	 * mode becomes OVERANIM on entry and goes back to NORMAL on exit and after every paint.
	 */
	public static final int NORMAL = 1, OVERANIM = 2;
	chatFrame chat = null;
	openStudio ops;
	int mode;

	public saveBut(openStudio o)
	{
		ops = o;
		mode = NORMAL;
	}

	public void paint(Graphics g)
	{
		g.setColor(Color.black);
		g.fillRect(0, 0, getSize().width, getSize().height);

		g.setColor(Color.lightGray);
		g.fill3DRect(1, 1, getSize().width - 2, getSize().height - 3, true);
		g.fill3DRect(2, 2, getSize().width - 4, getSize().height - 5, true);

		g.setColor(Color.white);
		g.drawLine(25,6,25,25);
		g.drawLine(8,16,21,16);
		g.drawLine(21,6,21,15);
		g.drawLine(8,20,21,20);
		g.drawLine(5,25,7,25);
		g.drawLine(8,26,21,26);
		g.drawLine(22,25,24,25);

		g.setColor(Color.gray);
		g.drawLine(5,6,5,25);
		g.drawLine(8,6,8,16);
		g.drawLine(5,6,25,6);
		g.drawLine(8,20,8,25);
		g.drawLine(21,20,21,25);

		g.fillRect(11,22,2,3);
		g.fillRect(23,8,2,2);
		mode = NORMAL;
	}

	public void mouseEntered(MouseEvent e)
	{
		mode = OVERANIM;
		ops.usrLab.setText(Env.SAVE_MSG);
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		// Also sets the hand cursor on the enclosing frame; mouseExited resets both.
		ops.getFrame().setCursor(Cursor.HAND_CURSOR);
	}

	public void mouseExited(MouseEvent e)
	{
		mode = NORMAL;
		ops.usrLab.revertText();
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		ops.getFrame().setCursor(Cursor.DEFAULT_CURSOR);
	}

	public void addText(String nick)
	{
		// Does nothing while chat is null, its initial value.
		if (chat != null)
			chat.addText(nick);
	}

	public void mouseReleased(MouseEvent e)
	{
		// Each release creates a new dialog, which shows itself from its constructor and acts as
		// its own window, mouse and key listener.
		saveDlg sd = new saveDlg();
		sd.addWindowListener(sd);
		sd.addMouseListener(sd);
		sd.addKeyListener(sd);
	}

	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseClicked(MouseEvent e)
	{
	}
}
