import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.Socket;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import org.junit.Test;

/** Play, save, open, move and edit icon, through Env's URLs on the server stand-in. */
public class filesTest extends studioCase {

  static final int ORANGE=0xffc800,GREEN=0x00ff00;

  /** A line stroke in colour c from (x,y) to (x+20,y), as itemList builds it. */
  static void send(DataOutputStream out,int x,int y,Color c,int len) throws Exception {
    byte p[]=new byte[len];
    byte head[]={Env.LINE,0,5,(byte)(x>>8),(byte)x,0,(byte)y,(byte)c.getRed(),(byte)c.getGreen(),(byte)c.getBlue(),
      (byte)(x>>8),(byte)x,0,(byte)y,(byte)((x+20)>>8),(byte)(x+20),0,(byte)y};
    System.arraycopy(head,0,p,0,Math.min(len,head.length));
    out.writeShort(len);
    out.write(p);
    out.flush();
  }

  static String list(String year) throws Exception {
    try(InputStream in=new GZIPInputStream(new URL(Env.getFilesURL+"?year="+year).openStream())){
      return new String(in.readAllBytes(),"ISO-8859-1");
    }
  }

  static <T> T visible(Class<T> c) throws InterruptedException {
    waitFor(c.getName(),()->find(c)!=null);
    return find(c);
  }

  static <T> T find(Class<T> c){
    for(Frame f:Frame.getFrames()) if(c.isInstance(f) && f.isVisible()) return c.cast(f);
    return null;
  }

  static Component child(java.awt.Container c,Class<?> k){
    for(Component p:c.getComponents()) if(k.isInstance(p)) return p;
    return null;
  }

  /** Draws an orange square on os and saves the recording under name. */
  void saved(openStudio os,String name) throws Exception {
    os.dp.tType=Env.SQUARE;
    os.dp.curStroke=Env.strokes[Env.SQUARE];
    os.dp.col=new Color(ORANGE);
    drag(os.dp,200,140,330,270);
    waitFor("the stroke recorded",()->server.record.size()>0);
    server.save(name);
  }

  /** Opens the open window and the 2015 folder with a double click, and returns its first icon. */
  static icon open2015(openStudio os) throws Exception {
    openBut ob=(openBut)child(os.cntl,openBut.class);
    if(ob.od!=null) ob.od.dispatchEvent(new WindowEvent(ob.od,WindowEvent.WINDOW_CLOSING));
    mouse(ob,MouseEvent.MOUSE_RELEASED,5,5);
    openDlg od=ob.od;
    for(Component c:od.desk.getComponents())
      if(c instanceof folder && ((folder)c).name.equals("2015")){
        mouse(c,MouseEvent.MOUSE_PRESSED,5,5);
        mouse(c,MouseEvent.MOUSE_PRESSED,5,5);
      }
    waitFor("an icon",()->child(od.desk,icon.class)!=null && !od.thread.isAlive());
    // past the double click time, so the next press only selects
    Thread.sleep(600);
    return (icon)child(od.desk,icon.class);
  }

  @Test public void playReplaysTheRecordingAndStopEndsIt() throws Exception {
    try(Socket raw=rawClient()){
      DataOutputStream out=new DataOutputStream(raw.getOutputStream());
      send(out,300,100,new Color(ORANGE),18);
      for(int i=0;i<200;i++) send(out,300,120+i,Color.green,18);
      waitFor("all recorded",()->server.record.size()==201*20);
      openStudio os=connected(2);
      mouse(os.dp.playButton,MouseEvent.MOUSE_RELEASED,5,5);
      waitFor("the first stroke played",()->hasColour(os,ORANGE));
      assertTrue(os.dp.playButton.playing);
      mouse(os.dp.playButton,MouseEvent.MOUSE_RELEASED,5,5);
      assertFalse(os.dp.playButton.playing);
      waitFor("the reader to stop",()->!os.dp.cgiReader.isAlive());
      assertNotEquals(GREEN,canvas(os).getRGB(310,319)&0xffffff);
    }
  }

  @Test public void aRecordOfBadLengthEndsPlayback() throws Exception {
    try(Socket raw=rawClient()){
      DataOutputStream out=new DataOutputStream(raw.getOutputStream());
      send(out,300,100,new Color(ORANGE),18);
      send(out,300,100,Color.black,10001);
      send(out,300,140,Color.green,18);
      waitFor("all recorded",()->server.record.size()==20+10003+20);
      openStudio os=connected(2);
      mouse(os.dp.playButton,MouseEvent.MOUSE_RELEASED,5,5);
      waitFor("playback to end",()->os.dp.cgiReader!=null && !os.dp.cgiReader.isAlive());
      assertTrue(hasColour(os,ORANGE));
      assertFalse(hasColour(os,GREEN));
      assertFalse(os.dp.playButton.playing);
    }
  }

