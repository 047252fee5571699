/*
 * Holds global settings and shared objects for the program: server script URLs built from one host
 * name, the ordered table of stroke tools with matching byte codes for the network protocol, paint
 * modes, a colour table, fonts, a shared Rectangle and Random, and the user-interface message
 * strings. Everything is static, so every class reads and writes the same instances.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Random;

class Env{
    public static String host = "studio.example";
    /**
     * The URLs are concatenated once, when the class initializes, so assigning a new host
     * afterwards leaves these strings unchanged.
     */
    public static String getUsersURL = "http://" + host + "/act/00/openStudio/cgi/getUsers.php";
    public static String getFilesURL = "http://" + host + "/act/00/openStudio/cgi/getFiles.php";
    public static String saveClipURL = "http://" + host + "/act/00/openStudio/cgi/saveClip.php";
    public static String readAnimURL = "http://" + host + "/act/00/openStudio/cgi/readAnim.php";
    public static String writeIconURL = "http://" + host + "/act/00/openStudio/cgi/writeIcon.php";
    public static int port = 443;

    /**
     * Array order is part of the protocol: each instance's index matches its byte code below
     * (CAPGUN=0 through SUMI=29), and MAX_TOOL is taken from the array length. A new tool
     * therefore has to go at the end with the next code, or the codes and the table stop lining
     * up.
     */
    public static final dStroke[] strokes = { new capgun(), new crosshair(), new goober(), new gunko(), new grass(), new hatch(),
                                            new line(), new nlegs(), new prop(), new ribbon(), new scallop(), new beltway(), new snow(),
                                            new spindle(), new tie(), new thornynail(), new tinsel(), new veil(), new wrake(), new barcode(),
                                            new greco(), new wacky(), new cosine(), new econ(), new arches(), new straight(), new square(),
                                            new circle(), new dash(), new sumi()
                                            };

    // Net
    public static final byte INIT = 0, FINISH = -1, CAPGUN = 0, CROSSHAIR = 1, GOOBER = 2, GUNKO = 3, GRASS = 4, HATCH = 5, LINE = 6,
                             NLEGS = 7, PROP = 8, RIBBON = 9, SCALLOP = 10, BELTWAY = 11, SNOW = 12, SPINDLE = 13, TIE = 14, THORNY = 15,
                             TINSEL = 16, VEIL = 17, WRAKE = 18, BARCODE = 19, GRECO = 20, WACKY = 21, COSINE = 22, ECON = 23, ARCHES = 24,
                             STRAIGHT = 25, SQUARE = 26, CIRCLE = 27, DASH = 28, SUMI = 29,
                             MAX_TOOL = (byte)strokes.length, TEXT = 99, UPDATE = 100, NEWUSER=101, DELUSER=102,
                             PRINTANIM = 103, REJECTION = 105,
                             MAX_USERS = 20;

    // paint types
    public static final int PAINTALL = 0, DRAGGING = 1, SELECTED = 2;

    /**
     * Thirteen colours, indexed from 0 (white) to 12 (magenta).
     */
    public static Color[] ctab = { Color.white, Color.red, Color.green, Color.blue, Color.pink, Color.orange, Color.black, Color.gray,
                                   Color.darkGray, Color.lightGray, Color.cyan, Color.yellow, Color.magenta };

    public static final Font font = new Font("Helvetica", Font.BOLD, 14),
                             smFont = new Font("Helvetica", Font.PLAIN, 12);
    /**
     * A single shared instance: barcode sets its bounds and returns it, so the next such call
     * overwrites a rectangle a caller may still hold.
     */
    public static final Rectangle rect = new Rectangle();
    /**
     * Shared generator; barcode draws its bar lengths and widths from it.
     */
    public static final Random r = new Random();

    /**
     * All messages start empty; chatArea copies three of them when it is constructed, so they must
     * be assigned before that point or the chat list shows blank lines.
     */
    public static String SIZE_MSG			= "";
    public static String USER_MSG			= "";
    public static String USERS_MSG			= "";
    public static String STOP_MSG			= "";
    public static String PLAY_MSG			= "";
    public static String RECONNECTING_MSG   = "";
    public static String CONNECTING_MSG		= "";
    public static String TRYRELOAD_MSG		= "";
    public static String DISCONNECTED_MSG   = "";
    public static String OVERMAX_MSG		= "";
    public static String SERVERDOWN_MSG     = "";
    public static String WELCOME_MSG		= "";
    public static String BEGIN1_MSG			= "";
    public static String BEGIN2_MSG			= "";
    public static String NAME_MSG			= "";
    public static String OPEN_MSG			= "";
    public static String SAVE_MSG			= "";
    public static String CHAT_MSG			= "";
    public static String NAME_CHNG_MSG		= "";
    public static String NAME_QUERY_MSG		= "";
    public static String PALETTE_MSG		= "";
    public static String MORE_TOOLS_MSG		= "";
}
