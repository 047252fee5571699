/*
 * Draws the arches stroke. init stores the starting point in ops.st[id][0..1]. Each fill call then
 * draws a sine-wiggled path from the stored point to the new one, random arcs around the new point
 * and a lozenge of lines around the segment. It returns the area it touched and stores the new
 * point as the start of the next segment.
 */
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Random;

public
class
arches extends dStroke{


    /**
     * Its own generator, separate from Env.r, used only for the random arcs.
     */
    Random r = new Random();

    public void
    init(int id, int pressure, int x, int y, openStudio ops){
        ops.st[id][0] = x;
        ops.st[id][1] = y;
    }

    public void
    finish(int id, int pressure, int x, int y, Graphics g, openStudio ops){
    }

    public byte
    getTool(){ return Env.ARCHES; }

    public byte[]
    getIcon(){
        byte[] pix = { 4, 2, 12, 10, 13, 20, 17, 25, 27 };
        return pix;
    }

    public Rectangle
    fill(int id, int pressure, int x, int y, Graphics g, openStudio ops){
        int   xOld = ops.st[id][0],
              yOld = ops.st[id][1];
        double xd = Math.abs((double)(x - xOld)),
               yd = Math.abs((double)(y - yOld));

        // calc wiggle factor
        int wiggle = (int)Math.max(1, Math.min(Math.sqrt(xd*xd+yd*yd), pressure>>1));

        // The number of sub-segments grows with pressure: pressure 0 gives 10, pressure 30 gives
        // 40.
        double steps = 10 + pressure,
               xDelta = (x - xOld),
               yDelta = (y - yOld),
               vLen  = Math.sqrt(xDelta*xDelta+yDelta*yDelta);

        // Guards the perpendicular offsets below against division by zero when the point has not
        // moved.
        if(vLen == 0) vLen = 1;

        // determine screen rect
        Rectangle rgn = new Rectangle(Math.min(x,xOld),Math.min(y,yOld),(int)xd,(int)yd);

        for(int i = 1; i <= steps; i++){
            // Point i lies i/steps of the way along the segment, pushed sideways along the
            // perpendicular by a sine that completes one full period. It therefore ends back on
            // the line at i = steps.
            double xPos = (i*x+(steps-i)*xOld)/steps,
                   yPos = (i*y+(steps-i)*yOld)/steps,
                   deviance = wiggle * Math.sin((2*Math.PI*i)/steps);

            int xS = (int)(xPos + deviance*(yDelta/vLen)),
                yS = (int)(yPos - deviance*(xDelta/vLen));
            g.drawLine(xS, yS, xOld, yOld);
            xOld = xS; yOld = yS;

            rgn.add(xS,yS);
        }

        /* the rest is fill */
        int fillSize = (int)Math.max(1, Math.min(vLen, pressure));

        double legX = vLen == 0 ? fillSize : fillSize*(y-ops.st[id][1])/vLen,
               legY = yDelta == 0 ? fillSize : -legX*xDelta/yDelta;
        int
            holdingX = (int)legX,
            holdingY = (int)legY,
            holdingU = ops.st[id][0]+x>>1,
            holdingV = ops.st[id][1]+y>>1;

        // fill
        for(int i = 0; i < (pressure<<3) ; i += fillSize){
            // % can yield a negative value, so abs keeps the width in 0..fillSize-1; the angles
            // stay signed, and drawArc treats a negative extent as clockwise.
            int w = Math.abs((r.nextInt()%fillSize));
            g.drawArc(x-(w>>1),y-(w>>1),w,w,r.nextInt()%360,r.nextInt()%90);
        }

        g.drawLine(x, y, ops.st[id][0], ops.st[id][1]); // bottom
        g.drawLine(x, y, holdingU-holdingX, holdingV-holdingY); // left
        g.drawLine(holdingU-holdingX, holdingV-holdingY, ops.st[id][0], ops.st[id][1]); // left
        g.drawLine(ops.st[id][0], ops.st[id][1], holdingU+holdingX, holdingV+holdingY);

        g.drawLine(holdingU+holdingX, holdingV+holdingY, x, y); // right
        g.drawLine(holdingU+holdingX, holdingV+holdingY, holdingU-holdingX, holdingV-holdingY); // top

        rgn.add(holdingU+holdingX,holdingV+holdingY);
        rgn.add(holdingU-holdingX,holdingV-holdingY);

        // Widens the region by half of fillSize around the current point, covering the arcs drawn
        // there.
        int half = fillSize>>1;
        rgn.add(x-half, y);
        rgn.add(x+half, y);

        rgn.add(x, y-half);
        rgn.add(x, y+half);

        ops.st[id][0] = x;
        ops.st[id][1] = y;

        // The bounds of drawn lines exclude the last pixel row and column, so one is added to each
        // side.
        ++rgn.width;
        ++rgn.height;
        return rgn;
    }
}
