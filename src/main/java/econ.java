/*
 * Money stroke: between the previous and current points it draws a 12-step sine wave. It adds
 * polygon fans from each wave point back to the last one, coins at the wave's crests and jittered
 * step numbers. Slots 0–1 of os.st[num] hold the previous pointer position and slots 2–3 the last
 * wave point.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Random;

public class econ extends crosshair {
 Random r = new Random();
 public void init(int num,int size,int x,int y,openStudio os) {
  os.st[num][0]=x;os.st[num][1]=y;os.st[num][2]=x;os.st[num][3]=y;
 }
 public void finish(int num,int size,int x,int y,Graphics g,openStudio os) {}
 public byte getTool() { return Env.ECON; }
 public byte[] getIcon() { return new byte[] {2,8,10,11,13,21,23,22,24}; }
 public Rectangle fill(int num,int size,int x,int y,Graphics g,openStudio os) {
  double x1=0,y1=0;
  double distx=x-os.st[num][0],disty=y-os.st[num][1];
  // Amplitude is the segment length clamped to size, at least 1; from (0,0) to (3,4) with size 10
  // it is 5, and the font becomes 10 points.
  int siz=Math.max(1,(int) Math.min(Math.sqrt(distx*distx+disty*disty),size));
  double n=12;
  // The perpendicular offset is the segment vector over twice the size, so short moves give small
  // waves; with size 10 and disty 4, the x shift is len·4/20.
  double coil=size+size;
  Rectangle rect;
  int i;
  rect=new Rectangle(Math.min(x,os.st[num][0]),Math.min(y,os.st[num][1]),(int)Math.abs(distx),(int)Math.abs(disty));
  Font ft=g.getFont(); 
  Color inverse=new Color(255-g.getColor().getRed(),
                      255-g.getColor().getGreen(),
                      255-g.getColor().getBlue());   
  g.setFont(new Font("Helvetica",Font.PLAIN,siz+5));
  // Half-size, at least 1, is the half-width of the fan and the coin.
  i=Math.max(size>>1,1);                    
  for (int j=1;j<=n;j++) {
   double x0,y0;
   x0=(j*x+(n-j)*os.st[num][0])/n;y0=(j*y+(n-j)*os.st[num][1])/n;
   if (coil==0) coil=1;
   double len=siz*Math.sin(2*Math.PI*j/n);
   int varx=(int)(x0+len*(disty/coil)),
       vary=(int)(y0-len*(distx/coil));
   rect.add(varx,vary);
   Polygon pol=new Polygon();
     // Builds a zig-zag fan between this wave point and the previous one, but only when the
     // amplitude exceeds 2.
     if (siz>2) for (int k=-i;k<i;k++) {
      pol.addPoint(varx+k,vary);
      pol.addPoint(os.st[num][2],os.st[num][3]+k);
      pol.addPoint(varx,vary+k);
      pol.addPoint(os.st[num][2]+k,os.st[num][3]);
     }
     if (siz>2) g.fillPolygon(pol); 
   // at the crests of the wave draw a coin
   if (len==siz||len==-siz) {
    synchronized(g) { g.setXORMode(inverse);
    g.drawOval(varx-i, vary-i, size, size);
    g.drawLine(varx+i, vary-i, varx-i, vary+i);
    g.drawLine(varx-i, vary-i, varx+i, vary+i);
    g.drawString("$",varx-5,vary+i);
     g.setPaintMode(); }
     if (r.nextInt()%3==2) { j=(int) n;}
   }
   rect.add(varx-i,vary-i);rect.add(varx+size+i,vary+i+5);
   os.st[num][2]=varx;os.st[num][3]=vary;
   double var1=varx,var2=vary;
   // The number label gets a four-way one-pixel outline in the inverse colour and a random shift
   // below i in each axis.
   if (distx>2||disty>2) {
          synchronized(g) {
      Color cc=g.getColor();
      Color ccInv=new Color(255-cc.getRed(),255-cc.getGreen(),255-cc.getBlue());
      var1=var1+r.nextInt()%i;
      var2=var2+r.nextInt()%i;
      g.setColor(ccInv);
      String tmp=Integer.toString(j);
      g.drawString(tmp,(int) var1+1,(int) var2+1);
      g.drawString(tmp,(int) var1-1,(int) var2-1);
      g.drawString(tmp,(int) var1+1,(int) var2-1);
      g.drawString(tmp,(int) var1-1,(int) var2+1);
      g.setColor(cc);
      g.drawString(tmp,(int) var1,(int) var2);
      rect.add((int) var1,(int) var2-siz);
      rect.add((int) var1,(int) var2);
     }
   }
   }
  g.setFont(ft);
  os.st[num][0]=x;os.st[num][1]=y;
  // One extra pixel covers the inclusive right and bottom edge.
  rect.width++;rect.height++;
  return rect;
 }
}
