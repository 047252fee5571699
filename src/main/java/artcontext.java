import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class
artcontext extends Canvas{

    public
    artcontext(){
        super();
        // Black background behind the white lettering drawn in paint.
        setBackground(Color.black);
    }

    public void
    paint(Graphics g){
        g.setColor(Color.white);
        // The outline covers 100 by 18 pixels, and every block below is hand-placed on 2-pixel
        // strokes inside it.
        g.drawRect(0,0,99,17); // outer bound
        g.fillRect(3,1,6,2); // A top
        g.fillRect(3,7,6,2); // A middle
        g.fillRect(1,9,2,6); // A left
        g.fillRect(3,15,4,2); // A bottom
        g.fillRect(7,13,2,2); // A right bottom
        g.fillRect(9,3,2,14); // A right top
        g.fillRect(15,1,4,2); // R top
        g.fillRect(13,3,2,14); // R left
        g.fillRect(19,7,10,2); // R middle
        g.fillRect(23,1,2,16); // T middle
        g.fillRect(31,1,6,2); // C top
        g.fillRect(31,3,2,12); // C left
        g.fillRect(31,15,6,2); // C bottom
        g.fillRect(37,5,2,8); // C left low
        g.fillRect(39,3,4,2); // C top low
        g.fillRect(39,13,4,2); // C bottom high
        g.fillRect(43,5,2,8); // C right high
        g.fillRect(47,1,4,2); // O top
        g.fillRect(47,3,2,14); // O left
        g.fillRect(51,3,2,12); // O right
        g.fillRect(53,15,4,2); // O bottom
        g.fillRect(55,1,2,14); // N top
        g.fillRect(59,7,10,2); // T low
        g.fillRect(63,1,2,16); // T hi
        g.fillRect(71,1,2,16); // E left
        g.fillRect(73,1,4,2); // E top
        g.fillRect(73,7,2,2); // E mid
        g.fillRect(73,15,4,2); // E low
        // These unlabeled blocks are mirrored in pairs around x = 84, meeting at the bar drawn at
        // x = 83.
        g.fillRect(79,1,2,2);
        g.fillRect(87,1,2,2);
        g.fillRect(81,3,2,2);
        g.fillRect(85,3,2,2);
        g.fillRect(83,5,2,8);
        g.fillRect(81,13,2,2);
        g.fillRect(85,13,2,2);
        g.fillRect(79,15,2,2);
        g.fillRect(87,15,2,2);
        // A vertical bar at x = 93 crossed by a bar from x = 89 to 98.
        g.fillRect(93,1,2,16);
        g.fillRect(89,7,10,2);
    }
}
