/*
 * Paints a speech-bubble chat button that owns a chat window created in its constructor. Releasing
 * the mouse over the button toggles that window between shown and hidden. addText forwards a line
 * to the window and flips a small highlight patch, so repeated messages make the button blink.
 * Hovering puts the chat hint in the status label, and leaving restores the label's earlier text.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public
class
chatBut extends Canvas implements MouseListener{

    public final static int NORMAL = 1, OVERANIM = 2;

    chatFrame chat = null;
    openStudio ops;
    /**
     * Flips on every flash, so successive calls alternate the patch between light and dark grey.
     */
    boolean hiLite = false;

    public
    chatBut(openStudio ops){
        this.ops = ops;
        chat = new chatFrame(ops);
        // The chat window listens to its own window events.
        chat.addWindowListener(chat);
    }

    public void
    flash(){
        // getGraphics returns null until the button is on screen; the highlight state still flips,
        // so the blink phase keeps alternating.
        Graphics g = getGraphics();
        if(g != null){
            g.setColor(hiLite?Color.lightGray:Color.gray);
            g.fillRect(9,10,12,6);
            g.dispose();
        }
        hiLite = !hiLite;
    }

    /**
     * Paints directly, skipping the default clear before painting.
     */
    public void
    update(Graphics g){ paint(g); }

    public void
    paint(Graphics g){

        g.setColor(Color.black);
        g.fillRect(0,0,getSize().width,getSize().height);

        g.setColor(Color.lightGray);
        g.fill3DRect(1,1,getSize().width-2,getSize().height-3,true);
        g.fill3DRect(2,2,getSize().width-4,getSize().height-5,true);

        g.setColor(Color.gray);
        g.drawLine(5,6,5,20);
        g.drawLine(14,26,10,20);
        g.drawLine(8,9,21,9);
        g.drawLine(8,9,8,16);

        g.setColor(Color.gray);
        g.drawLine(5,6,25,6);

        g.setColor(Color.white);
        g.drawLine(25,6,25,20);

        g.drawLine(8,16,21,16);
        g.drawLine(21,16,21,9);
        g.drawLine(5,20,9,20);
        g.drawLine(14,20,24,20);
        g.drawLine(14,20,14,26);
    }

    public void
    mouseEntered(MouseEvent e){
        // setText here and revertText on exit work as a pair, restoring whatever the label showed
        // before.
        ops.usrLab.setText(Env.CHAT_MSG);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void
    mouseExited(MouseEvent e){
        ops.usrLab.revertText();
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void
    mousePressed(MouseEvent e){
    }

    public void
    mouseClicked(MouseEvent evt){
    }

    public void
    addText(String s){
        if(chat != null)
            chat.addText(s);
        flash();
    }

    public void
    mouseReleased(MouseEvent evt){
        // The toggle happens on release, not click, so a press that is dragged away and released
        // over the button still toggles.
        if(chat != null)
            if(chat.isVisible()){
                chat.hide();
            }else{
                chat.show();
                chat.toFront();
            }
    }
}
