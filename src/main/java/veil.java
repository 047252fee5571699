import java.awt.Graphics;
import java.awt.Rectangle;

public class veil extends dStroke {
	public void init(int num,int size, int x,int y, openStudio os)
		{  }
	public void finish(int num,int size, int x,int y, Graphics g,openStudio os)
		{ }
	public byte getTool() {return(Env.VEIL);}
	public byte[] getIcon() {
		return new byte[] {7,6,5,8,9,10,14,13,20,19,24};
	}
	public Rectangle fill(int num,int size,int x,int y,
				Graphics g,openStudio os)
	{
	  int half = size >> 1;

	  /* top left corner, shifted by one on odd coordinates */
	  int s1,s2,s3,s4;
	  // Odd coordinates move the corner by one pixel so the hatch lines up with the 2 px step.
	  s1 = (x % 2 == 0) ? x - half : x - half + 1;
	  s3 = (y % 2 == 0) ? y - half : y - half + 1;
	  s2 = s1 + size;
	  s4 = s3 + size;

	  /* diagonal hatching from both opposite corners of the square */
	  int y0;
	  // Hatches from the top-left and bottom-right corners; the break falls between the two, so
	  // the last step draws only the top-left line.
	  for (y0 = 0; ; y0+=2)
	    {
	      g.drawLine(s1+y0,s3,s1,s3+y0);
	      if (y0 >= size) break;
	      g.drawLine(s2,s4-y0,s2-y0,s4);
	    }
	  // The extra 2 covers line pixels on the right and bottom edges.
	  return(new Rectangle(s1,s3,size+2,size+2));
	}
}
