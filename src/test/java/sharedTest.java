import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import org.junit.Test;

/** Two or more applets on one server: the shared canvas, the user count, chat and stop. */
public class sharedTest extends studioCase {

  static boolean sameCanvas(openStudio a,openStudio b){
    BufferedImage x=canvas(a),y=canvas(b);
    for(int i=0;i<x.getWidth();i++)
      for(int j=0;j<x.getHeight();j++)
        if(x.getRGB(i,j)!=y.getRGB(i,j)) return false;
    return true;
  }

  @Test public void aStrokeAppearsAtTheSamePixelsOnTheOtherCanvas() throws Exception {
    openStudio a=connected(1),b=connected(2);
    a.dp.tType=Env.SQUARE;
    a.dp.curStroke=Env.strokes[Env.SQUARE];
    a.dp.col=new Color(255,200,0);
    // past x 128 and 255 the low bytes are negative on the wire
    drag(a.dp,200,140,330,270);
    assertTrue(hasColour(a,0xffc800));
    waitFor("the stroke on the other canvas",()->hasColour(b,0xffc800));
    waitFor("the same pixels",()->sameCanvas(a,b));
  }

  @Test public void oneUserTooManyGetsOvermaxAndNoConnection() throws Exception {
    List<Socket> others=new ArrayList<>();
    try{
      for(int i=1;i<Env.MAX_USERS;i++) others.add(rawClient());
      openStudio os=open();
      waitFor("run loop to end",()->!os.t.isAlive());
      assertNull(os.con);
      mouse(os.cntl.chatB,MouseEvent.MOUSE_EXITED,1,1);
      assertEquals(Env.OVERMAX_MSG,os.usrLab.getText());
    }finally{
      for(Socket s:others) s.close();
    }
  }

  @Test public void aChatLineShowsInTheOtherUsersWindow() throws Exception {
    openStudio a=connected(1),b=connected(2);
    chatFrame chat=a.cntl.chatB.chat;
    mouse(a.cntl.chatB,MouseEvent.MOUSE_RELEASED,5,5);
    assertTrue(chat.isVisible());
    chat.name.setText("ann");
    chat.line.setText("hello there");
    chat.line.dispatchEvent(new ActionEvent(chat.line,ActionEvent.ACTION_PERFORMED,"hello there"));
    chatArea other=b.cntl.chatB.chat.area;
    waitFor("the line in the other window",()->other.getItemCount()==4);
    assertEquals("ann: hello there",other.getItem(3));
    assertEquals("ann: hello there",chat.area.getItem(3));
    waitFor("the chat button to flash",()->b.cntl.chatB.hiLite);
    mouse(a.cntl.chatB,MouseEvent.MOUSE_RELEASED,5,5);
    assertFalse(chat.isVisible());
  }

  @Test public void closingTheWindowDisconnects() throws Exception {
    openStudio a=connected(1),b=connected(2);
    close(hosts.get(0));
    assertEquals(Env.DISCONNECTED_MSG,a.usrLab.getText());
    assertNull(a.con);
    waitFor("the other's count to drop",()->b.usrLab.getText().equals("1 user"));
    // the network thread wakes as the close drops the connection; it must end without a crash
    List<Throwable> thrown=new Vector<>();
    for(int i=0;i<5;i++){
      Thread run=connected(2).t;
      run.setUncaughtExceptionHandler((t,e)->{ if(!(e instanceof ThreadDeath)) thrown.add(e); });
      close(hosts.get(hosts.size()-1));
      run.join(10000);
    }
    assertEquals("[]",thrown.toString());
  }
}
