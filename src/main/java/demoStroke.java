/*
 * Shows a 32×32 preview of one stroke tool and selects that tool when pressed. On paint it
 * outlines itself if its tool is the current one and picks a colour from the hover state. It then
 * replays the tool's icon data through the stroke's init, fill and finish calls.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class demoStroke extends Canvas implements MouseListener {
  dStroke tmp;
  int num;
  toolPicker tp;
  boolean down=false;
  byte icon[];
  openStudio os;
  public demoStroke(toolPicker tp,int num,openStudio os) {
    setBackground(Color.black);
    this.os=os;
    this.num=num;
    this.tp=tp;
    tmp=Env.strokes[num];
  }
  public void paint(Graphics g) {
    // The grey frame marks the tool the picker currently holds.
    if (tp.getTool()==num) {
      g.setColor(Color.gray);
      g.drawRect(0,0,31,31);
    }
    // down is set on enter and cleared on exit or release, so this colours the preview while the
    // pointer is over it.
    if (down) { 
      if (num==Env.SNOW) {
        g.setColor(Color.black);
      } else {
        g.setColor(Color.gray);
      }
    } else {
      g.setColor(Color.white);
    }
    icon=tmp.getIcon();
    drawDemostroke(g);
  }
  public void drawDemostroke(Graphics g) {
   dStroke curStroke=Env.strokes[tp.getTool()];
       Item it=new Item((byte)0,(byte)19,0,icon[1],icon[2],0,0,0);
       // Slot 19 of the studio's stroke state is used for previews, so slot 0, which the drawing
       // panel uses, is left alone.
       tmp.init(19,0,icon[1],icon[2],os);
       g.clipRect(0,0,32,32);
       it.press=icon[0];
       int i;
     // icon[0] is the pen size and the rest are x,y pairs; with econ's nine bytes the pairs are
     // (8,10), (11,13), (21,23) and (22,24).
     for (i=1;i<icon.length;i=i+2) {
       it.x=icon[i];it.y=icon[i+1];
       tmp.fill(19,icon[0],icon[i],icon[i+1],g,os);
       }
       // After the loop i is one past the end, so i-2 and i-1 index the last pair.
       tmp.finish(19,icon[0],icon[i-2],icon[i-1],g,os);
  }
  public void mousePressed(MouseEvent e) {
    tp.setTool(num);
  }
  public void mouseClicked(MouseEvent e)  { }
  
  public void mouseEntered(MouseEvent e)  { down=true;repaint();}
  public void mouseExited(MouseEvent e)   { down=false;repaint();}
  public void mouseReleased(MouseEvent e) {down=false;repaint();}
}
