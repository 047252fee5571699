import java.awt.Color;
import java.awt.Panel;

/**
 * The 136 pixel wide control panel left of the drawing panel: status label, lettering, the play,
 * open, save and chat buttons, the tool picker with its tab, the size and colour pickers and the
 * palette. Each part listens to its own mouse events.
 */
public class cntlPanel extends Panel
{
  chatBut chatB;
  public cntlPanel(openStudio os){
    setLayout(null);
    setBackground(Color.black);
    add(os.usrLab);
    os.usrLab.setBounds(0,0,136,28);
    artcontext art=new artcontext();
    add(art);
    art.setBounds(18,30,100,18);
    playBut pb=new playBut(os.usrLab,os.dp);
    // drawPanel starts and stops the button around each playback
    os.dp.playButton=pb;
    pb.addMouseListener(pb);
    add(pb);
    pb.setBounds(2,52,32,33);
    openBut ob=new openBut(os);
    ob.addMouseListener(ob);
    ob.addMouseMotionListener(ob);
    add(ob);
    ob.setBounds(36,52,32,33);
    saveBut sb=new saveBut(os);
    sb.addMouseListener(sb);
    add(sb);
    sb.setBounds(70,52,32,33);
    chatB=new chatBut(os);
    chatB.addMouseListener(chatB);
    add(chatB);
    chatB.setBounds(104,52,32,33);
    // toolPicker places ten tools in two columns of five only at height 170
    toolPicker tp=new toolPicker(os,72,170);
    add(tp);
    tp.setBounds(16,90,72,170);
    tpTab tab=new tpTab(tp);
    tab.addMouseListener(tab);
    add(tab);
    tab.setBounds(96,90,16,170);
    sizePicker sp=new sizePicker(os.dp,0,264,136,50);
    sp.addMouseListener(sp);
    sp.addMouseMotionListener(sp);
    add(sp);
    colorPicker cp=new colorPicker(os.dp);
    cp.addMouseListener(cp);
    cp.addMouseMotionListener(cp);
    add(cp);
    cp.setBounds(3,318,130,40);
    palette pal=new palette(os.dp,cp);
    add(pal);
    pal.setBounds(3,360,130,50);
  }
}
