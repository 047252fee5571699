import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Cosine wave along each segment; st[num] holds the last point.
 */
public class cosine extends dStroke {
 public void init(int num,int size,int x,int y,openStudio os) {
   os.st[num][0]=x;os.st[num][1]=y;
 }
 public void finish(int num,int size,int x,int y,Graphics g,openStudio os) {}
 public byte getTool() { return Env.COSINE; }
 public byte[] getIcon() { return new byte[] {5, 3,16,16,16,29,16}; }
 public Rectangle fill(int num,int size,int x,int y,Graphics g,openStudio os) {
  double x0=os.st[num][0],y0=os.st[num][1];
  double dx=x-x0,dy=y-y0;
  double n=12;
  double l=Math.sqrt(dx*dx+dy*dy);
  if (l==0) l=1;
  // One full cosine period over the 12 sub-steps, so each segment starts and ends on a crest.
  int x1=(int)(x0+size*dy/l),y1=(int)(y0-size*dx/l);
  Rectangle rect=new Rectangle(x1,y1,0,0);
  for (int j=1;j<=n;j++) {
   double len=size*Math.cos(2*Math.PI*j/n);
   int varx=(int)(x0+j*dx/n+len*dy/l),
       vary=(int)(y0+j*dy/n-len*dx/l);
   g.drawLine(x1,y1,varx,vary);
   x1=varx;y1=vary;
   rect.add(varx,vary);
  }
  os.st[num][0]=x;os.st[num][1]=y;
  rect.width++;rect.height++;
  return rect;
 }
}
