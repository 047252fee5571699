/*
 * A canvas button that draws a play triangle or a stop square depending on playing. Releasing the
 * mouse calls stopDownload on the draw panel while playing, otherwise play with empty arguments.
 * Hovering shows the matching message in the applet's user label.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
   this is the play or stop button
   on the control panel
*/
public class playBut extends Canvas implements MouseListener{
  /**
   * Changes only through start and stop, which also repaint the button.
   */
  boolean playing=false;
  drawPanel dp;
  Frame f;
  public playBut(label usrLab,drawPanel d){
    this.dp=d;
  }
  public void start(){
    playing=true;
    repaint();
  }
  public void stop(){
    playing=false;
    repaint();
  }
  public void paint(Graphics g){
    g.setColor(Color.black);
    // Painting assumes a button area of about 32x33 pixels.
    g.fillRect(0,0,32,33);
    g.setColor(Color.lightGray);
    g.fill3DRect(1,1,30,30,true);
    g.fill3DRect(2,2,28,28,true);
    g.setColor(Color.black);
    // While playing a square stop mark is drawn; otherwise a shaded triangle.
    if(playing){
      g.draw3DRect(7,7,17,17,true);
      g.setColor(Color.white);
      g.draw3DRect(8,8,16,16,false);
    }else{
      g.drawLine(8,6,8,24);
      g.setColor(Color.white);
      g.drawLine(25,15,8,24);
      g.setColor(Color.gray);
      g.drawLine(8,6,25,15);
    }
  }
  public void mouseClicked(MouseEvent e){
  }
  public void mouseEntered(MouseEvent e){
    if(playing){
      dp.os.usrLab.setText(Env.STOP_MSG);
    }else{
      dp.os.usrLab.setText(Env.PLAY_MSG);
    }
    setCursor(new Cursor(Cursor.HAND_CURSOR));
  }
  /**
   * Release does not flip playing itself; the icon changes only when start or stop is called.
   */
  public void mouseReleased(MouseEvent e){
    if(playing){
      dp.stopDownload();
    }else{
      dp.play("","");
    }
  }
  public void mousePressed(MouseEvent e){
  }
  public void mouseExited(MouseEvent e){
    // Restores the label text that was in place before the hover message.
    dp.os.usrLab.revertText();
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
}