  @Test public void saveSendsTheCleanedNameAndCancelCloses() throws Exception {
    openStudio os=connected(1);
    saveBut sb=(saveBut)child(os.cntl,saveBut.class);
    mouse(sb,MouseEvent.MOUSE_RELEASED,5,5);
    saveDlg dlg=visible(saveDlg.class);
    dlg.tf.setText(" my pic*$-! ");
    mouse(child(dlg,okBut.class),MouseEvent.MOUSE_PRESSED,5,5);
    assertFalse(dlg.isVisible());
    assertTrue(list("2015").matches("-1 -1 0 my_picxS__@\\d+ 2015 0,0,0,0,0,0,0,0\n"));
    mouse(sb,MouseEvent.MOUSE_RELEASED,5,5);
    dlg=visible(saveDlg.class);
    mouse(child(dlg,cancelBut.class),MouseEvent.MOUSE_PRESSED,5,5);
    assertFalse(dlg.isDisplayable());
    assertEquals(1,list("2015").split("\n").length);
  }

  @Test public void openListsTheYearAndPlaysTheSelectedDrawing() throws Exception {
    openStudio os=connected(1);
    saved(os,"sun");
    clear(os);
    icon ic=open2015(os);
    openDlg od=(openDlg)ic.getParent().getParent();
    assertEquals("sun",ic.name);
    mouse(ic,MouseEvent.MOUSE_PRESSED,5,5);
    assertEquals(ic.host+"    1 kBytes",od.getTitle());
    assertTrue(od.openButton.isEnabled());
    od.openButton.dispatchEvent(new ActionEvent(od.openButton,ActionEvent.ACTION_PERFORMED,Env.OPEN_MSG));
    assertFalse(od.isVisible());
    waitFor("the drawing played",()->hasColour(os,ORANGE));
  }

  @Test public void aMovedIconKeepsItsPlace() throws Exception {
    openStudio os=connected(1);
    saved(os,"sun+moon");
    icon ic=open2015(os);
    assertEquals(new java.awt.Point(10,80),ic.getLocation());
    // the pointer goes from (15,85) to (55,117) on the desk; each event comes in the icon's coordinates
    mouse(ic,MouseEvent.MOUSE_PRESSED,5,5);
    for(int i=1;i<=4;i++) mouse(ic,MouseEvent.MOUSE_DRAGGED,15+10*i-ic.getX(),85+8*i-ic.getY());
    mouse(ic,MouseEvent.MOUSE_RELEASED,5,5);
    assertEquals(new java.awt.Point(50,112),ic.getLocation());
    assertTrue(list("2015").startsWith("50 112 "));
    icon next=open2015(os);
    assertNotSame(ic,next);
    assertEquals(new java.awt.Point(50,112),next.getLocation());
  }

  @Test public void anEditedIconIsStoredAndACancelledEditIsNot() throws Exception {
    openStudio os=connected(1);
    saved(os,"sun");
    icon ic=open2015(os);
    openDlg od=(openDlg)ic.getParent().getParent();
    mouse(ic,MouseEvent.MOUSE_PRESSED,5,5);
    od.editButton.dispatchEvent(new ActionEvent(od.editButton,ActionEvent.ACTION_PERFORMED,"Edit Icon"));
    iconEditor ed=visible(iconEditor.class);
    // cells are 16 pixels from (16,50): press cell (0,0), drag over cell (1,0)
    mouse(ed.ican,MouseEvent.MOUSE_PRESSED,20,55);
    mouse(ed.ican,MouseEvent.MOUSE_DRAGGED,36,55);
    mouse(child(ed,okBut.class),MouseEvent.MOUSE_PRESSED,5,5);
    assertFalse(ed.isVisible());
    assertTrue(list("2015").endsWith(" 3,0,0,0,0,0,0,0\n"));
    ic=open2015(os);
    od=(openDlg)ic.getParent().getParent();
    assertEquals(1,ic.map[0][1]);
    mouse(ic,MouseEvent.MOUSE_PRESSED,5,5);
    od.editButton.dispatchEvent(new ActionEvent(od.editButton,ActionEvent.ACTION_PERFORMED,"Edit Icon"));
    ed=visible(iconEditor.class);
    mouse(ed.ican,MouseEvent.MOUSE_PRESSED,20,55);
    assertEquals(0,ic.map[0][0]);
    mouse(child(ed,cancelBut.class),MouseEvent.MOUSE_PRESSED,5,5);
    assertEquals(1,ic.map[0][0]);
    assertTrue(list("2015").endsWith(" 3,0,0,0,0,0,0,0\n"));
  }
}
