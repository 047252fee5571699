import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Ring from the press point to the pointer; square's init and finish give it the outline preview
 * on the screen (except in slot 19) and the solid ring on finish.
 */
public class circle extends square {
	public byte getTool() {return(Env.CIRCLE);}
	public byte[] getIcon() {
	  return new byte[] {3,6,6,26,26};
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
	  	  // Outer and inner outlines of the ring, a stroke size apart.
	  	  tmp_g.drawOval(lx-(size>>1),ly-(size>>1),
	 		 (size>>1)+(size>>1)+dx,dy+(size>>1)+(size>>1));
	  	  tmp_g.drawOval(lx+(size>>1),ly+(size>>1),
		  	 (dx-(size>>1)-(size>>1)),(dy-(size>>1)-(size>>1)));
		}
	  else /* draw me at once */
		{
			// A ring size thick, centred on the ellipse, drawn as nested outlines whose widths
			// step by one pixel, so no gaps show between them.
			for (int i = 0; i < Math.max(size+size,1); i++)
				g.drawOval(lx-size/2+i/2,ly-size/2+i/2,dx+size-i,dy+size-i);
		}
	  return(r);
	}
}
