/*
 * Window contract the desk panel drives: start, button enable, year.
 */
import java.awt.Frame;

public abstract class deskWin extends Frame {
  public abstract void start();
  public abstract void buttonEnabled(boolean t);
  public abstract void setYear(String y);
}
