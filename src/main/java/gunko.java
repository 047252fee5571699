/*
 * Blob stroke that fills a random polygon of size vertices, each within ±size of the point.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Random;

public class gunko extends dStroke  {
 Random r = new Random();
 public void init(int num,int size,int x,int y,openStudio os) {}
 public void finish(int num,int size,int x,int y,Graphics g,openStudio os) {}
 public byte getTool() { return Env.GUNKO; }
 public byte[] getIcon() { return new byte[] {11,15,15,14,14}; }
 public Rectangle fill(int num,int size,int x,int y,Graphics g,openStudio os) {
   Polygon p=new Polygon();
   // Sizes under 5 gain 3, so there are at least 3 vertices and the modulo is never by zero; size
   // 0 becomes 3.
   size=size<5?size+3:size;
   for (int j=0;j<size;j++)
    p.addPoint(r.nextInt()%size+x,r.nextInt()%size+y);
   g.fillPolygon(p);
   return p.getBounds();
 }

}
