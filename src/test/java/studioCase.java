import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;

/**
 * Starts a studio server stand-in for each test, with Env's URLs sent to it through the proxy
 * setting, and opens applets from the shipped page in the applet host stand-in.
 */
abstract class studioCase {
  studioServer server;
  File dir;
  List<appletHost> hosts=new ArrayList<>();

  @Before public void startServer() throws IOException {
    dir=Files.createTempDirectory("studio").toFile();
    server=new studioServer(0,0,dir);
    System.setProperty("http.proxyHost","localhost");
    System.setProperty("http.proxyPort",""+server.http.getAddress().getPort());
  }

  @After public void closeApplets(){
    for(appletHost h:hosts) close(h);
    for(Frame f:Frame.getFrames()) f.dispose();
  }

  /** Opens the shipped page, its PORT pointed at this test's server. */
  openStudio open() throws Exception {
    return open(server.ss.getLocalPort());
  }

  openStudio open(int port) throws Exception {
    String page=new String(Files.readAllBytes(Paths.get("src/main/resources/openStudio.html")),"ISO-8859-1");
    File f=new File(dir,"page.html");
    Files.write(f.toPath(),page.replace("VALUE=\"4443\"","VALUE=\""+port+"\"").getBytes("ISO-8859-1"));
    appletHost h=new appletHost(f.getPath());
    hosts.add(h);
    return (openStudio)h.applet;
  }

  /** Opens an applet and waits until the server has counted it. */
  openStudio connected(int users) throws Exception {
    openStudio os=open();
    waitFor("user count "+users,()->os.usrLab.getText().startsWith(users+" "));
    return os;
  }

  static void close(appletHost h){
    h.dispatchEvent(new WindowEvent(h,WindowEvent.WINDOW_CLOSING));
  }

  static void mouse(Component c,int id,int x,int y){
    c.dispatchEvent(new MouseEvent(c,id,System.currentTimeMillis(),0,x,y,1,false));
  }

  static void click(Component c,int x,int y){
    mouse(c,MouseEvent.MOUSE_PRESSED,x,y);
    mouse(c,MouseEvent.MOUSE_RELEASED,x,y);
  }

  /** Press, drag in four steps, release. */
  static void drag(Component c,int x0,int y0,int x1,int y1){
    mouse(c,MouseEvent.MOUSE_PRESSED,x0,y0);
    for(int i=1;i<=4;i++) mouse(c,MouseEvent.MOUSE_DRAGGED,x0+(x1-x0)*i/4,y0+(y1-y0)*i/4);
    mouse(c,MouseEvent.MOUSE_RELEASED,x1,y1);
  }

  static BufferedImage canvas(openStudio os){
    return (BufferedImage)os.dp.bufImg;
  }

  static void clear(openStudio os){
    java.awt.Graphics g=os.dp.bufImg.getGraphics();
    g.setColor(java.awt.Color.black);
    g.fillRect(0,0,os.dp.bufImg.getWidth(null),os.dp.bufImg.getHeight(null));
    g.dispose();
  }

  static boolean hasColour(openStudio os,int rgb){
    BufferedImage im=canvas(os);
    for(int x=0;x<im.getWidth();x++)
      for(int y=0;y<im.getHeight();y++)
        if((im.getRGB(x,y)&0xffffff)==rgb) return true;
    return false;
  }

  /** The next packet a raw client reads that is not a user count. */
  static byte[] packet(DataInputStream in) throws IOException {
    while(true){
      byte buf[]=new byte[in.readUnsignedShort()];
      in.readFully(buf);
      if(buf[0]!=Env.UPDATE) return buf;
    }
  }

  Socket rawClient() throws IOException {
    Socket s=new Socket("localhost",server.ss.getLocalPort());
    s.setSoTimeout(10000);
    return s;
  }

  static void waitFor(String what,BooleanSupplier ok) throws InterruptedException {
    for(long end=System.currentTimeMillis()+10000;System.currentTimeMillis()<end;Thread.sleep(20))
      if(ok.getAsBoolean()) return;
    fail("timed out waiting for "+what);
  }
}
