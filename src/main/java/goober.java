/*
 * Spray stroke that scatters sw small squares around the point, sw being half the size and at
 * least 1.
 */
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Random;

public class goober extends dStroke  {
 Random r=new Random();
 public void init(int num,int size,int mx,int my,openStudio os) { }
 public void finish(int num,int size,int x,int y,Graphics g,openStudio os) { }
 public byte getTool() { return Env.GOOBER; }
 public byte[] getIcon() { return new byte[] {10,13,24,14,13,20,9,20,20,12,22,9,14,13,5}; }
 public Rectangle fill(int num,int size,int x,int y,Graphics g,openStudio os) {
  int zz=0,zy=0;
  int sw=Math.max(1,size>>1); int sw2=sw*sw;
  for (int k=0;k<sw;k++) {
    // |r1| < sw, so the square root is at least 1 and the modulo never divides by zero; with sw 5
    // and r1 3, y varies within ±3.
    int r1=r.nextInt()%sw;
    g.fillRect(r1+x,r.nextInt()%(int)Math.sqrt(sw2-r1*r1)+y,2,2);
    
  }
  // The returned box is grown by one to cover the 2×2 squares at the edges.
  sw++;
  return new Rectangle(x-sw,y-sw,sw+sw,sw+sw);
 }
  
}
