/*
 * Lays out file and folder icons on a free-form desk and handles selecting, dragging and
 * double-click opening. Icons without a saved position are placed left to right in rows. A press
 * records the grab offset and the press time. A drag then moves the selected icon by that offset,
 * and two quick presses open it through the owning window or the studio's draw panel.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class deskPanel extends Panel implements MouseListener,MouseMotionListener {
  /**
   * Next free spot for an icon that is placed automatically.
   */
  int xpos=10,ypos=80;
  openStudio ostud;
  icon selected=null;
  /**
   * Offset from the icon's corner to the grab point, so the icon keeps its position under the
   * pointer while dragged.
   */
  int x1=0,y1=0;
  long t1=0,t2;
  deskWin dw=null;
  public deskPanel(openStudio ostud,deskWin dw) {
    this.dw=dw;
    setLayout(null);
    setBackground(Color.darkGray);
    this.ostud=ostud;
  }

  public void addIcon(icon i) {
    i.addMouseListener(this);
    i.addMouseMotionListener(this);
    add(i);
    FontMetrics fm=getFontMetrics(getFont());
    i.wid=Math.max(16,fm.stringWidth(i.name));
    if (i.xpos<0&&i.ypos<0) {
      // Rows are 28 high with a 29-pixel stride; e.g. on a 300-wide desk, xpos 250 with an icon
      // width of 60 gives 312 ≥ 300, so the icon wraps to x 10 on the next row.
      if (xpos+i.wid+2>=getSize().width) { xpos=10;ypos+=29; }
      i.setBounds(xpos,ypos,i.wid,28);
      xpos+=i.wid+2;
    } else {
      i.setBounds(i.xpos,i.ypos,i.wid,28);
    }
  }

  boolean moved=false;
  public void mousePressed(MouseEvent evt) {
     // An icon's events come in its own coordinates; the offsets below are the desk's.
     if (evt.getSource() instanceof icon) evt.translatePoint(((icon)evt.getSource()).getBounds().x,((icon)evt.getSource()).getBounds().y);
     int x=evt.getX();
     int y=evt.getY();
     if (evt.getSource() instanceof icon) {
       if (selected!=null&&selected!=evt.getSource()) { selected.paintMode(0);selected.repaint(); }
       selected=(icon)evt.getSource();
       selected.paintMode(2);
       // An empty year takes the folder-style branch: the title shows only the name and the action
       // button is left as it is.
       if (selected.year=="") {
        dw.setTitle(selected.name);
       } else {
        dw.setTitle(selected.getHost()+"    "+selected.getFileSize()+" kBytes");
        dw.buttonEnabled(true);
       }
       selected.repaint();
       x1=x-selected.getBounds().x;
       y1=y-selected.getBounds().y;
       t2=System.currentTimeMillis();
       // two presses within half a second count as a double click
       if (t2-t1<500) { openSelected(); }
       t1=t2;
     } else if (selected!=null) {
       selected.paintMode(0);selected.repaint();selected=null;dw.buttonEnabled(false);
     }
  }
  public void mouseDragged(MouseEvent evt) {
     if (evt.getSource() instanceof icon) evt.translatePoint(((icon)evt.getSource()).getBounds().x,((icon)evt.getSource()).getBounds().y);
     int x=evt.getX();
     int y=evt.getY();
     if (evt.getSource() instanceof icon) {
       selected.setX(x-x1);
       selected.setY(y-y1);
       selected.move(selected.getX(),selected.getY()); 
       moved=true;
     } else if (selected!=null) {
       selected.setX(x-x1);
       selected.setY(y-y1);
       selected.move(selected.getX(),selected.getY());
     }
  }
  public void mouseExited(MouseEvent evt) { }
  public void mouseEntered(MouseEvent evt) { }
  public void mouseMoved(MouseEvent evt) { }
  public void mouseClicked(MouseEvent evt) { }
  public void mouseReleased(MouseEvent evt) {
     // Only a dragged icon that is not a folder gets refresh() on release.
     if (!(evt.getSource() instanceof folder)&&evt.getSource() instanceof icon) {
       if (moved) { selected.refresh(); }
       moved=false;
     }
  }
  public void openSelected() {
    if (selected!=null) {
      // Folder branch: disable the button, pass the name as the year and restart the window;
      // otherwise the file plays in the studio and the window closes.
      if (selected.year=="") { 
        dw.buttonEnabled(false);
        dw.setTitle(selected.name);
        dw.setYear(selected.name);
        dw.start();
      } else {
         ostud.dp.play(selected.getFileName(),selected.year);
         dw.setVisible(false);
         dw.dispose();
      }
    }
  }
}
