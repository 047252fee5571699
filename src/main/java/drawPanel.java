/*
 * Freehand drawing surface that paints strokes into an offscreen image and records them. A press
 * starts a stroke in the point list and in the stroke's state slot 0. Drags add smoothed points
 * and paint through the current stroke, and a release finishes the stroke and exports it to the
 * studio connection. play() stops any running reader and starts a new animation reader.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class drawPanel extends Panel implements MouseListener,MouseMotionListener {
  Color col=Color.white;
  Image bufImg;
  Graphics g=null;
  Rectangle rect;
  dStroke curStroke;
  readAnim cgiReader=null;
  playBut playButton;
  itemList iList=null;
  openStudio os;
  int tType=0;
  /**
   * Stroke size; for events with ID 0 it is replaced by the tabPress pressure.
   */
  int tSize=37;
  int tabPress=0;
  
  public drawPanel(openStudio os,Image bufImg) {
    this.os=os;
    this.bufImg=bufImg;
    myGetGraphics();
    g.setColor(Color.black);
    g.fillRect(0,0,bufImg.getWidth(null),bufImg.getHeight(null));
    g.setColor(Color.white);
    curStroke=Env.strokes[1];
    iList=new itemList();
  }
  /**
   * Overridden so AWT does not clear the panel first; the whole buffer is redrawn anyway.
   */
  public void update(Graphics g) { paint(g); }
  public void paint(Graphics g) { g.drawImage(bufImg,0,0,null);}
  boolean msBS=false;
  /**
   * In msBS mode the buffer is copied into a fresh image of os.img's size, which then becomes the
   * buffer. Otherwise the image's Graphics is fetched once, falling back to the panel's own
   * Graphics if that is null.
   */
  public void myGetGraphics() {
    // with the com.ms.awt graphics class the buffer is copied into a fresh image
    if (msBS) {
     try {
      os.img=createImage(os.img.getWidth(null),os.img.getHeight(null));
      Graphics gg = os.img.getGraphics();
      gg.drawImage(bufImg,0,0,this);
      gg.dispose();
      bufImg=os.img;
      g=bufImg.getGraphics();
      g.setColor(col);                            
     } catch (Exception e) { e.printStackTrace(); }
     return;
    }
    if (g==null) { 
      g=bufImg.getGraphics(); 
      g.setColor(col); 
    }
    if (g==null) {
      g=this.getGraphics(); 
      g.setColor(col);
    }
  }
  public void stopDownload() {
    // The graphics-class check runs here, so msBS is settled before each play().
    try { msBS=getGraphics().getClass().toString().equals("class com.ms.awt.GraphicsX"); } catch (Exception e) { msBS=false; }
    if (cgiReader!=null) { cgiReader.stop(); }
    playButton.stop();
  }
  public void play(String f,String y) { 
    // Clearing penDown makes later drags of a stroke in progress do nothing.
    penDown=false;
    stopDownload(); 
    cgiReader=new readAnim(os,playButton,f,y); 
    cgiReader.setPriority(3);
  }
  
  boolean penDown=false;
  int cnt=0;
  int ox,oy;
  public void mousePressed(MouseEvent e) {
   int x=e.getX();
   int y=e.getY();
   penDown=true;
   // init returns a cursor into the list that addPoint and export then carry forward.
   cnt=iList.init(x,y,e.getID(),tType,tSize,col.getRed(),col.getGreen(),col.getBlue());
   curStroke.init(0,0,x,y,os);
   ox=x; oy=y;
   // Painting at once means a click without a drag still leaves a mark.
   mouseDragged(e);
  }
  public void mouseDragged(MouseEvent e) {
   if (!penDown) return;
   int x=e.getX();
   int y=e.getY();
   // + binds tighter than >>, so this is the midpoint: ox 10 and x 20 give 15, and each point
   // moves halfway toward the pointer.
   ox=x+ox>>1; oy=y+oy>>1;
   if (e.getID()==0) { tSize=tabPress;cnt=iList.addPoint(cnt,ox,oy,tabPress); }
   else { cnt=iList.addPoint(cnt,ox,oy); }
   // In macNets mode the colour is set without locking. Otherwise g is locked and its previous
   // colour restored after the fill.
   if (os.macNets) {
     g.setColor(col);
     rect=curStroke.fill(0,tSize,ox,oy,g,os);
   } else { synchronized (g) {
     Color cc=g.getColor();
     g.setColor(col);
     rect=curStroke.fill(0,tSize,ox,oy,g,os);
     g.setColor(cc);
   } }
   // Only the rectangle the stroke reports as touched is repainted.
   repaint(rect.x,rect.y,rect.width,rect.height);
  }
  public void mouseReleased(MouseEvent e) {
   int x=e.getX();
   int y=e.getY();
   if (penDown) {
     // Fetched again because in msBS mode the buffer may have been replaced since the press.
     myGetGraphics();
     if (os.macNets) {
       g.setColor(col);
       curStroke.finish(0,e.getID()==0?tabPress:tSize,x,y,g,os);
     } else { synchronized (g) { 
       Color cc=g.getColor();
       g.setColor(col);
       curStroke.finish(0,e.getID()==0?tabPress:tSize,x,y,g,os);
       g.setColor(cc);
     } }
     iList.export(cnt,os.con);
     repaint();
   }
   penDown=false;
  }
  public void mouseEntered(MouseEvent e) { }
  public void mouseExited(MouseEvent e) { }
  public void mouseClicked(MouseEvent e) { }
  public void mouseMoved(MouseEvent e) { }
  
}
