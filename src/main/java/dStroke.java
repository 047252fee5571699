import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A drawing tool. num is the user's slot in os.st (0 for this user, 19 for the tool previews),
 * size the stroke size; fill draws one step on g and returns the area it changed.
 */
public abstract class dStroke {
  public abstract void init(int num,int size,int x,int y,openStudio os);
  public abstract void finish(int num,int size,int x,int y,Graphics g,openStudio os);
  public abstract Rectangle fill(int num,int size,int x,int y,Graphics g,openStudio os);
  public abstract byte getTool();
  public abstract byte[] getIcon();
}
