/*
 * Draws a 50-pixel-square fake barcode centred on the pointer at every fill call, with random bar
 * widths and lengths, and a digit under each short bar. init and finish keep no state.
 */
import java.awt.Graphics;
import java.awt.Rectangle;

public class
barcode extends dStroke{


    public void
    init(int id, int pressure, int x, int y, openStudio ops){ }

    public void
    finish(int id, int pressure, int x, int y, Graphics g, openStudio ops){ }

    public byte
    getTool(){ return Env.BARCODE; }

    public byte[]
    getIcon(){
        byte[] d = { 10, 26, 25 };
        return d;
    }

    public Rectangle
    fill(int id, int pressure, int x, int y, Graphics g, openStudio ops){
        for(int i = 0; i < 50; ){
            // nextInt()%2 is 0 for even values and ±1 otherwise, so about half the bars are short
            // (35) and carry a digit.
            int min = Env.r.nextInt()%2==0?35:45;

            // bar width is re-rolled on every pass
            int w;
            for(int j = 0; j < (w = Math.abs((Env.r.nextInt()%3))+1); j++)
                g.drawLine(x-25+i+j, y-25, x-25+i+j, y-25+min);

            if(min == 35){
                g.drawString(Integer.toString(i%10), x+i-25, y+23);
            }
            // Each bar advances the cursor by its width plus a 6-pixel gap until 50 pixels are
            // used.
            i += w+6;
        }

        // Returns the shared Env.rect, which the next such call overwrites.
        Env.rect.setBounds(x-25,y-25,50,50);
        return Env.rect;
    }
}
