import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Shows the drawing colour beside one bar a channel; rgb holds the channels as percentages 0-100.
 * Pressing or dragging on a bar sets its channel from the pointer's x.
 */
class colorPicker extends Canvas implements MouseListener,MouseMotionListener
{
  drawPanel dp;
  int rgb[]=new int[3];
  // the bars start right of the colour swatch
  static final int BAR_X=28,BAR_W=100;
  public colorPicker(drawPanel dp){
    this.dp=dp;
    setBackground(Color.black);
    rgb[0]=(int)(dp.col.getRed()/2.55);
    rgb[1]=(int)(dp.col.getGreen()/2.55);
    rgb[2]=(int)(dp.col.getBlue()/2.55);
  }
  public void paint(Graphics g){
    Color bar[]={Color.red,Color.green,Color.blue};
    g.setColor(dp.col);
    g.fillRect(2,2,BAR_X-6,getSize().height-4);
    for(int i=0;i<3;i++){
      g.setColor(Color.darkGray);
      g.fillRect(BAR_X,2+i*12,BAR_W,10);
      g.setColor(bar[i]);
      g.fillRect(BAR_X,2+i*12,rgb[i],10);
    }
  }
  public void mousePressed(MouseEvent e){
    int i=(e.getY()-2)/12;
    if(e.getY()<2 || i>2) return;
    rgb[i]=Math.max(0,Math.min(100,(e.getX()-BAR_X)*100/BAR_W));
    dp.col=new Color(Math.round(rgb[0]*2.55f),Math.round(rgb[1]*2.55f),Math.round(rgb[2]*2.55f));
    dp.g.setColor(dp.col);
    repaint();
  }
  public void mouseDragged(MouseEvent e){ mousePressed(e); }
  public void mouseEntered(MouseEvent e){ dp.os.usrLab.setText(Env.PALETTE_MSG); }
  public void mouseExited(MouseEvent e){ dp.os.usrLab.revertText(); }
  public void mouseReleased(MouseEvent e){}
  public void mouseClicked(MouseEvent e){}
  public void mouseMoved(MouseEvent e){}
}
