/*
 * Small window that asks for a name and sends it to the save URL as a query string. The
 * constructor places the text field, the prompt label and the OK and Cancel buttons at fixed
 * positions with a null layout, then centres a 400 by 300 window on the screen and shows it. Enter
 * in the field or a press on OK calls sendIt, while Cancel hides and disposes the window.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class saveDlg extends Frame implements KeyListener, MouseListener, WindowListener
{
	TextField tf;

	public saveDlg()
	{
		super(Env.SAVE_MSG);
		this.setLayout(null);
		int w = 400, h = 300;

		setFont(Env.font);
		setBackground(Color.black);
		setForeground(Color.gray);

		tf = new TextField();
		tf.addKeyListener(this);
		tf.setBounds(160, 112, 160, 34);
		add(tf);

		Component c1 = new label(Env.NAME_QUERY_MSG);
		c1.setBounds(90, 65, 300, 35);
		add(c1);

		c1 = new okBut(70, 50, this);
		add(c1);
		c1.addMouseListener(this);
		c1.setBounds(160, 175, 80, 50);

		c1 = new cancelBut(80, 50, this);
		c1.addMouseListener(this);
		add(c1);
		c1.setBounds(260, 179, 80, 50);
		setBounds(getToolkit().getScreenSize().width/2 - w/2, getToolkit().getScreenSize().height/2 - h/2,w, h);
		setVisible(true);
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
		// Enter sends; any other key cuts text over 20 characters back to 20, with the caret at
		// index 19.
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			sendIt();
		else if (tf.getText().length() > 20)
		{
			tf.setText(tf.getText().substring(0, 20));
			tf.setCaretPosition(19);
		}
	}

	public void mouseClicked(MouseEvent e)
	{
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
		if (e.getSource() instanceof okBut)
			sendIt();
		else if (e.getSource() instanceof cancelBut)
		{
			this.hide();
			this.dispose();
		}
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}

	public void windowClosing(WindowEvent e)
	{
		// Closing hides and disposes the window, as Cancel does.
		setVisible(false);
		dispose();
	}

	public void windowClosed(WindowEvent e)
	{
	}

	public void sendIt()
	{
		if (tf.getText() == null)
			return;

		// Characters that could break the query string are replaced, so "my pic!" becomes
		// "my_pic_" and "a*b" becomes "axb".
		String act = tf.getText().trim().replace(' ', '_').replace('&', '_').replace(';', '_').replace('*', 'x');
		act = act.replace('$', 'S');
		act = act.replace('!', '_');
		act = act.replace('-', '_');

		try {
			URL url = new URL(Env.saveClipURL + "?" + URLEncoder.encode(act));
			URLConnection conn = url.openConnection();
			conn.setDoOutput(false);
			conn.setUseCaches(false);
			conn.connect();
			// Opening and closing the stream sends the request without reading the reply; failures
			// are only printed, and the window hides and is disposed either way.
			conn.getInputStream().close();
		} catch (Exception e) { e.printStackTrace(); }

		setVisible(false);
		dispose();
	}
}
