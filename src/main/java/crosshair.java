import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Cross at each point, each arm size long.
 */
public class crosshair extends dStroke {
 public void init(int num,int size,int x,int y,openStudio os) {}
 public void finish(int num,int size,int x,int y,Graphics g,openStudio os) {}
 public byte getTool() { return Env.CROSSHAIR; }
 public byte[] getIcon() { return new byte[] {6,8,8,16,16,24,24}; }
 public Rectangle fill(int num,int size,int x,int y,Graphics g,openStudio os) {
  g.drawLine(x-size,y,x+size,y);
  g.drawLine(x,y-size,x,y+size);
  return new Rectangle(x-size,y-size,size+size+1,size+size+1);
 }
}
