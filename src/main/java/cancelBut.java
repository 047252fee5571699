/*
 * Draws a "cancel" button as a rounded white outline with the letters built from hand-placed lines
 * and rectangles. When a frame is supplied, it shows a hand cursor while the pointer is over the
 * button. Once registered as a mouse listener, it reacts only to enter and exit; presses, releases
 * and clicks do nothing here.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class
cancelBut extends Canvas implements MouseListener{
    Rectangle bounds;
    public String label = "cancel";

    Frame f = null;

    public
    cancelBut(int w, int h, Frame f){
        bounds = new Rectangle(0,0,w,h);
        this.f = f;
    }

    /**
     * Paints straight over the old image instead of letting the default update clear the canvas
     * first.
     */
    public void
    update(Graphics g){ paint(g); }

    public void
    paint(Graphics g){
        g.setColor(Color.white);
        // The outline is a fixed 60×20 box; the w and h given to the constructor are kept only in
        // bounds and do not change the drawing.
        g.drawRoundRect(0,0,59,19,8,8);

        // c
        g.drawLine(14,6,14,6);
        g.drawLine(10,5,13,5);
        g.drawLine(14,12,14,12);
        g.drawLine(10,13,13,13);
        g.fillRect(9,6,2,7);

        // a
        g.drawLine(17,8,17,8);
        g.drawLine(18,7,21,7);
        g.drawLine(18,9,21,9);
        g.drawLine(18,13,21,13);
        g.fillRect(17,10,2,3);
        g.fillRect(21,8,2,6);

        // n
        g.drawLine(25,7,29,7);
        g.fillRect(25,8,2,6);
        g.fillRect(29,8,2,6);

        // c
        g.drawLine(34,7,36,7);
        g.drawLine(37,8,37,8);
        g.drawLine(37,12,37,12);
        g.drawLine(34,13,36,13);
        g.fillRect(33,8,2,5);

        // e
        g.drawLine(41,7,44,7);
        g.drawLine(42,10,45,10);
        g.drawLine(41,13,44,13);
        g.fillRect(40,8,2,5);
        g.fillRect(44,8,2,2);
        g.drawLine(45,12,45,12);

        // l
        g.fillRect(48,5,2,9);
    }

    public void
    mouseEntered(MouseEvent e){
        // With a null frame the cursor is left as it is, on both enter and exit.
        if(f != null)
            f.setCursor(Frame.HAND_CURSOR);
    }

    public void
    mouseExited(MouseEvent e){
        if(f != null)
            f.setCursor(Frame.DEFAULT_CURSOR);
    }

    public void
    mouseReleased(MouseEvent e){
    }

    public void
    mousePressed(MouseEvent e){
    }

    public void
    mouseClicked(MouseEvent e){
    }

}
