/**
 * Holds one drawing event (tool type, user id, pressure, position and colour), with each int
 * argument narrowed to a byte or short.
 */
public
class
Item{
    public byte id,type,press,r,g,b;
    public short x,y;

    Item(byte type, byte id, int press, int x, int y, int r, int g, int b){
        this.type  = type;
        this.id    = id;
        this.press = (byte)press;
        this.x     = (short)x;
        this.y     = (short)y;
        this.r     = (byte)r;
        this.g     = (byte)g;
        this.b     = (byte)b;
    }
}
