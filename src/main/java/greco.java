/*
 * Draws a 12-segment sine-wave polyline from the previous point to the current one, with amplitude
 * equal to the stroke size. Each vertex is offset perpendicular to the direction from the last
 * vertex. The previous point is kept in os.st[num][0..1].
 */
import java.awt.Graphics;
import java.awt.Rectangle;

public class greco extends dStroke {
 public void init(int num,int size,int x,int y,openStudio os) {
   os.st[num][0]=x;os.st[num][1]=y;
 }
 public void finish(int num,int size,int x,int y,Graphics g,openStudio os) {}
 public byte getTool() { return Env.GRECO; }
 public byte[] getIcon() { return new byte[] {2, 4,7,25,11,23,18,18,23,10,26,10,26}; }
 public Rectangle fill(int num,int size,int x,int y,Graphics g,openStudio os) {
  double x1=os.st[num][0];
  double y1=os.st[num][1];
  double siz=size;
  double n=12;
  Rectangle rect;
  rect=new Rectangle(Math.min(x,os.st[num][0]),Math.min(y,os.st[num][1]),Math.abs(x-os.st[num][0]),Math.abs(y-os.st[num][1]));
  for (int j=1;j<=n;j++) {
   // x1,y1 move to each new vertex, so direction and distance are measured from the last drawn
   // vertex, not from the start.
   int x0=(int) ((j*x+(n-j)*x1)/n),y0=(int) ((j*y+(n-j)*y1)/n);
   double dx=x0-x1,dy=y0-y1;
   double coil=Math.sqrt(dx*dx+dy*dy);
   // Guards against dividing by zero when the next straight-line point equals the last vertex.
   if (coil==0) coil=1;
   double len=siz*Math.sin(2*Math.PI*j/n);
   int varx=(int)(x0+len*(dy/coil)),
       vary=(int)(y0-len*(dx/coil));
   g.drawLine(varx,vary,(int) x1,(int) y1);
   x1=varx;y1=vary;
   rect.add(varx,vary);
  }
  os.st[num][0]=x;os.st[num][1]=y;
  // Widened by one to cover the inclusive far edge.
  rect.width++;rect.height++;
  return rect;
 }
}
