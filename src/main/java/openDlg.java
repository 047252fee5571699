/*
 * Shows year folders on a desk panel and, once a year is chosen, reads a gzip-compressed listing
 * from the server on a background thread, replacing the folders with icons built from each line.
 * The constructor lays out two buttons above the desk and seventeen folder components. The Open
 * button either starts the load, using the selected folder's name as the year, or asks the desk to
 * open the selected icon. The field year is shared by actionPerformed and run, and run also
 * overwrites it from the listing. The map grid is refilled from each line and handed to that
 * line's icon.
 */
import java.awt.Button;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.zip.GZIPInputStream;

public class openDlg extends deskWin
    implements Runnable,WindowListener,ActionListener
{
  /**
   * Background loader; null means stopped, and run checks it before each line so stop() can end
   * the read loop.
   */
  Thread thread;
  /**
   * Year sent as the query parameter; set by setYear or actionPerformed, and overwritten by run
   * whenever a line carries a fifth token.
   */
  String year="2015";
  deskPanel desk;
  Button editButton ;
  Button openButton ;
  /**
   * 16x16 bit grid decoded from the palette token of a listing line; each comma-separated number
   * fills two rows.
   */
  int map[][]=new int[16][16];

  /**
   * Both buttons are turned off while a year is loading.
   */
  public void buttonEnabled(boolean b){
    editButton.setEnabled(b);
    openButton.setEnabled(b);
  }
  public void setYear(String y){
    year=y;
  }
  public openDlg(openStudio os){
    setTitle(Env.OPEN_MSG);
    setLayout(null);
    editButton= new Button("Edit Icon");
    editButton.addActionListener(this);
    editButton.setBounds(140,50,99,30);
    editButton.setEnabled(false);
    add(editButton);
    openButton= new Button(Env.OPEN_MSG);
    openButton.addActionListener(this);
    openButton.setBounds(0,50,139,30);
    openButton.setEnabled(false);
    add(openButton);
    // The window is the screen size minus 100, capped at 800x700; a 1024x768 screen gives w=800
    // (924 capped) and h=668.
    int w=getToolkit().getScreenSize().width-100;
    if(w>800)w=800;
    int h=getToolkit().getScreenSize().height-100;
    if(h>700)h=700;
    // The desk receives its own mouse events and each folder's, so a click on a folder reaches the
    // desk's handlers.
    desk=new deskPanel(os,this);
    desk.addMouseListener(desk);
    desk.addMouseMotionListener(desk);
    add(desk);
    // The desk sits below the 80-pixel button strip.
    desk.setBounds(0,80,w,h-80);
    // Folders are placed in rows of five, at x 50 to 450 in steps of 100, with rows 50 pixels
    // apart starting at y=130.
    Component comp=new folder("1999");
    comp.setBounds(50,130,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2000");
    comp.setBounds(150,130,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2001");
    comp.setBounds(250,130,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2002");
    comp.setBounds(350,130,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2003");
    comp.addMouseListener(desk);
    comp.setBounds(450,130,35,30);
    desk.add(comp);
    comp=new folder("2004");
    comp.setBounds(50,180,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2005");
    comp.setBounds(150,180,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2006");
    comp.setBounds(250,180,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2007");
    comp.setBounds(350,180,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2008");
    comp.setBounds(450,180,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2009");
    comp.setBounds(50,230,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2010");
    comp.setBounds(150,230,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2011");
    comp.setBounds(250,230,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2012");
    comp.setBounds(350,230,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2013");
    comp.setBounds(450,230,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2014");
    comp.setBounds(50,280,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    comp=new folder("2015");
    comp.setBounds(150,280,35,30);
    comp.addMouseListener(desk);
    desk.add(comp);
    // The window is centred on the screen.
    setBounds(getToolkit().getScreenSize().width/2-w/2,
      getToolkit().getScreenSize().height/2-h/2,w,h);
    setVisible(true);
  }
  /**
   * Clearing thread also makes run's per-line check break out of the loop.
   */
  public void stop(){
    if(thread != null)thread.stop();
    thread=null;
  }
  /**
   * Does nothing while a previous loader is still alive; the new thread runs at NORM_PRIORITY+4,
   * which is 9.
   */
  public void start(){
    if(thread != null) {
      if(thread.isAlive())return;
    }
    thread=new Thread(this);
    thread.setPriority(Thread.NORM_PRIORITY + 4);
    thread.start();
  }
  public void run(){
    DataInputStream dis = null;
    try {
      // The stream is opened before the desk is cleared, so if the connection fails the exception
      // skips the removal and the folders stay.
      dis=new DataInputStream(new BufferedInputStream(
        new GZIPInputStream(
        new URL(Env.getFilesURL+"?year=" + year).openStream())));
      // Only icons and folders are removed; any other desk children are kept.
      Component c[]=desk.getComponents();
      for(int i=0; i< c.length;i++){
        if(c[i] instanceof icon){
          desk.remove(c[i]);
        }else if(c[i] instanceof folder){
          desk.remove(c[i]);
        }
      }
      this.setCursor(Cursor.WAIT_CURSOR);
      StringTokenizer st;
      String str=null;
      int x=0,y=0,t=0;
      String name=null;
      String file=null;
      String palstr=null;

      // Each line holds whitespace-separated x, y, t, name, year and palette tokens; a missing
      // token keeps the value from the previous line.
      while((str = dis.readLine()) != null){
        if( thread ==null)break;
        st = new StringTokenizer(str);
        if(st.hasMoreTokens()){
          x=Integer.parseInt(st.nextToken());
        }
        if(st.hasMoreTokens()){
          y=Integer.parseInt(st.nextToken());
        }
        if(st.hasMoreTokens()){
          t=Integer.parseInt(st.nextToken());
        }
        if(st.hasMoreTokens()){
          name=st.nextToken();
        }
        if(st.hasMoreTokens()){
          year=st.nextToken();
        }
        if(st.hasMoreTokens()){
          palstr=st.nextToken();
        }
        // The name token is split at '@' into a display name and a file; a token without '@'
        // leaves file as it was.
        if(name != null){
          st = new StringTokenizer(name,"@");
          if(st.hasMoreTokens()){
            name=st.nextToken();
          }
          if(st.hasMoreTokens()){
            file=st.nextToken();
          }
          if(file ==""){
            file=name;
            name="";
            System.out.println(name +"@@"+file);

          }
        }
        // The low 16 bits of each number fill row n and the next 16 bits fill row n+1; e.g. 65537
        // (bits 0 and 16) sets map[n][0] and map[n+1][0]. At most eight numbers fit the 16 rows.
        if(palstr !=null){
          st = new StringTokenizer(palstr,",");
          long pal=0;
          int n=0;
          while(st.hasMoreTokens()){
            pal=Long.parseLong(st.nextToken());
            for(int j=0;j<16;j++){
            	if( (pal & 1<<j)>0) map[n][j]=1;
            	else map[n][j]=0;
            }
            n++;
            for(int j=16;j<32;j++){
              if( (pal & 1<<j)>0) map[n][j-16]=1;
              else map[n][j-16]=0;
            }
            n++;
          }
        }
        icon ic=new icon(x,y,t,name,file,year,map);
        desk.addIcon(ic);
        // Reset so a following line without a name token yields empty name and file.
        name="";
        file="";
      }
      this.setCursor(Cursor.DEFAULT_CURSOR);
    } catch(Exception ex) {
      ex.printStackTrace();
      // Any failure, including a bad number or the connection, prints the trace and stops the
      // loader.
      stop();
    }finally{
      try{
        // The stream is closed whether the loop finished or failed.
        if(dis !=null)dis .close();
      }catch(IOException e){ e.printStackTrace();}
    }
  }
  public void actionPerformed(ActionEvent ev){
    if(ev.getSource() instanceof Button){
      // Buttons are told apart by label, so Open is matched against the localized Env.OPEN_MSG.
      if( ((Button)ev.getSource()).getLabel().equals( Env.OPEN_MSG)){
        // A selected file name without '@' marks a folder: its name becomes the year and the
        // window title, and the buttons are disabled while run reloads the desk.
        if( desk.selected.getFileName().indexOf("@") < 0) {
          year=desk.selected.name;
          setTitle(year);
          buttonEnabled(false);
          start(); 
        }else{
          desk.openSelected();
        }
      }else if(((Button)ev.getSource()).getLabel().equals("Edit Icon")){
        if(desk.selected != null){
          // Edit Icon opens an editor on the current selection and does nothing when none is
          // selected.
          iconEditor dlg =new iconEditor(desk.selected);
          dlg.addMouseListener(dlg);
        }
      }else{
       System.out.println("do that");
      }
    }
  }

  public void windowIconified(WindowEvent evnt){}
  public void windowDeiconified(WindowEvent evnt){}
  public void windowDeactivated(WindowEvent evnt){}
  public void windowActivated(WindowEvent evnt){ }
  public void windowOpened(WindowEvent evnt){ }
  /**
   * Closing the window hides and disposes it.
   */
  public void windowClosing(WindowEvent evnt){ setVisible(false); dispose(); }
  public void windowClosed(WindowEvent evnt){ }
}
