/*
 * Plays back a recorded drawing fetched from a server, on a thread the constructor starts itself.
 * The URL carries the encoded name, the year and the running Java version. run reads the gzip
 * stream one record at a time and hands each record to the studio or the drawing panel, with
 * but.start and but.stop around the whole playback.
 */
import java.awt.Graphics;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.zip.GZIPInputStream;

public class readAnim extends Thread
{
	playBut but;
	Graphics g;
	drawPanel dp;
	openStudio ops;
	URL url;

	public readAnim(openStudio o, playBut b, String s, String yr)
	{
		ops = o;
		dp = ops.dp;
		g = dp.g;

		s = URLEncoder.encode(s);

		try {
			url = new URL(Env.readAnimURL + "?fname=" + s+"&year="+yr+"&version="+System.getProperty("java.version"));
		} catch (MalformedURLException e) { e.printStackTrace(); }

		but = b;
		start();
	}

	DataInputStream is = null;

	public void run()
	{
		byte[] record = new byte[10000];
		byte[] clen = new byte[2];

		but.start();

		try {
			is = new DataInputStream(new BufferedInputStream(new GZIPInputStream(url.openStream())));

			// skip the header line
			is.readLine();

			while (is != null)
			{
				if (is != null)
					is.readFully(clen);

				// Each record starts with a big-endian two-byte length: bytes 1 and 44 give 300,
				// while a first byte above 127 gives a negative length and ends playback.
				int len = (clen[0] << 8) | (clen[1] & 0xff);

				if (len < 3 || len > 10000)
				{
					System.out.println("Stopping because clen="+len);
					break;
				}

				if (is != null)
					is.readFully(record, 0, len);

				if (record == null || record[0] == 'c')
				{
					dp.myGetGraphics();
				} else
					ops.handleStroke(record, len);

				try {
					// Pause between records so playback is paced rather than instant.
					Thread.sleep(15);
				} catch (InterruptedException e) {
					continue;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null)
					is.close();
				is = null;
			} catch (IOException e) { is = null; }
		}

		but.stop();

		dp.repaint();
	}
}
