/*
 * Stand-in for the applet host (a browser's Java plug-in or appletviewer), which is not part of
 * this project: it reads the APPLET tag of an HTML page (CODE, WIDTH, HEIGHT and the PARAMs), puts
 * the applet in a Frame with an AppletStub that answers those PARAMs, shows the frame, then calls
 * init() and start(). Closing the window calls stop() and destroy().
 * Use: java appletHost page.html
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class appletHost extends Frame implements AppletStub
{
  Applet applet;
  Hashtable params=new Hashtable();
  URL page;

  public appletHost(String file) throws Exception {
    super(new File(file).getName());
    page=new File(file).toURI().toURL();
    String html=new String(Files.readAllBytes(new File(file).toPath()),"ISO-8859-1");
    Matcher m=Pattern.compile("(?is)<APPLET\\b([^>]*)>(.*?)</APPLET>").matcher(html);
    if(!m.find()) throw new IllegalArgumentException("no APPLET tag in "+file);
    String tag=m.group(1);
    Matcher p=Pattern.compile("(?i)<PARAM\\b[^>]*>").matcher(m.group(2));
    while(p.find())
      params.put(attr(p.group(),"NAME").toUpperCase(),attr(p.group(),"VALUE"));
    int w=Integer.parseInt(attr(tag,"WIDTH")),h=Integer.parseInt(attr(tag,"HEIGHT"));
    applet=(Applet)Class.forName(attr(tag,"CODE").replaceAll("\\.class$","")).getDeclaredConstructor().newInstance();
    applet.setStub(this);
    setLayout(null);
    addNotify();
    Insets in=getInsets();
    setSize(w+in.left+in.right,h+in.top+in.bottom);
    applet.setBounds(in.left,in.top,w,h);
    // hidden until init has built it, as applet hosts do
    applet.setVisible(false);
    add(applet);
    addWindowListener(new WindowAdapter(){
      public void windowClosing(WindowEvent e){
        applet.stop();
        applet.destroy();
        dispose();
      }
    });
    setVisible(true);
    applet.init();
    applet.setVisible(true);
    validate();
    applet.start();
  }

  /** The value of attribute name in tag, quoted or not; null when it is missing. */
  static String attr(String tag,String name){
    Matcher m=Pattern.compile("(?i)\\b"+name+"\\s*=\\s*(\"([^\"]*)\"|[^\\s>]+)").matcher(tag);
    if(!m.find()) return null;
    return m.group(2)!=null ? m.group(2) : m.group(1);
  }

  public String getParameter(String name){ return (String)params.get(name.toUpperCase()); }
  public boolean isActive(){ return isShowing(); }
  public URL getDocumentBase(){ return page; }
  public URL getCodeBase(){ return page; }
  public AppletContext getAppletContext(){ return null; }
  public void appletResize(int w,int h){}

  public static void main(String args[]) throws Exception {
    new appletHost(args[0]).addWindowListener(new WindowAdapter(){
      public void windowClosed(WindowEvent e){ System.exit(0); }
    });
  }
}
