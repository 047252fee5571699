import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.net.Socket;
import org.junit.Test;

/** The applet comes up, draws with every tool, and its tool, size and colour controls. */
public class appletTest extends studioCase {

  static Component part(openStudio os,Class<?> c){
    for(Component p:os.cntl.getComponents()) if(c.isInstance(p)) return p;
    fail("no "+c.getName()+" on the control panel");
    return null;
  }

  @Test public void startShowsBothPanelsAndTheUserCount() throws Exception {
    openStudio os=connected(1);
    for(Class<?> c:new Class<?>[]{label.class,artcontext.class,playBut.class,openBut.class,saveBut.class,
        chatBut.class,toolPicker.class,tpTab.class,sizePicker.class,colorPicker.class,palette.class})
      assertTrue(part(os,c).isShowing());
    assertSame(part(os,playBut.class),os.dp.playButton);
    assertEquals(136,os.dp.getX());
    assertEquals("1 user",os.usrLab.getText());
    open();
    waitFor("2 users",()->os.usrLab.getText().equals("2 users"));
  }

  @Test public void serverDownIsShownAndTheLoopEnds() throws Exception {
    int port;
    try(java.net.ServerSocket s=new java.net.ServerSocket(0)){ port=s.getLocalPort(); }
    openStudio os=open(port);
    waitFor("run loop to end",()->!os.t.isAlive());
    assertNull(os.con);
    assertEquals(Env.DISCONNECTED_MSG,os.usrLab.getText());
    mouse(os.cntl.chatB,MouseEvent.MOUSE_EXITED,1,1);
    assertEquals(Env.SERVERDOWN_MSG,os.usrLab.getText());
  }

  @Test public void everyToolDrawsInTheColourAndSendsItsStroke() throws Exception {
    try(Socket raw=rawClient()){
      DataInputStream in=new DataInputStream(raw.getInputStream());
      openStudio os=connected(2);
      toolPicker tp=(toolPicker)part(os,toolPicker.class);
      mouse(((palette)part(os,palette.class)).getComponent(37+1),MouseEvent.MOUSE_PRESSED,3,3);
      assertEquals(Color.red,os.dp.col);
      for(int t=0;t<Env.strokes.length;t++){
        click(tp.tool[t],5,5);
        clear(os);
        drag(os.dp,200,150,300,210);
        // snow draws in XOR mode, which turns red on black into white
        assertTrue("tool "+t+" drew nothing in red",hasColour(os,t==Env.SNOW ? 0xffffff : 0xff0000));
        byte p[]=packet(in);
        assertEquals(t,p[0]);
        assertEquals(37,p[2]);
        assertEquals(200,((p[3]&0xff)<<8)|(p[4]&0xff));
        assertEquals(150,((p[5]&0xff)<<8)|(p[6]&0xff));
        assertArrayEquals(new byte[]{(byte)255,0,0},new byte[]{p[7],p[8],p[9]});
      }
    }
  }

  @Test public void grecoGoesOnFromTheLastPoint() throws Exception {
    openStudio os=connected(1);
    os.dp.curStroke=Env.strokes[Env.GRECO];
    os.dp.tSize=2;
    // an L along the top and down the right side: no wave may cut across the inside
    mouse(os.dp,MouseEvent.MOUSE_PRESSED,50,50);
    for(int i=0;i<8;i++) mouse(os.dp,MouseEvent.MOUSE_DRAGGED,250,50);
    for(int i=0;i<8;i++) mouse(os.dp,MouseEvent.MOUSE_DRAGGED,250,250);
    mouse(os.dp,MouseEvent.MOUSE_RELEASED,250,250);
    assertTrue(hasColour(os,0xffffff));
    for(int x=60;x<240;x++) for(int y=60;y<240;y++) assertEquals(0,canvas(os).getRGB(x,y)&0xffffff);
  }

  @Test public void toolPreviewsSelectAndTheTabFlipsCards() throws Exception {
    openStudio os=connected(1);
    toolPicker tp=(toolPicker)part(os,toolPicker.class);
    for(int t=0;t<tp.tool.length;t++){
      BufferedImage im=new BufferedImage(32,32,BufferedImage.TYPE_INT_RGB);
      Graphics g=im.getGraphics();
      tp.tool[t].paint(g);
      boolean drawn=false;
      for(int x=1;x<31;x++) for(int y=1;y<31;y++) drawn|=im.getRGB(x,y)==Color.white.getRGB();
      assertTrue("no preview for tool "+t,drawn);
    }
    click(tp.tool[27],5,5);
    assertSame(Env.strokes[27],os.dp.curStroke);
    assertEquals(27,os.dp.tType);
    tpTab tab=(tpTab)part(os,tpTab.class);
    mouse(tab,MouseEvent.MOUSE_ENTERED,2,2);
    assertEquals(Env.MORE_TOOLS_MSG,os.usrLab.getText());
    for(int card=1;card<=3;card++){
      mouse(tab,MouseEvent.MOUSE_PRESSED,2,2);
      assertTrue(tp.tool[card%3*10].getParent().isVisible());
    }
    mouse(tab,MouseEvent.MOUSE_EXITED,2,2);
    assertNotEquals(Env.MORE_TOOLS_MSG,os.usrLab.getText());
  }

  @Test public void sizePickerSetsTheSizeWithinItsBounds() throws Exception {
    openStudio os=connected(1);
    sizePicker sp=(sizePicker)part(os,sizePicker.class);
    mouse(sp,MouseEvent.MOUSE_PRESSED,40,20);
    assertEquals(20,os.dp.tSize);
    assertEquals(Env.SIZE_MSG+": 20",os.usrLab.getText());
    mouse(sp,MouseEvent.MOUSE_DRAGGED,250,20);
    assertEquals(127,os.dp.tSize);
    mouse(sp,MouseEvent.MOUSE_DRAGGED,-30,20);
    assertEquals(1,os.dp.tSize);
  }

  @Test public void paletteAndColourPickerSetTheColour() throws Exception {
    openStudio os=open();
    palette pal=(palette)part(os,palette.class);
    colorPicker cp=(colorPicker)part(os,colorPicker.class);
    // the 37 greys come first, then Env.ctab: orange is its sixth colour
    mouse(pal.getComponent(37+5),MouseEvent.MOUSE_PRESSED,3,3);
    assertEquals(Color.orange,os.dp.col);
    assertArrayEquals(new int[]{100,78,0},cp.rgb);
    mouse(cp,MouseEvent.MOUSE_PRESSED,colorPicker.BAR_X+50,2+12*2+5);
    assertArrayEquals(new int[]{100,78,50},cp.rgb);
    assertEquals(new Color(255,199,128),os.dp.col);
    assertEquals(os.dp.col,os.dp.g.getColor());
  }
}
