/*
 * Folder icon drawn as a tab-topped box with its name underneath. Paint mode 0 is the normal grey
 * look, 1 a plain outline and 2 the white selected look. Its file name is the folder name itself.
 */
import java.awt.Color;
import java.awt.Graphics;

public class folder extends icon {
  String name;
  public folder(String name) {
    // The empty strings passed up are the year and related fields, so desk code takes the folder
    // branch.
    super(100,100,1,name,"","",null);
    this.name=name;
  }
  public void paint(Graphics g) {
    int paintMode=getPaintMode();
    if (paintMode==0) {
      g.setColor(Color.lightGray);
      g.fillRoundRect(0,2,getSize().width,getSize().height-16,3,3);
      g.fillRoundRect(getSize().width-12,0,11,4,3,3);
      g.setColor(Color.gray);
      g.drawLine(getSize().width-11,3,getSize().width-2,3);
      g.drawString(name,2,getSize().height-3);
    } else if (paintMode==1) {
      g.drawRect(0,0,wid-1,getSize().height-1);
    } else if (paintMode==2) {
      g.setColor(Color.white);
      g.fillRoundRect(0,2,getSize().width,getSize().height-16,3,3);
      g.fillRoundRect(getSize().width-12,0,11,4,3,3);
      g.setColor(Color.lightGray);
      g.drawLine(getSize().width-11,3,getSize().width-2,3);
      g.drawString(name,2,getSize().height-3);
    }
  }
  public String getFileName() { return name; }
}
