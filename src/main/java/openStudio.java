import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

/** openStudio is the Applet main class.
   It handles the initialization and thread control of the applet<br>
<b>USE:</b>
<br><code>Applet</code>
<pre>
&lt;HTML&gt;
  &lt;BODY&gt;
  &lt;APPLET CODE=openStudio.class WIDTH=x HEIGHT=y&gt;
  &lt;PARAM NAME=SIZE_MSG VALUE="size"&gt;
  &lt;PARAM NAME=USER_MSG VALUE="user"&gt;
  &lt;PARAM NAME=USERS_MSG VALUE="users"&gt;
  &lt;PARAM NAME=SERVERDOWN_MSG VALUE="server down"&gt;
  &lt;PARAM NAME=TRYRELOAD_MSG VALUE="try reloading"&gt;
  &lt;PARAM NAME=RECONNECTING_MSG VALUE="reconnecting"&gt;
  &lt;PARAM NAME=DISCONNECTED_MSG VALUE="disconnected"&gt;
  &lt;PARAM NAME=OVERMAX_MSG VALUE="too many users"&gt;
  &lt;PARAM NAME=PLAY_MSG VALUE="play"&gt;
  &lt;PARAM NAME=STOP_MSG VALUE="stop"&gt;
  &lt;PARAM NAME=WELCOME_MSG VALUE="welcome"&gt;
  &lt;PARAM NAME=BEGIN1_MSG VALUE="begin msg 1"&gt;
  &lt;PARAM NAME=BEGIN2_MSG VALUE="begin msg 2"&gt;
  &lt;PARAM NAME=MORE_TOOLS_MSG VALUE="more tools"&gt;
  &lt;PARAM NAME=NAME_CHNG_MSG VALUE="name change"&gt;
  &lt;PARAM NAME=NAME_MSG VALUE="name"&gt;
  &lt;PARAM NAME=NAME_QUERY_MSG VALUE="name query"&gt;
  &lt;PARAM NAME=OPEN_MSG VALUE="open"&gt;
  &lt;PARAM NAME=SAVE_MSG VALUE="save"&gt;
  &lt;PARAM NAME=CHAT_MSG VALUE="chat"&gt;
  &lt;PARAM NAME=PALETTE_MSG VALUE="palette"&gt;
  &lt;PARAM NAME=PORT VALUE="x"&gt;
  &lt;PARAM NAME=HOST VALUE="name"&gt;
  &lt;/APPLET&gt;
  &lt;/BODY&gt;
&lt;/HTML&gt;
</pre>
*/
public class openStudio extends Applet implements Runnable
{
  /**
   * Network thread; run() keeps looping only while this is non-null.
   */
  Thread t;
  drawPanel dp;
  cntlPanel cntl;
  connection con=null;
  Image img;
  label usrLab=new label("");
  static Frame f=null;
  boolean macNets=true;
  public int st[][]=new int[Env.MAX_USERS][4];
  Rectangle rect=null;
  Dimension appletSz=null;
  public openStudio(){
    setBackground(Color.darkGray);
    setLayout(null);
    setFont(Env.font);
  }
  public void init(){
    String s;
    // localized messages from the applet parameters
    if( (s=getParameter("SIZE_MSG" )) != null )Env.SIZE_MSG=s;
    if( (s=getParameter("USER_MSG" )) != null )Env.USER_MSG=s;
    if( (s=getParameter("USERS_MSG" )) != null )Env.USERS_MSG=s;
    if( (s=getParameter("SERVERDOWN_MSG" )) != null )Env.SERVERDOWN_MSG=s;
    if( (s=getParameter("TRYRELOAD_MSG" )) != null )Env.TRYRELOAD_MSG=s;
    if( (s=getParameter("RECONNECTING_MSG" )) != null )Env.RECONNECTING_MSG=s;
    if( (s=getParameter("DISCONNECTED_MSG" )) != null )Env.DISCONNECTED_MSG=s;
    if( (s=getParameter("OVERMAX_MSG" )) != null )Env.OVERMAX_MSG=s;
    if( (s=getParameter("PLAY_MSG" )) != null )Env.PLAY_MSG=s;
    if( (s=getParameter("STOP_MSG" )) != null )Env.STOP_MSG=s;
    if( (s=getParameter("WELCOME_MSG" )) != null )Env.WELCOME_MSG=s;
    if( (s=getParameter("BEGIN1_MSG" )) != null )Env.BEGIN1_MSG=s;
    if( (s=getParameter("BEGIN2_MSG" )) != null )Env.BEGIN2_MSG=s;
    if( (s=getParameter("MORE_TOOLS_MSG" )) != null )Env.MORE_TOOLS_MSG=s;
    if( (s=getParameter("NAME_CHNG_MSG" )) != null )Env.NAME_CHNG_MSG=s;
    if( (s=getParameter("NAME_MSG" )) != null )Env.NAME_MSG=s;
    if( (s=getParameter("NAME_QUERY_MSG" )) != null )Env.NAME_QUERY_MSG=s;
    if( (s=getParameter("OPEN_MSG" )) != null )Env.OPEN_MSG=s;
    if( (s=getParameter("SAVE_MSG" )) != null )Env.SAVE_MSG=s;
    if( (s=getParameter("CHAT_MSG" )) != null )Env.CHAT_MSG=s;
    if( (s=getParameter("PALETTE_MSG" )) != null )Env.PALETTE_MSG=s;
    // A non-numeric PORT parameter throws here and init stops.
    if( (s=getParameter("PORT"))!=null) Env.port=Integer.parseInt(s);
    if( (s=getParameter("HOST"))!=null) Env.host=s;
    // macNets is true only when a MACNETS parameter is present.
    if( getParameter("MACNETS") == null )macNets=false;
    init(Env.host);
  }
  public void init(String host){
    Env.host = host;
    appletSz = getSize();
    // The panels are built only on the first call, so init can be called again to change the host
    // without duplicating them.
    if(img == null){
      // The drawing panel sits right of the 136 pixel wide control panel.
      img=createImage(appletSz.width-137,appletSz.height);
      dp= new drawPanel(this,img);
      dp.setBounds(136,0,appletSz.width-136,appletSz.height);
      dp.addMouseListener(dp);
      dp.addMouseMotionListener(dp);
      add(dp);
      add( cntl=new cntlPanel(this) );
      cntl.setBounds(0,0,136,appletSz.height);
    }
    repaint();
  }
  public void start() {
    t=new Thread(this);
    t.start();
  }
  public void stop() {
    // The connection is closed before the thread is dropped, so the label shows the disconnected
    // message.
    closeConnection();
    if(t != null) t.stop();
    t=null;
  }
  private void closeConnection() {
    if(con !=null){
      con.close();
      con=null;
    }
    usrLab.setText(Env.DISCONNECTED_MSG);
  }
  public void destroy(){
    // flush the offscreen image
    dp.bufImg.flush();
    // clear the static frame variable
    f = null;
    // mark the connection as failed so the run loop ends
    if(con != null)
      con.error=true;
  }
  public String getAppletInfo(){
    return "OpenStudio applet (C) Lee Sample";
  }
  public Frame getFrame(){
    if(f == null){
      Component c=dp;
      // Walks up the parents from the drawing panel to the enclosing Frame, caching it in the
      // static field.
      while( ( c =c .getParent() ) !=null)
        if(c instanceof Frame){
          f =(Frame)c;
          break;
        }
    }
    return f;
  }
  // network processing is done in this thread
  public void run(){
    byte buf[]=null;
    con=new connection(Env.host, Env.port,usrLab);
    // while connection is active and thread is active
    while ( t !=null && con != null && ! con.error ) {
      try{
        if(con != null){
          // receive a byte array
          buf=con.receive();
        }
      }catch(NullPointerException e) {
        System.out.println("oStud1"+e);
        continue;
      }catch(EOFException e) {
        System.out.println("oStud2"+e);
        if(con != null) con.error = true;
        usrLab.saveText(Env.TRYRELOAD_MSG);
        break;
      }catch(InterruptedIOException e) {
        System.out.println("oStud3"+e);
        if(con != null) con.error = true;
        usrLab.saveText(Env.TRYRELOAD_MSG);
        break;
      }catch(IOException e) {
        System.out.println("oStud4"+e);
        if(con != null) con.error = true;
        usrLab.saveText(Env.TRYRELOAD_MSG);
        break;
      }
      // byte array can be one of
      // a stroke,or a message
      if(buf != null){
        // The first byte selects the packet type; any byte other than 'd', 'i' or 'c' is taken as
        // a stroke index.
        switch(buf[0]){
          case 'd': //received update on number of users
            // buf[1] is the user count as a signed byte, so counts above 127 show as negative.
            usrLab.saveText( buf[1]+" "+
              (buf[1] > 1 ? Env.USERS_MSG : Env.USER_MSG));
            usrLab.revertText();
            break;
          case 'i': // too many users
             usrLab.saveText(Env.OVERMAX_MSG);
            // close connection
            if(con != null)con.error=true;
          break;
          case 'c': //chat message
            if(cntl.chatB != null)
              cntl.chatB.addText(new String(buf,0,2,buf.length-2));
            else
              System.out.println("cntl.chat = null");
        break;
          default  : // draw stroke
            handleStroke(buf,buf.length);
              try{
                // The pause after each stroke limits how fast received strokes are drawn.
                Thread.sleep(30);
              }catch(InterruptedException e){}
              break;
        }
      } else {
        System.out.println("buf="+buf);
      }
    } //end while
    closeConnection();
  }
  public void paint(Graphics g){
    // clear the background
    if(appletSz!=null) g.fillRect(0,0,appletSz.width,appletSz.height);
    // record the frame
    f=getFrame();
  }
  /**
   * rebuild and draw a received stroke
   */
  public void handleStroke(byte buf[],int sz){
    // ignore packets too short for a header or naming an unknown stroke
    if(buf == null || sz < 10 || sz > buf.length ||
       buf[0] < 0 || buf[0] >= Env.strokes.length) return;
    // get starting x,y
    int x=(buf[4]<0 ? (buf[3]<<8) | (buf[4]+256) : (buf[3] <<8) | buf[4]);
    int y=(buf[6]<0 ? (buf[5]<<8) | (buf[6]+256) : (buf[5] <<8) | buf[6]);
    // set the stroke color
    dp.g.setColor( new Color( (buf[7]<0?buf[7]+256:buf[7]),
      ((buf[8]<0)? buf[8]+256:buf[8])  ,(buf[9]<0 ? buf[9]+256:buf[9]) ) );
    // limit the thickness
    if(buf[1] > 20 )buf[1] = 19;
    // initialize the stroke
    Env.strokes[buf[0]].init(buf[1],0, x,y ,this);
    // A non-negative frame byte means 4-byte points sharing that frame; a negative one means
    // 5-byte points, each led by its own frame byte.
    if(buf[2] >= 0 ){
      for(int i=10; i+3< sz ;i+=4){
        // Each segment is drawn from the previous point before the next coordinates are read, so
        // the last point is drawn by finish().
        rect=Env.strokes[buf[0]].fill(buf[1],buf[2],x,y,dp.g,this);
        // calc next x,y
        x=(buf[i+1]<0 ? (buf[i]<<8) | (buf[i+1]+256) : (buf[i] <<8) | buf[i+1]);
        y=(buf[i+3]<0 ? (buf[i+2]<<8) | (buf[i+3]+256) : (buf[i+2] <<8) | buf[i+3]);
        dp.repaint(rect.x,rect.y,rect.width,rect.height);
      }
      Env.strokes[buf[0]].finish(buf[1],buf[2],x,y,dp.g,this);
      dp.repaint();
    } else {
      // each point carries its own frame byte
      byte frame = 0;
      for(int i=10; i+4< sz;i+=5){
        frame =buf[i];
        rect=Env.strokes[buf[0]].fill(buf[1],frame,x,y,dp.g,this);
        // calc next x,y
        x=(short)(buf[i+2]<0 ? (buf[i+1]<<8) | (buf[i+2]+256) : (buf[i+1] <<8) | buf[i+2]);
        y=(short) (buf[i+4]<0 ? (buf[i+3]<<8) | (buf[i+4]+256) : (buf[i+3] <<8) | buf[i+4]);
        dp.repaint(rect.x,rect.y,rect.width,rect.height);
      }
      Env.strokes[buf[0]].finish(buf[1],frame,x,y,dp.g,this);
    }
  }
}
