/*
 * Canvas slider that sets the drawing panel's tool size from the pointer's x position and shows
 * that size as concentric circles and in the status label. Pressing or dragging maps x to a size,
 * repaints at once and updates the label; leaving, or releasing outside, restores the label.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class sizePicker extends Canvas implements MouseListener, MouseMotionListener
{
	drawPanel dp;
	Polygon p;
	int width, height;
	static final Color myGray = new Color(94, 94, 94);

	public sizePicker(drawPanel panel, int x, int y, int w, int h)
	{
		setBackground(Color.black);
		dp = panel;
		width = w;
		height = h;
		setBounds(x, y, width, height);

		// draw mountain
		p = new Polygon();

		p.addPoint(8, 1);

		p.addPoint(w-1, h-3);

		p.addPoint(w-1, 1);
	}

	public void paint(Graphics g)
	{
		// Circles are drawn for tSize plus one: tSize 9 gives diameters 10, 6 and 2.
		int mult = dp.tSize;

		mult++;

		g.setColor(Color.black);
		g.fillPolygon(p);

		// draw indicator rope.
		g.setColor(Color.darkGray);

		g.drawLine(9, 38, 9, height-4);
		g.drawLine(width-69, height-4, 9, height-4);

		g.setColor(Color.gray);
		g.drawLine(9, 38, width-69, height-4);

		int half = mult >> 1;
		// draw sticker
		for(int i=0;i<half;i+=2)
			g.drawOval(13 + mult + i, 4 + i, mult - 2*i, mult - 2*i);

		g.setColor(Color.lightGray);
		g.drawLine(9, 0, width, 0);

		g.setColor(myGray);
		g.drawLine(width-1, 2, width-1, height-4);
	}

	public void mousePressed(MouseEvent e)
	{
		int x = e.getX();

		x -= 10;

		if (x < 1)
		{
			dp.tSize = 1;
		} else if (x > 190)
			dp.tSize = 127;
		else
			dp.tSize = x - (x / 3);

		Graphics g = getGraphics();
		paint(g);
		g.dispose();

		dp.os.usrLab.setText(Env.SIZE_MSG + ": " + Integer.toString(dp.tSize));
	}

	public void mouseDragged(MouseEvent e)
	{
		mousePressed(e);
	}

	public void mouseClicked(MouseEvent e)
	{
	}

	public void mouseMoved(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
		int x = e.getX();
		int y = e.getY();

		// A release inside keeps the size on the label; only a release outside restores the
		// previous text.
		if (x > getSize().width || y > getSize().height || x < 0 || y < 0)
			dp.os.usrLab.revertText();
	}

	public void mouseEntered(MouseEvent e)
	{
		dp.os.usrLab.setText(Env.SIZE_MSG + ": " + Integer.toString(dp.tSize));
	}

	public void mouseExited(MouseEvent e)
	{
		dp.os.usrLab.revertText();
	}
}
