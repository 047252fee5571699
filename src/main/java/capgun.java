/*
 * Draws the capgun stroke. init stores the start point in ops.st[id][0..1]. Each fill draws
 * concentric circles around the new point, plus the outline of a band, half the pressure wide on
 * each side, from the stored point to the new one. It returns the union of both areas and stores
 * the new point for the next call.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public
class
capgun extends dStroke{


    public void
    init(int id, int pressure, int x, int y, openStudio ops){
        ops.st[id][0] = x;
        ops.st[id][1] = y;
    }

    public void
    finish(int id, int pressure, int x, int y, Graphics g, openStudio ops){
    }

    public byte
    getTool(){ return Env.CAPGUN; }

    public byte[]
    getIcon(){
        byte[] pix = { 10, 6,6, 8,10, 13,16, 23,24 };
        return pix;
    }

    public Rectangle
    fill(int id, int pressure, int x, int y, Graphics g, openStudio ops){
        Polygon p = new Polygon();
        float xd = (float)x-ops.st[id][0],
              yd = (float)y-ops.st[id][1];
        float hip = (float)Math.sqrt((double)(xd*xd)+yd*yd);
        // The circle radius and band half-width are both half the pressure; xLeg and yLeg form the
        // sideways offset perpendicular to the motion.
        float distance = pressure/2.0f,
              xLeg = hip==0?distance:distance*(y-ops.st[id][1])/hip,
              yLeg = yd==0?distance:-xLeg*xd/yd;
        byte   dens = 3;

        p.addPoint(Math.round(ops.st[id][0]-xLeg),Math.round(ops.st[id][1]-yLeg));
        p.addPoint(Math.round(ops.st[id][0]+xLeg),Math.round(ops.st[id][1]+yLeg));
        p.addPoint(Math.round(x+xLeg),Math.round(y+yLeg));
        p.addPoint(Math.round(x-xLeg),Math.round(y-yLeg));
        p.addPoint(Math.round(ops.st[id][0]-xLeg),Math.round(ops.st[id][1]-yLeg));

        int finalStep;
        // Fast moves, longer than the radius, space the rings 2 apart. Slow moves space them by
        // half of (radius − move), at least 3; for example, pressure 20 with a move of 2 gives (10
        // − 2)/2 = 4.
        if(hip>distance)
            finalStep = 2;
        else
            finalStep = Math.max(3,(int)(distance-hip)/2);

        for(int i = (int)distance; i > 0; i-=finalStep){
            g.drawOval(x-i,y-i,i*2,i*2);
        }
        // With no movement the band would collapse to a line, so only the rings are drawn.
        if(hip != 0)
            g.drawPolygon(p);

        ops.st[id][0] = x;
        ops.st[id][1] = y;

        Rectangle r = p.getBounds();
        r.grow(1,1);
        // The ring box is pressure wide because the diameter is twice the half-pressure radius.
        return r.union(new Rectangle((int)(x-distance),(int)(y-distance),pressure, pressure));
    }
}
