/**
 * Builds one stroke message in a 10000-byte buffer: init writes a 12-byte header, addPoint appends
 * 16-bit big-endian coordinates, and export fills the length prefix and passes the bytes to the
 * connection.
 */
public class itemList 
{
private byte buf[] = new byte[10000];
private int headsize = 12;

public int init(int x,int y,int type,int tool,int ph,int rd,int g,int b)
	{
	buf[2]=(byte)tool;
	buf[3]=0;
	buf[4]=(byte)((type!=501)?-1:ph);
	buf[5]=(byte)(x>>8);
	buf[6]=(byte)(x & 0xff);
	buf[7]=(byte)(y>>8); 
	buf[8]=(byte)(y & 0xff);
	buf[9]=(byte)rd;
	buf[10]=(byte)g;
	buf[11]=(byte)b;
	return(headsize);
	}

public void export(int cnt, connection c)
	{
	if(cnt<headsize)
		{
		System.out.println ("cnt less than 10:  "+cnt);
		if(c!=null)
			{
			c.close();
			}
		return;
		}
	// The prefix excludes its own two bytes: cnt=20 stores 18 and sends 20 bytes.
	cnt-=2;
	buf[0]=(byte)((cnt>>8)&0xff);
	buf[1]=(byte)((cnt)&0xff);
	
	if(c!=null)
		{
		c.sendStroke (buf,cnt+2);
		}
	}

public int addPoint(int pos,int x, int y, int eod)
	{
	if(pos<buf.length-1)
		{
		buf[pos++]=(byte)eod;
		}
	return(addPoint(pos,x,y));
	}
	

public int addPoint(int pos,int x, int y)
	{
	// Near the buffer's end the point is dropped and pos comes back unchanged.
	if(pos<buf.length-4)
		{
		buf[pos++]=(byte)(x>>8);
		buf[pos++]=(byte)(x & 0xff);
		buf[pos++]=(byte)(y>>8); 
		buf[pos++]=(byte)(y & 0xff);
		}
	return(pos);
	}
}
