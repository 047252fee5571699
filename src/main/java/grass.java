/*
 * Grass stroke that fills the band between the previous and current points with jittered lines
 * along the direction of motion. Slots 0–1 of os.st[num] hold the previous point.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Random;

public class grass extends dStroke {
 Random r = new Random();
 public void init(int num,int size,int x,int y,openStudio os) {
  os.st[num][0]=x;os.st[num][1]=y;os.st[num][2]=x;os.st[num][3]=y;
 }
 public void finish(int num,int size,int x,int y,Graphics g,openStudio os) {}
 public byte getTool() { return Env.GRASS; }
 public byte[] getIcon() { return new byte[] {8, 6,6,8,8,14,14,17,17,20,20,25,25}; }
 public Rectangle fill(int num,int size,int x,int y,Graphics g,openStudio os) {
   Polygon p=new Polygon();
   // Half-width is the distance moved, capped at half the size and at least 2.
   size=(int) Math.min(Math.sqrt((x-os.st[num][0])*(x-os.st[num][0])+(y-os.st[num][1])*(y-os.st[num][1])),size>>1);
   size=(size<2)?2:size;
   float dv=x-os.st[num][0],ds=y-os.st[num][1];
   float dl=(float) Math.sqrt(dv*dv+ds*ds);
   // (dx,dy) is the perpendicular scaled to the half-width; with no movement both are size. From
   // (0,0) to (10,0) with size 8, dy is −4, so the ends span y −4..4.
   float dx = dl==0 ?size:size*(y-os.st[num][1])/dl;
   float dy = dl==0 ?size:-size*(dv)/dl;
   int varx0=(int) (os.st[num][0]+dx),vary0=(int) (os.st[num][1]+dy),varx1=(int) (os.st[num][0]-dx),vary1=(int) (os.st[num][1]-dy);
   int varx2=(int) (x+dx),vary2=(int) (y+dy),varx3=(int) (x-dx),vary3=(int) (y-dy);
   int q=0;
   // Each of the size+1 lines joins matching points across the start and end bands, both shifted
   // by the same random offset within ±size.
   for (int j=size;j>=0;j--) {
    int i1=r.nextInt()%size,i2=r.nextInt()%size;
    p.addPoint((varx0*j+(size-j)*varx1)/size+i1,(vary0*j+(size-j)*vary1)/size+i2);
    p.addPoint((varx2*j+(size-j)*varx3)/size+i1,(vary2*j+(size-j)*vary3)/size+i2);
    g.drawLine(p.xpoints[q],p.ypoints[q],p.xpoints[q+1],p.ypoints[q+1]);
    q+=2;
   }
   os.st[num][0]=x;os.st[num][1]=y;
   Rectangle r=p.getBounds();
   r.grow(1,1);
   return r;
 }
}
