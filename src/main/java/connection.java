import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * The client side of the studio connection. Every packet is a 2-byte big-endian length followed
 * by that many bytes.
 */
public class connection
{
  public boolean error=false;
  Socket sock;
  DataInputStream in;
  OutputStream out;
  public connection(String host,int port,label usrLab){
    usrLab.setText(Env.CONNECTING_MSG);
    try{
      sock=new Socket(host,port);
      in=new DataInputStream(new BufferedInputStream(sock.getInputStream()));
      out=sock.getOutputStream();
      usrLab.saveText(Env.WELCOME_MSG);
    }catch(IOException e){
      System.out.println("connection "+e);
      error=true;
      usrLab.saveText(Env.SERVERDOWN_MSG);
    }
    usrLab.revertText();
  }
  /**
   * Returns the payload of the next packet; EOFException when the server has closed.
   */
  public byte[] receive() throws IOException {
    byte buf[]=new byte[in.readUnsignedShort()];
    in.readFully(buf);
    return buf;
  }
  /**
   * Writes len bytes of buf as they are; the caller has put the length in front.
   */
  public void sendStroke(byte buf[],int len){
    try{
      out.write(buf,0,len);
      out.flush();
    }catch(IOException e){
      System.out.println("sendStroke "+e);
    }
  }
  public void close(){
    try{
      if(sock!=null) sock.close();
    }catch(IOException e){}
  }
}
