import java.awt.Canvas;
import java.awt.Color;

/**
 * A palette swatch; its background is its colour.
 */
class colorBut extends Canvas
{
  public colorBut(Color c){
    setBackground(c);
  }
}
