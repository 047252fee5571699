/*
 * Stand-in for the studio server, which is not part of this project.
 * TCP: relays packets (2-byte big-endian length, then the payload) between up to 19 users. Each
 * connection gets a user number 1..19, or 'i' and a close when all are taken; every join and
 * leave sends 'd' with the count to all. Strokes and chat lines go to every other user with byte
 * 1 set to the sender's number, and are recorded.
 * HTTP: the scripts the applet reads at Env's URLs; the applet's JVM reaches them through
 * -Dhttp.proxyHost=localhost -Dhttp.proxyPort=HTTP_PORT. Saved drawings and the year lists are
 * files in FOLDER.
 * Use: java studioServer TCP_PORT HTTP_PORT FOLDER
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.zip.GZIPOutputStream;

public class studioServer implements Runnable,HttpHandler
{
  ServerSocket ss;
  HttpServer http;
  File dir;
  /** The users' streams by user number; 0 is never given. */
  OutputStream users[]=new OutputStream[Env.MAX_USERS];
  /** Every packet passed on, each with its length in front. */
  ByteArrayOutputStream record=new ByteArrayOutputStream();

  public studioServer(int port,int httpPort,File dir) throws IOException {
    this.dir=dir;
    dir.mkdirs();
    ss=new ServerSocket(port,50,InetAddress.getLoopbackAddress());
    http=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),httpPort),0);
    http.createContext("/act/00/openStudio/cgi/",this);
    http.start();
    new Thread(this).start();
  }

  public void run(){
    try{
      while(true) new Thread(new client(ss.accept())).start();
    }catch(IOException e){ e.printStackTrace(); }
  }

  class client implements Runnable
  {
    Socket s;
    client(Socket s){ this.s=s; }
    public void run(){
      int n=0;
      try{
        n=join(s.getOutputStream());
        if(n==0){
          send(s.getOutputStream(),packet(new byte[]{Env.REJECTION}));
        }else{
          count();
          DataInputStream in=new DataInputStream(new BufferedInputStream(s.getInputStream()));
          while(true){
            byte buf[]=new byte[in.readUnsignedShort()];
            in.readFully(buf);
            if(buf.length>1) buf[1]=(byte)n;
            pass(n,buf);
          }
        }
      }catch(IOException e){}
      try{ s.close(); }catch(IOException e){}
      if(n>0){
        synchronized(studioServer.this){ users[n]=null; }
        count();
      }
    }
  }

  synchronized int join(OutputStream out){
    for(int i=1;i<users.length;i++)
      if(users[i]==null){
        users[i]=out;
        return i;
      }
    return 0;
  }

  synchronized void count(){
    int c=0;
    for(int i=1;i<users.length;i++) if(users[i]!=null) c++;
    byte p[]=packet(new byte[]{Env.UPDATE,(byte)c});
    for(int i=1;i<users.length;i++) if(users[i]!=null) send(users[i],p);
  }

  synchronized void pass(int from,byte buf[]){
    byte p[]=packet(buf);
    record.write(p,0,p.length);
    for(int i=1;i<users.length;i++) if(i!=from && users[i]!=null) send(users[i],p);
  }

  /** buf with its 2-byte length in front, as it goes on the wire and into the record. */
  static byte[] packet(byte buf[]){
    byte p[]=new byte[buf.length+2];
    p[0]=(byte)(buf.length>>8);
    p[1]=(byte)buf.length;
    System.arraycopy(buf,0,p,2,buf.length);
    return p;
  }

  static void send(OutputStream out,byte p[]){
    try{
      out.write(p);
      out.flush();
    }catch(IOException e){}
  }

  public void handle(HttpExchange ex) throws IOException {
    String script=ex.getRequestURI().getPath().replaceAll(".*/","");
    String q=ex.getRequestURI().getRawQuery();
    if(q==null) q="";
    Hashtable p=new Hashtable();
    StringTokenizer st=new StringTokenizer(q,"&");
    while(st.hasMoreTokens()){
      String kv=st.nextToken();
      int eq=kv.indexOf('=');
      if(eq>0) p.put(kv.substring(0,eq),URLDecoder.decode(kv.substring(eq+1),"UTF-8"));
    }
    byte body[]=null;
    if(script.equals("readAnim.php")){
      String f=(String)p.get("fname");
      byte anim[]=f==null || f.equals("") ? record.toByteArray() : read(file(f.substring(f.lastIndexOf('@')+1)));
      if(anim!=null){
        ByteArrayOutputStream b=new ByteArrayOutputStream();
        b.write(("openStudio "+f+"\n").getBytes("ISO-8859-1"));
        b.write(anim);
        body=gzip(b.toByteArray());
      }
    }else if(script.equals("saveClip.php")){
      body=save(URLDecoder.decode(q,"UTF-8"));
    }else if(script.equals("getFiles.php")){
      byte list[]=read(list((String)p.get("year")));
      body=gzip(list==null ? new byte[0] : list);
    }else if(script.equals("writeIcon.php")){
      body=writeIcon(p);
    }
    if(body==null){
      ex.sendResponseHeaders(404,-1);
    }else{
      ex.sendResponseHeaders(200,body.length==0 ? -1 : body.length);
      ex.getResponseBody().write(body);
    }
    ex.close();
  }

  /** Saves the recording so far as a new drawing and lists it under 2015, the open window's year. */
  synchronized byte[] save(String name) throws IOException {
    String f=Long.toString(System.currentTimeMillis());
    byte anim[]=record.toByteArray();
    Files.write(file(f).toPath(),anim);
    // the open window splits the name field at '@' and the line at white space
    String line="-1 -1 "+(anim.length+1023)/1024+" "+name.replace('@','_').replaceAll("\\s","_")+"@"+f+" 2015 0,0,0,0,0,0,0,0\n";
    Files.write(list("2015").toPath(),line.getBytes("ISO-8859-1"),StandardOpenOption.CREATE,StandardOpenOption.APPEND);
    return new byte[0];
  }

  /** Stores an icon's place (x and y) or its bitmap (nums) in its line of the year's list. */
  synchronized byte[] writeIcon(Hashtable p) throws IOException {
    byte list[]=read(list((String)p.get("year")));
    if(list==null) return null;
    StringBuffer out=new StringBuffer();
    boolean found=false;
    StringTokenizer lines=new StringTokenizer(new String(list,"ISO-8859-1"),"\n");
    while(lines.hasMoreTokens()){
      String t[]=lines.nextToken().trim().split("\\s+");
      if(t.length==6 && t[3].equals(p.get("file"))){
        found=true;
        if(p.get("nums")!=null) t[5]=(String)p.get("nums");
        if(p.get("x")!=null){
          t[0]=(String)p.get("x");
          t[1]=(String)p.get("y");
        }
      }
      out.append(String.join(" ",t)).append('\n');
    }
    if(!found) return null;
    Files.write(list((String)p.get("year")).toPath(),out.toString().getBytes("ISO-8859-1"));
    return new byte[0];
  }

  File file(String f){ return new File(dir,new File(f).getName()+".anim"); }
  File list(String year){ return new File(dir,"files"+new File(""+year).getName()+".txt"); }

  static byte[] read(File f) throws IOException {
    return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
  }

  static byte[] gzip(byte b[]) throws IOException {
    ByteArrayOutputStream out=new ByteArrayOutputStream();
    GZIPOutputStream z=new GZIPOutputStream(out);
    z.write(b);
    z.close();
    return out.toByteArray();
  }

  public static void main(String args[]) throws IOException {
    new studioServer(Integer.parseInt(args[0]),Integer.parseInt(args[1]),new File(args[2]));
  }
}
