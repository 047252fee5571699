/*
 * Shows a 16×16 grid of on/off cells, each lit cell painted as one white pixel on a black
 * background; the constructor keeps the given icon and seeds three cells.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class
bitmap extends Canvas{
    int[][] map = new int[16][16];
    icon ic = null;

    public
    bitmap(icon ic){
        this.ic = ic;
        map[10][10] = 1;
        map[12][2] = 1;
        map[15][10] = 1;
        setBackground(Color.black);
    }

    public void
    paint(Graphics g){
        g.setColor(Color.white);

        for(int y = 0; y < 16; y++)
            for(int x = 0; x < 16; x++){
                // The map is indexed [row][column], so map[12][2] lights the pixel at x=2, y=12.
                if(map[y][x] == 1){
                    g.drawLine(x,y,x,y);
                }
            }
    }
}
