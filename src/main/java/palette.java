/*
 * A panel of colour swatches in a 5x10 grid: 37 grey steps followed by the colours of Env.ctab.
 * Pressing a swatch makes its background the drawing colour and mirrors it into the colour picker
 * as percentages.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class palette extends Panel implements MouseListener
{
  drawPanel dp;
  colorPicker cpick;
  colorBut cb;
  public palette(drawPanel dp,colorPicker cpick){
    this.dp=dp;
    this.cpick=cpick;
    setLayout(new GridLayout(5,10));
    setBackground(Color.black);
    for(int i=0; i< 37;i++){
      // Greys step by 6, so i from 0 to 36 gives levels 0 to 216.
      cb=new colorBut(new Color(i*6,i*6,i*6));
      cb.addMouseListener(this);
      add(cb);
    }
    for(int i=0; i< Env.ctab.length;i++){
      cb=new colorBut(Env.ctab[i]);
      cb.addMouseListener(this);
      add(cb);
    }
  }

  public void mouseReleased(MouseEvent e){}
  public void mouseClicked(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  public void mouseEntered(MouseEvent e){}
  public void mousePressed(MouseEvent e){
    if(e.getSource() instanceof colorBut){
      dp.col =((Component)(e.getSource())).getBackground();
      dp.g.setColor(dp.col);
      // Channels are scaled from 0-255 to 0-100; 255 gives 100 and 128 gives 50.
      cpick.rgb[0]=(int)(dp.col.getRed()/2.55);
      cpick.rgb[1]=(int)(dp.col.getGreen()/2.55);
      cpick.rgb[2]=(int)(dp.col.getBlue()/2.55);
      cpick.repaint();
    }
  }
}
