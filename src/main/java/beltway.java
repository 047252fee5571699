/*
 * Draws the beltway stroke as a band of crossing rungs. init stores the start point in both
 * ops.st[id][0..1] (last pointer position) and ops.st[id][2..3] (last offset edge point). fill
 * offsets the previous point sideways by a pressure-based width and mirrors that point through the
 * new position. It then joins interpolated points between the old and new edges in pairs, and
 * updates both stored points for the next call.
 */
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public
class
beltway extends dStroke{

    public void
    init(int id, int pressure, int x, int y, openStudio ops){
        ops.st[id][0] = x;
        ops.st[id][1] = y;
        ops.st[id][2] = x;
        ops.st[id][3] = y;
    }

    public void
    finish(int id, int pressure, int x, int y, Graphics g, openStudio ops){
    }

    public byte
    getTool(){ return Env.BELTWAY; }

    public byte[]
    getIcon(){
        byte[] d = { 10, 0,0,  16,16,  32,32 };
        return d;
    }

    public Rectangle
    fill(int id, int pressure, int x, int y, Graphics g, openStudio ops){

        Polygon p = new Polygon();
        // The band half-width is half the pressure, never below 3.
        int contain = Math.max(3,(byte)(pressure>>1));

        double xd = (double)x-ops.st[id][0],
               yd = (double)y-ops.st[id][1];
        double hip = Math.sqrt(xd*xd+yd*yd);
        // A vector perpendicular to the motion, scaled to the band width; when the point has not
        // moved, both components fall back to contain.
        double xDelta = hip==0?contain:contain*(y-ops.st[id][1])/hip,
               yDelta = hip==0?contain:contain*(x-ops.st[id][0])/hip;

        int tx = ops.st[id][0]-ops.st[id][2],
            ty = ops.st[id][1]-ops.st[id][3];

        int origx0 = ops.st[id][0]+tx, origx1 = ops.st[id][2];

        // The new edge point is saved in st[2..3] for the next call, and x2/y2 mirror it through
        // the current position.
        int x1 = ops.st[id][2] = (int)(ops.st[id][0]+xDelta), x2 = x+(x-ops.st[id][2]);
        int origy0 = ops.st[id][1]+ty, origy1 = ops.st[id][3];
        int y1 = ops.st[id][3] = (int)(ops.st[id][1]-yDelta), y2 = y+(y-ops.st[id][3]);

        int steps = contain;

        // i steps by 2 and each pass adds two points, so npoints is always even and the outline
        // loop can pair them; for example, contain 3 gives i = 0, 2, so four points and two rungs.
        for(int i = 0; i < contain; i+=2){
            p.addPoint((origx0*i+(steps-i)*x1)/steps, (origy0*i+(steps-i)*y1)/steps);
            p.addPoint((x2*i+(steps-i)*origx1)/steps, (y2*i+(steps-i)*origy1)/steps);
        }

        // outline
        for(int i = 0; i < p.npoints; i+=2){
            g.drawLine(p.xpoints[i],p.ypoints[i],p.xpoints[i+1],p.ypoints[i+1]);
        }

        // The current position becomes the previous point for the next fill; st[2..3] was already
        // updated above.
        ops.st[id][0] = x;
        ops.st[id][1] = y;

        Rectangle r = p.getBounds();
        r.grow(1,1);
        return r;
    }
}
