/*
 * Draws a thick-framed rectangle from the press point that init stores in os.st[num] to the
 * current point. Outside slot 19, init takes a Graphics from os.dp so that fill can repaint the
 * panel and outline the frame's outer and inner edges as a preview. finish disposes that Graphics
 * before its own fill, so that call paints four solid bars into g.
 */
import java.awt.Graphics;
import java.awt.Rectangle;

public class square extends dStroke {
	Graphics tmp_g = null;
	Rectangle r = new Rectangle(0,0,0,0);

	public void init(int num,int size, int x,int y, openStudio os)
	{
		if (num == 19) {
			tmp_g=null;
			os.st[19][0] = x;
			os.st[19][1] = y;
		} else {
			tmp_g=os.dp.getGraphics();
			os.st[num][0] = x;
			os.st[num][1] = y;
		}
	}
	public void finish(int num,int size,int x,int y,Graphics g, openStudio os)
	{ if (tmp_g != null) tmp_g.dispose(); tmp_g=null;
	  // Only slot 0 records the end point, at position 12 right after the item list's header.
	  if (num==0) os.dp.cnt = os.dp.iList.addPoint(12,x,y);
	  fill(num,size,x,y,g,os);
	  if (num != 19) os.dp.repaint();
	}
	public byte getTool() {return(Env.SQUARE);}
	public byte[] getIcon() {
	  return new byte[] {3,6,6,24,24};
	}

	public Rectangle fill(int num,int size,int x,int y,
				Graphics g,openStudio myos)
	{
	  if (tmp_g != null) myos.dp.paint(tmp_g);
	  int lx = Math.min(x,myos.st[num][0]);
	  int ly = Math.min(y,myos.st[num][1]);
	  int dx = Math.abs(x-myos.st[num][0]);
	  int dy = Math.abs(y-myos.st[num][1]);

	  
	  if (tmp_g != null)
		{ tmp_g.setColor(g.getColor());
	  	  tmp_g.drawRect(lx-(size>>1),ly-(size>>1),
	 		 (size>>1)+(size>>1)+dx,dy+(size>>1)+(size>>1));
	  	  tmp_g.drawRect(lx+(size>>1),ly+(size>>1),
		  	 (dx-(size>>1)-(size>>1)),(dy-(size>>1)-(size>>1)));
		}
	  else /* draw me at once */
		{
			// E.g. start (10,10), end (50,30), size 4: the left bar is fillRect(8,8,4,24), the
			// right bar sits at x=48, and the top bar is (8,8,44,4).
			g.fillRect(lx-size/2,ly-size/2,size,dy+size);
			g.fillRect(lx-size/2+dx,ly-size/2,size,dy+size);
			g.fillRect(lx - size/2,ly - size/2,dx+size,size);
			g.fillRect(lx - size/2, ly - size/2 + dy,dx+size,size);
		}
	  return(r);
	}
}
