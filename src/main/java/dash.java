import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Dashed line as wide as the size; st[num] holds the last point in 0,1 and the length drawn so
 * far in 2, so the dashes run on from one segment to the next.
 */
public class dash extends dStroke {
 public void init(int num,int size,int x,int y,openStudio os) {
   os.st[num][0]=x;os.st[num][1]=y;os.st[num][2]=0;
 }
 public void finish(int num,int size,int x,int y,Graphics g,openStudio os) {}
 public byte getTool() { return Env.DASH; }
 public byte[] getIcon() { return new byte[] {3, 3,16,29,16}; }
 public Rectangle fill(int num,int size,int x,int y,Graphics g,openStudio os) {
  int x0=os.st[num][0],y0=os.st[num][1];
  int w=Math.max(size,1);
  // Dashes and gaps are each 8 pixels longer than the width.
  int dashLen=w+8;
  int steps=Math.max(Math.abs(x-x0),Math.abs(y-y0));
  for (int i=1;i<=steps;i++) {
   if ((os.st[num][2]++/dashLen)%2==0)
    g.fillRect(x0+(x-x0)*i/steps-w/2,y0+(y-y0)*i/steps-w/2,w,w);
  }
  os.st[num][0]=x;os.st[num][1]=y;
  return new Rectangle(Math.min(x,x0)-w/2,Math.min(y,y0)-w/2,Math.abs(x-x0)+w+1,Math.abs(y-y0)+w+1);
 }
}
