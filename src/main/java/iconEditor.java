/*
 * A window for editing an icon's bitmap: its iconCanvas changes the icon's map directly, ok sends
 * the packed map to Env.writeIconURL and hides the window, and cancel copies the saved map back
 * before hiding. With a null layout each child needs setBounds, and the frame is centred on the
 * screen.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class iconEditor extends Frame implements MouseListener
{
iconCanvas ican=null;
icon i;

public iconEditor(icon ic)
	{
	int wid=290,height=390;

	setBackground(Color.black);

	i=ic;

	setLayout(null);


	ican = new iconCanvas(ic);
	ican.addMouseMotionListener(ican);
	ican.addMouseListener(ican);
	add(ican);
	ican.setBounds(0,0,wid-10,height-80);

	okBut okb = new okBut(80,50,this);
	okb.addMouseListener(this);
	add(okb);
	okb.setBounds(60,320,80,50);

	cancelBut cancelb = new cancelBut(80,50,this);
	cancelb.addMouseListener(this);
	add(cancelb);
	cancelb.setBounds(160,324,80,50);
	
	setBounds(getToolkit().getScreenSize().width/2-wid/2,getToolkit().getScreenSize().height/2-height/2,wid,height);
	setVisible(true);
	}

public void mouseReleased(MouseEvent evt) { }
public void mouseEntered (MouseEvent evt)  { }
public void mouseExited  (MouseEvent evt)  { }
public void mouseClicked (MouseEvent evt) { }

public void mousePressed (MouseEvent evt) 
	{
	Component c1;

	// Failures on the ok path are only printed; the window closes either way.
	if(evt.getSource() instanceof okBut)
		{
		try
			{
			URL url=new URL(Env.writeIconURL+"?file="+URLEncoder.encode(i.getFileName())+"&year="+i.year+"&nums="+i.getNums());

			URLConnection conn = url.openConnection();
			conn.setDoOutput(false);
			conn.setDoInput(false);
			conn.setUseCaches(false);
			conn.connect();
			// connect() alone sends no request; opening the stream does, as in icon.refresh.
			url.openStream().close();
			}
		catch(Exception e)
			{
			e.printStackTrace();
			System.out.println(i.getFileName()+"   "+i.getNums());
			}
		i.repaint();
		// The editor is itself a Frame, so this first branch hides it and returns.
		c1=this;
		if(c1 instanceof Frame)
			{
			c1.setVisible(false);
			return;
			}
		else if(((c1=c1.getParent())!=null))
			{
			if(c1 instanceof Frame)
				{
				c1.setVisible(false);
				}
			return;
			}
		}
	else if(evt.getSource() instanceof cancelBut)
		{
		Component c2;
		// Edits already went into the icon's map while drawing, so they are undone here before
		// hiding.
		ican.restore();
		c1=this;
		if(c1 instanceof Frame)
			{
			c1.setVisible(false);
			return;
			}
		else if(((c2=c1.getParent())!=null))
			{
			if(c2 instanceof Frame)
				{
				c2.setVisible(false);
				}
			return;
			}
		}
	}
}
